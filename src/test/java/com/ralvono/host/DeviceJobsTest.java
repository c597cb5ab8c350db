/*
 * Drives the app one typed line at a time and checks both the reported lines and the phone state
 * each job leaves behind: system settings, Bluetooth, Wi-Fi, audio streams, the camera, the TTS
 * engine's rate and language, files in the cache directory and stored preferences. Expected lines
 * are regular expressions, which is why literal dots, braces, brackets and question marks are
 * escaped. Several tests reach private fields and methods by reflection to act as the user would
 * on a preference screen or to read what the app handed to the engine.
 */
package com.ralvono.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.widget.SeekBar;

import com.ralvono.dialog.Flashlight;
import com.ralvono.dialog.Handler;
import com.ralvono.dialog.Standby;
import com.ralvono.util.Preferences;
import com.ralvono.util.ShakeWatcher;
import com.ralvono.util.SliderPreference;
import com.ralvono.voice.Listener;
import com.ralvono.voice.PreferenceView;
import com.ralvono.voice.Speech;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

/** The device jobs: phone settings, sound, speech, the bot's own controls, and the phone's events. */
public class DeviceJobsTest extends JobTest {
    /**
     * The application context of the running test, from which every service and the content
     * resolver are fetched. It is read when the test instance is built.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private ContentResolver resolver() {
        return app.getContentResolver();
    }

    private AudioManager audio() {
        return (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    }

    @Test
    public void toggle() throws Exception {
        assertSaid(send("turn vibrate on"), "say: enabled vibrate");
        // The toggle writes through Settings.System, so the stored value, 1 for on, is what the
        // assertion reads back.
        assertEquals(1, Settings.System.getInt(resolver(), "VIBRATE_ON"));
    }

    @Test
    public void settings() throws Exception {
        List<String> out = send("open display settings");
        assertSaid(out, "say: opening settings");
        assertSaid(out, "intent: android.settings.DISPLAY_SETTINGS .*");
    }

    @Test
    public void battery() throws Exception {
        // The battery broadcast carries only a level of 15, and the status answer repeats it as
        // 15%.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 15));
        assertSaid(send("how is your status"), "say: I am getting very hungry! 15% energy left!?");
    }

    @Test
    public void bluetooth() throws Exception {
        assertSaid(send("blue tooth on"), "say: bluetooth is enabled");
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertSaid(send("toggle blue tooth"), "say: bluetooth is disabled");
        assertEquals(AudioManager.MODE_NORMAL, audio().getMode()); // connecting's in-call audio ends with bluetooth
    }

    @Test
    public void airplaneMode() throws Exception {
        assertSaid(send("enable airplane mode"), "say: airplane mode enabled");
        assertEquals(1, Settings.System.getInt(resolver(), "airplane_mode_on"));
    }

    @Test
    public void wifi() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts off, so the assertion proves the command turned it on rather than finding
        // it already on.
        wifi.setWifiEnabled(false);
        assertSaid(send("turn on wifi"), "say: wifi enabled");
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void brightness() throws Exception {
        assertSaid(send("set brightness to 40 percent"), "say: brightness is at 40%");
        // 40 percent of the 0 to 255 brightness range: 0.4 × 255 = 102.
        assertEquals(102, Settings.System.getInt(resolver(), "screen_brightness"));
    }

    @Test
    public void tether() throws Exception {
        assertSaid(send("enable tethering"), "intent: android.settings.WIRELESS_SETTINGS .*");
    }

    @Test
    public void volume() throws Exception {
        // Music volume starts at 10 so that the drop to 8 after one volume-down command can be
        // checked exactly.
        audio().setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        assertSaid(send("turn the volume down"), "say: volume is now at \\d+%");
        assertEquals(8, audio().getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void flashlight() throws Exception {
        assertSaid(send("turn on flashlight"), "say: There shall be light");
        // The camera is taken from the handler's _camera field while the light is on, so that the
        // same object can be checked for release after the light is switched off.
        Camera camera = ReflectionHelpers.getField(Handler.get(Flashlight.class), "_camera");
        assertSaid(send("turn the light off"), "say: Lights off");
        assertTrue(shadowOf(camera).isReleased()); // the light's camera is free again
    }

    @Test
    public void standbyIsRefusedOnAFreshInstall() throws Exception {
        assertSaid(send("go to sleep"), "say: Standby mode is available in the full version.*");
        // A refusal means both that the standby flag stays unset and that the app keeps running.
        assertFalse(Standby.standby.get());
        assertFalse(host.finished());
    }

    @Test
    public void quitter() throws Exception {
        assertSaid(send("goodbye"), "say: okay,? ciao");
        assertTrue(host.finished());
    }

    @Test
    public void terminatorOffersAlternativesWhenNothingAnswers() throws Exception {
        ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, nothing online can answer the nonsense phrase, which leaves a
        // dialog offering to search for it.
        shadowOf(net).setActiveNetworkInfo(null);
        assertSaid(send("blorf zingle wumpus"), "dialog: search google:.*blorf zingle wumpus.*");
    }

    @Test
    public void pluginAnswersThisUtterance() throws Exception {
        app.registerReceiver(new BroadcastReceiver() { // another app's plugin, as VoiceReceiver reads its answer
            public void onReceive(Context context, Intent intent) {
                // getResultExtras(true) creates the result bundle when the ordered broadcast has
                // none, so the reply reaches the sender.
                getResultExtras(true).putString("RESPONSE", "plugin heard " + intent.getStringExtra("input"));
            }
        }, new IntentFilter("com.android.voice.ACTION"), Context.RECEIVER_EXPORTED);
        assertSaid(send("spell cat"), "say: plugin heard spell cat");
    }

    @Test
    public void music() throws Exception {
        // The music search leaves as an intent with null data and the artist in its query extra,
        // in the host's order of action, data, then extras.
        assertSaid(send("play music by bach"), "intent: android.intent.action.MEDIA_SEARCH null \\{query=bach\\}");
        assertSaid(send("pause"), "say: music paused");
        assertNotNull(shadowOf(audio()).getLastAudioFocusRequest()); // taking the focus pauses the player
    }

    @Test
    public void recorder() throws Exception {
        assertSaid(send("record audio"), "say: Recording audio.*");
        assertSaid(send(":tap"), "say: Done.*");
    }

    @Test
    public void voiceMail() throws Exception {
        assertSaid(send("send a voice message"), "popup: Speak your message.*");
        assertSaid(send(":tap"), "intent: android.intent.action.SEND .*voice message.*");
        // A contact from contacts.tsv becomes the person spoken of. Declining the call with no
        // still leaves that contact as the one "him" refers to, as the address in the final send
        // intent shows.
        send("call john doe");
        send("no");
        send("send a voice message to him");
        assertSaid(send(":tap"), "intent: android.intent.action.SEND .*EMAIL=\\[John Doe<john@example.com>\\]\\}");
    }

    @Test
    public void voice() throws Exception {
        assertSaid(send("speak slower"), "say: voice changed");
        // Rates are floats, so they are compared within 0.001. "Slower" gives 0.8 and "very slow"
        // gives 0.3. "Too slow" then raises 0.3 by a fifth, to 0.36.
        assertEquals(0.8f, Speech.rate, 0.001f);
        send("speak very slow");
        assertEquals(0.3f, Speech.rate, 0.001f);
        send("you talk too slow");
        assertEquals(0.36f, Speech.rate, 0.001f);
    }

    @Test
    public void svox() throws Exception {
        assertSaid(send("download a female voice"), "intent: android.intent.action.VIEW market://search\\?q=female voice .*");
    }

    @Test
    public void sounds() throws Exception {
        assertSaid(send("what sound does a dog make"), "popup: dog\\? sounds like.*");
        // The sound files land under the cache directory's music/sounds folder, so their existence
        // shows that the sound was fetched and stored.
        assertTrue(new File(Preferences.sdcardCacheDir + "/music/sounds/dog-bark.wav").exists());
        send("what does a cat sound like"); // Sounds' own cat sound
        assertTrue(new File(Preferences.sdcardCacheDir + "/music/sounds/cat10.wav").exists());
        // A request that names no animal must not lead to the sounds job's question.
        assertFalse(send("play the latest episode of my podcast").toString().contains("am I an animal")); // names no noise
    }

    @Test
    public void spell() throws Exception {
        assertSaid(send("spell cat"), "say: cat c a t");
        assertSaid(send("spell target"), "say: target t a r g e t");
    }

    @Test
    public void synonyms() throws Exception {
        assertSaid(send("my wife is laureen"), "say: OK,? I will remember that.*");
        assertSaid(send("who is my wife"), "say: .*laureen.*");
        assertSaid(send("when i say my best buddy i mean karl"), "say: OK,? I will remember that.*");
        assertSaid(send("who is my best buddy"), "say: .*karl.*");
    }

    @Test
    public void corrector() throws Exception {
        // Two recognizer alternatives for one utterance. Correcting offers the second one, and
        // saying it again confirms that choice.
        send("spell cat | spell hat");
        assertSaid(send("correct that"), "say: .*spell hat.*");
        assertSaid(send("spell hat"), "popup: spell hat chosen!");
    }

    @Test
    public void correctorReplacesTheMisheardWord() throws Exception {
        send("spell cat | spell hat");
        assertSaid(send("i did not say cat but hat"), "say: spell hat,? got it");
        send("spell cat | spell hat");
        assertSaid(send("i said hat and not cat"), "say: spell hat,? got it");
    }

    @Test
    public void repeater() throws Exception {
        send("spell cat");
        assertSaid(send("please repeat that"), "say: I said cat c a t");
        assertSaid(send("what did i say"), "say: You said spell cat");
        // Years are read back split into pairs, so 1985 comes back as 19 85 in the repeated
        // sentence.
        send("i was born in 1985 in berlin and i literally loved it");
        assertSaid(send("what did i say"), "say: You said i was born in 19 85 in berlin and i literally loved it");
    }

    @Test
    public void alias() throws Exception {
        assertSaid(send("when i say kitty you spell cat"), "say: I will follow your command.*");
        assertSaid(send("kitty"), "say: cat c a t");
    }

    @Test
    public void languageSwitcherSpeaksGerman() throws Exception {
        assertSaid(send("speak german"), "say: I speak just a little bit.*");
        assertSaid(send("my name is john"), "say: Soso,? Du bist also john und nicht peter");
        assertEquals("de", shadowOf(Speech.tts).getCurrentLanguage().getLanguage());
    }

    @Test
    public void languageSwitcherSpeaksUkrainian() throws Exception {
        assertSaid(send("speak ukrainian"), "say: I speak just a little bit.*");
        assertEquals("uk", shadowOf(Speech.tts).getCurrentLanguage().getLanguage());
    }

    @Test
    public void volumeUpWhileSpeakingSpeaksFaster() throws Exception {
        Speech.speaking.set(true); // still reading out an answer (Robolectric's engine finishes at once)
        send(":key VOLUME_UP");
        android.os.Bundle params = ReflectionHelpers.getField(Speech.tts, "mParams");
        // The rate handed to the engine is read from the engine's private mParams bundle, where a
        // volume-up while speaking leaves 111.
        assertEquals(111, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
    }

    @Test
    public void headsetHookListens() throws Exception {
        send(":tap"); // stops listening
        send(":home");
        assertFalse(Listener.listening.get());
        assertSaid(send(":key HEADSETHOOK long"), "screen: VoiceActions"); // held: a short press away from the app goes on to other apps
        assertTrue(Listener.listening.get());
        assertSaid(send("what is your name"), "say: .*Jeannie");
    }

    @Test
    public void shakeBringsTheBotBack() throws Exception {
        ShakeWatcher.setSlideValue(50); // as the settings screen's slider sets it; 0, a new install's, is off
        send(":home");
        List<String> out = send(":shake");
        assertSaid(out, "screen: VoiceActions");
        assertSaid(out, "say: .+");
    }

    @Test
    public void aRingingCallStopsShakeUntilIdle() throws Exception {
        ShakeWatcher.setSlideValue(50);
        send(":home");
        send(":call RINGING 5551234");
        // While the call rings, a shake reports nothing at all. Once the call state is IDLE, the
        // same shake brings an answer.
        assertTrue(send(":shake").isEmpty());
        send(":call IDLE");
        assertSaid(send(":shake"), "say: .+");
    }

    @Test
    public void preferenceViewStoresSettings() throws Exception {
        assertSaid(send(":key MENU"), "screen: PreferenceView");
        PreferenceView view = PreferenceView.singleton;
        SliderPreference slider = (SliderPreference) view.findPreference("shake_sensitivity");
        // onClick is called by reflection to open the slider's dialog as a tap would, and the
        // SeekBar is private to the preference, so it is reached the same way.
        ReflectionHelpers.callInstanceMethod(slider, "onClick");
        ((SeekBar) ReflectionHelpers.getField(slider, "seekBar")).setProgress(80); // the user drags the slider
        pressOk();
        assertEquals(80, Preferences.getInt("shake_sensitivity", -1));
        // The threshold uses the stored 80 plus one: 200 / 81 × 9.80665² ≈ 2.469 × 96.170 ≈
        // 237.46, compared within 0.01.
        assertEquals(200.0 / 81 * 9.80665 * 9.80665, ShakeWatcher.threshold, 0.01);
        EditTextPreference botName = (EditTextPreference) view.findPreference("BotName");
        ReflectionHelpers.callInstanceMethod(botName, "onClick");
        botName.getEditText().setText("Genie");
        pressOk();
        send(":key BACK"); // saves and returns to the app
        assertFalse(host.finished());
        assertSaid(send("what is your name"), "say: .*Genie.*");
    }

    /**
     * Confirms whichever dialog opened last, then settles the host so the saved value and any
     * answers are in place before the next check.
     */
    private void pressOk() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    @Test
    public void backgroundListeningIsRefusedOnAFreshInstall() throws Exception {
        send(":key MENU");
        CheckBoxPreference background = (CheckBoxPreference) PreferenceView.singleton.findPreference("backgroundEnabled");
        ReflectionHelpers.callInstanceMethod(background, "onClick");
        // The empty line delivers nothing to the app, but it still collects what the checkbox
        // click reported, whether spoken or shown as a popup.
        assertSaid(send(""), "(say|popup): This feature is available in the full version");
        assertFalse(background.isChecked());
        // Both the checkbox and the in-memory preference flag must stay off.
        assertFalse(Preferences.backgroundEnabled);
    }
}
