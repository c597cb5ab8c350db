/*
 * Drives the app's image and screen jobs by sending lines through the Host inherited from JobTest,
 * then checks the static state the app exposes: Shower's enabled flag and last URL, the bitmap in
 * Bot.view, Drawer's picture and position, Listener's listening flag, Preferences and files under
 * the sdcard directory. Each test starts from a fresh app in which the user's name is already
 * given, except paintsWhatIsSaid, which builds its own Host. Lines starting with a colon play the
 * phone rather than the user: keys, taps and activity results.
 */
package com.ralvono.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.TranslateAnimation;

import com.ralvono.dialog.Drawer;
import com.ralvono.dialog.Shower;
import com.ralvono.util.Preferences;
import com.ralvono.voice.Bot;
import com.ralvono.voice.Listener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import java.io.File;

/** The image jobs: searching, showing, paging and leaving images, and what is done with them. */
public class ImageJobsTest extends JobTest {
    @Rule
    public TestName test = new TestName();

    /** VoicePaint is its own launcher entry: its test starts it instead of the main screen. */
    @Override
    public void startApp() throws Exception {
        // For paintsWhatIsSaid nothing is started here, so host stays null until the test assigns
        // it; every other test gets the usual start and name.
        if (!test.getMethodName().equals("paintsWhatIsSaid")) super.startApp();
    }

    /** Asserts that the main view shows the image of the search stand-in named, full screen. */
    private static void assertShows(String name) {
        // The image is checked three ways: Shower is on, the last URL ends in the given name plus
        // .png (for "sunset-orange" that is "/sunset-orange.png"), and the view's bitmap is 64
        // pixels wide.
        assertTrue(Shower.enabled.get());
        assertTrue(Shower.last_url, Shower.last_url.endsWith("/" + name + ".png"));
        assertEquals(64, ((BitmapDrawable) Bot.view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void showsAndPagesImages() throws Exception {
        send("image of the sunset");
        assertShows("sunset-orange");
        // With two things asked for, the last one named is shown first; next pages to the other
        // and back returns.
        send("picture of the blue ocean and the green forest");
        assertShows("forest-green");
        send("next");
        assertShows("ocean-blue");
        send("back");
        assertShows("forest-green");
    }

    @Test
    public void backToHomescreen() throws Exception {
        send("image of the sunset");
        send("back to homescreen");
        // Leaving for the homescreen turns Shower off but keeps its last URL, and listening goes
        // on.
        assertFalse(Shower.enabled.get());
        assertTrue(Shower.last_url.endsWith("/sunset-orange.png")); // not paged back
        assertTrue(Listener.listening.get());
    }

    @Test
    public void backKeyLeavesImages() throws Exception {
        send("image of the sunset");
        // In image mode BACK only leaves the images: the activity stays open, unlike BACK on the
        // home screen in StartTest.
        send(":key BACK");
        assertFalse(Shower.enabled.get());
        assertFalse(host.finished());
        assertTrue(Listener.listening.get());
    }

    @Test
    public void tapTogglesListening() throws Exception {
        assertTrue(Listener.listening.get());
        // Each tap flips listening, so two taps return it to where it began.
        send(":tap");
        assertFalse(Listener.listening.get());
        send(":tap");
        assertTrue(Listener.listening.get());
    }

    @Test
    public void takesAPhotoAndSavesIt() throws Exception {
        // The photo job sends a capture intent; ":result OK" plays the camera returning, after
        // which a file URL ending in photo plus digits plus .jpg is shown.
        assertSaid(send("take a photo"), "intent: android.media.action.IMAGE_CAPTURE .*");
        send(":result OK");
        assertTrue(Shower.enabled.get());
        assertTrue(Shower.last_url, Shower.last_url.matches("file:.*/photo\\d+\\.jpg"));
        assertSaid(send("save this image"), "say: Image saved!");
        // The saved copy keeps the shown file's name, under images in Preferences.sdcardDir.
        assertTrue(new File(Preferences.sdcardDir + "/images/" + new File(Shower.last_url).getName()).isFile());
    }

    @Test
    public void savesTheImage() throws Exception {
        send("image of the sunset");
        assertSaid(send("save this image"), "say: Image saved!");
        assertEquals(177, new File(Preferences.sdcardDir + "/images/sunset-orange.png").length());
    }

    @Test
    public void sendsTheImage() throws Exception {
        send("image of the sunset");
        // The stream extra points into the images folder, where "save this image" also writes.
        assertSaid(send("mms this image"), "intent: android.intent.action.SEND null \\{.*sms_body=Shared image, "
                + "android.intent.extra.STREAM=file:.*/images/sunset-orange.png\\}");
    }

    @Test
    public void sharesTheLastAnswer() throws Exception {
        // With no image shown, share wraps a plain-text SEND in a chooser.
        assertSaid(send("share this"), "intent: android.intent.action.CHOOSER .*act=android.intent.action.SEND typ=text/plain.*");
    }

    @Test
    public void copiesAndPastes() throws Exception {
        send("what is your name");
        assertSaid(send("copy that"), "say: Content copied");
        // The copied answer is read back from the system clipboard; the clipboard is then
        // overwritten with a question, which "paste that" answers as if it were said.
        ClipboardManager clipboard = (ClipboardManager) host.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString(), clipboard.getText().toString().contains("Jeannie"));
        clipboard.setText("what is your name");
        assertSaid(send("paste that"), "say: .*Jeannie.*");
    }

    @Test
    public void changesTheColor() throws Exception {
        send("change your color to blue");
        // The cast needs the decor view's background to be a ColorDrawable.
        assertEquals(Color.BLUE, ((ColorDrawable) host.activity.getWindow().getDecorView().getBackground()).getColor());
    }

    @Test
    public void shakesTheView() throws Exception {
        send("shake it baby");
        // Robolectric's shadow records animations started on Bot.view; the first must be a
        // TranslateAnimation.
        assertTrue(shadowOf(Bot.view).getAnimations().get(0) instanceof TranslateAnimation);
    }

    @Test
    public void opensTheImageSource() throws Exception {
        send("image of the sunset");
        // The source can still be opened after leaving the images because Shower.last_url is kept.
        send("back to homescreen");
        send("show the source of the image");
        assertShows("sunset-orange");
    }

    @Test
    public void setsTheBackgroundImage() throws Exception {
        send("image of the sunset");
        assertSaid(send("set this as background image"), "say: I accept the current image.*");
        // The preference holds exactly the URL that was shown.
        assertEquals(Shower.last_url, Preferences.getString("BACKGROUND_IMAGE", null));
    }

    @Test
    public void setsTheWallpaper() throws Exception {
        send("image of the sunset");
        assertSaid(send("save this as my wallpaper"), "say: Beautiful!");
        // The wallpaper takes the shown 64 pixel bitmap, and the image view is closed afterwards.
        assertEquals(64, DeviceWallpaper.wallpaper.getWidth());
        assertFalse(Shower.enabled.get());
    }

    @Test
    public void drawsWhatIsSaid() throws Exception {
        send("draw a cat");
        // Drawing makes Drawer active and puts a 64 pixel wide picture in Drawer.pic.
        assertTrue(Drawer.isActive());
        assertEquals(64, Drawer.pic.getWidth());
    }

    @Test
    public void savesRestoresAndDeletesTheDrawing() throws Exception {
        send("draw a cat");
        assertSaid(send("save"), "say: image saved.*");
        assertFalse(send("save").toString().contains("image saved")); // nothing new is drawn
        // The blank bitmap is kept so the test can check that restore puts a different one in.
        send("blank");
        Bitmap blank = ((BitmapDrawable) Bot.view.getDrawable()).getBitmap();
        send("restore");
        assertNotSame(blank, ((BitmapDrawable) Bot.view.getDrawable()).getBitmap()); // the saved drawing
        // With a forest and a cat drawn, "delete cat" leaves Drawer.pic null.
        send("draw a forest and a cat");
        send("delete cat");
        assertNull(Drawer.pic);
    }

    @Test
    public void paintsWhatIsSaid() throws Exception {
        // This Host starts the VoicePaint activity directly, and no name is given first.
        host = new Host("--activity", "VoicePaint");
        send("paint a cat");
        assertNotNull(Drawer.pic);
        assertEquals(64, Drawer.pic.getWidth());
        assertFalse(Drawer.x == 300 && Drawer.y == 300); // placed at random, not on the starting spot
        send("no"); // another cat
        assertTrue(Drawer.isActive()); // MainView draws it only while drawing
    }
}
