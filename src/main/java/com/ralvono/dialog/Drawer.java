/*
 * Runs a voice-driven collage painter: spoken phrases are split into wishes, clipart for each is
 * fetched from web image searches, made partly transparent and placed at a random spot on a white
 * display-sized canvas. The image being placed (pic) floats and is drawn by onDraw at x,y over the
 * background bitmap current, which Shower displays. Each placed image is a Piclet in layers;
 * setBest copies the floating image, its candidate URLs and URL into currentPiclet, and drawStack
 * rebuilds current from every other layer. All this state is static, so every Drawer instance and
 * static caller shares one canvas.
 */
package com.ralvono.dialog;

import android.graphics.AvoidXfermode;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;

import com.ralvono.util.Fragmenter;
import com.ralvono.util.Preferences;
import com.ralvono.voice.Bot;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Tools;
import com.ralvono.voice.VoicePaint;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Vector;

public class Drawer extends Handler implements Stoppable, Paginatable {

    @Override
    public boolean respondsTo(String input) {
        // Inside the VoicePaint activity every input is routed here, whatever its words.
        if (bot instanceof VoicePaint)
            return true;
        return super.respondsTo(input);
    }

    @Override
    public String getHelpMessage() {
        return null;
    }

    private String message = "Hi from Voice Actions";
    private String dropwords = "image";

    static Save saver = new Save();

    public String[] getKeywords() {
        return keywords;
    }

    public boolean handle(String input0) throws Exception {
        // Drawing depends on web images, so without a connection the input is left to other
        // handlers.
        if (!Tools.connected)
            return false;
        // The paginator stays null only until the first call, so the view, white canvas, Stopper
        // and Paginator are set up once per instance.
        theOne = this;
        if (paginator == null) {
            Bot.view.maximizeView();
            blank();
            new Stopper(this);
            paginator = new Paginator(this);
        }
        if (matchWords(input0, Stopper.STOP)) {
            stop();
            return true;
        }
		setActive();
        // A "no" rejects the floating image and shows the next candidate from the same search.
        if (matchWords(input0, Confirmation.no)) {
            more(input0);
            return true;
		}
        // Plain assignment, so old and current then refer to the same Bitmap object.
        old = current;// clone?

        if (matchWords(input0, new String[]{"text", "word", "drawtext"})) {
            text(dropWords(input0, "text", "insert", "word", "drawtext"));
            return true;
        }
        // No return here, so the input still goes through the checks below.
        if (matchWords(input0, "noise"))
            noise();

        if (matchWords(input0, "load", "reload", "restore")) {
            restore();
            return true;
        }
        // A bare delete word drops only the floating image; with more words, layers whose topic is
        // within edit distance 1 of the rest are removed.
        if (matchWords(input0, DELETE)) {
            String rest = dropWords(input0, DELETE);
            if (empty(rest))
                pic = null;
            else {
                removePic(rest);
            }
            Bot.view.postInvalidate();
            return true;
        }
        /* using the same words as option */
        if (matchWords(input0, "double", "duplicate", "copy", "noch ein", "weitere", "more", "another", "more", "mehr")) {
            // The new Piclet receives the same image, candidates and URL through setBest, and the
            // old copy is stamped into current at x,y so that it stays while the new one floats.
            currentPiclet = new Piclet();
            currentPiclet.topic = input0;
            setBest();
            Canvas tempCanvas = new Canvas(current);
            tempCanvas.drawBitmap(pic, x, y, antiAlias);
            popup("another " + topic);
            return true;
        }

        if (matchWords(input0, "sent", "sentiment", "send")) {
            // The saved path also serves as the MMS or mail attachment; for MMS the body is
            // message, which text() sets to the last drawn text.
            String imagePath = save();
            Sourcer.local_image = imagePath;
            if (matchWords(input0, "mail", "email"))
                Email.sendImage(Fragmenter.extractTo(input0), imagePath, "Voice Painting");
            else
                SMS.sendMMS(imagePath, message);
            return true;
        }

        if (matchWords(input0, "hey")
                || matchWords(input0, "cid") || matchWords(input0, SAVE)) {
            // save() returns null when nothing is drawn yet and has already told the user.
            if (save() != null)
                say("image saved. you can find it in your gallery");
            return true;
        }

        // Returning false leaves gallery requests to another handler.
        if (matchWords(input0, "gallery"))
            return false;

        if (pic != null && matchWords(input0, fixate)) {
            fixate();
            // Once stamped into current the floating copy is cleared, or onDraw would draw it
            // twice.
            pic = null;
            say("ok. image fixed.");
            return true;
        }

        if (matchWords(input0, "blank") || matchWords(input0, "clear")
                || matchWords(input0, "clean")
                || matchWords(input0, "remove all")
                || matchWords(input0, "remove everything")
                || matchWords(input0, "delete all")
                || matchWords(input0, "delete everything")) {
            pic = null;
            blank();
            invalidate();
            return true;
        }

        // everything else: split into several wishes and draw a web image for each
        boolean success = false;
        // Connectives are all mapped to " a " so one split separates the wishes, e.g. "draw a cat
        // and dog" becomes "draw a cat a dog" and splits into "draw", "cat", "dog"; replacements
        // need spaces on both sides, so a connective at the very start or end stays.
        String input = input0.replace(" an ", " a ").replace(" in ", " a ")
                .replace(" under ", " a ").replace(" with ", " a ")
                .replace(" add ", " a ").replace(" at ", " a ")
                .replace(" and ", " a ").replace(" und ", " a ")
                .replace(" ein ", " a ").replace(" eine ", " a ")
                .replace(" sowie ", " a ").replace(" the ", " a ")
                .replace(" some ", " a ");
        String[] mehrfach = input.split(" a ");
        for (String wish : mehrfach) {
            topic = fixInput(wish);
            topic = dropWords(topic, dropwords);
            if (empty(topic))
                continue;
            // The previous wish's image is stamped into current before the next search replaces
            // pic, so several wishes build up on the canvas.
            if (current != null && pic != null) {
                Canvas tempCanvas = new Canvas(current);
                tempCanvas.drawBitmap(pic, x, y, antiAlias);
            }
            // Short-circuit order matters: showIt runs only after a search found URLs, and
            // positionImage only after an image loaded; success is on the right of || so every
            // wish is still searched. The handler reports the input handled either way.
            success = (findWebImage(topic) && (showIt(true) && positionImage(random(300) + 50, random(500) + 50))) || success;
        }
        return true;
    }


    /**
     * Stamps the floating image into current at x,y and redisplays it; any exception is only
     * printed.
     */
    private void fixate() {
        try {
            Canvas tempCanvas = new Canvas(current);
            tempCanvas.drawBitmap(pic, x, y, antiAlias);
            Shower.doShowImage(new BitmapDrawable(current), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The previous floating image is fixed first so the text becomes the new floating layer.
     */
    private void text(String text) {
        fixate();
        int fontWidth = 12;
        extractKeyword(text, "very", "large", "medium", "small", "larger", "smaller", "huge", "tiny", "giant");
        // Width is 12 px per character and height 50; with the canvas scaled 3x, the baseline at
        // 12 lands at 36 px.
        pic = Bitmap.createBitmap(text.length() * fontWidth, 50, Bitmap.Config.ARGB_8888);
        Canvas tmpCanvas = new Canvas(pic);
        tmpCanvas.drawColor(Color.WHITE);
        tmpCanvas.scale(3f, 3f);
        tmpCanvas.drawText(text, 0, 12, antiAlias);// todo textsize param
        pic = makeTransparent(pic);

        currentPiclet = new Piclet();
        // An empty candidate list makes more() and back() return false for text layers.
        pics = new Vector<String>();
        picUrl = text;
        topic = "text: " + text + " word"; // !no search
        message = text;
        layers.add(currentPiclet);
        setBest();// better than none whatsover
    }

    /**
     * Iterator.remove is used so layers can be removed during the loop.
     */
    private void removePic(String rest) {
        for (Iterator<Piclet> it = layers.iterator(); it.hasNext(); )
            if (distance(it.next().topic, rest) < 2)
                it.remove();
        // If the selected layer was removed, its floating image goes too, and drawStack redraws
        // the remaining layers.
        if (!layers.contains(currentPiclet))
            pic = null;
        drawStack();
    }

    private void invalidate() {
        Bot.view.postInvalidate();
    }

    private boolean showIt(boolean neu) {
        try {
            test("showing picUrl " + picUrl);
            // Spaces are percent-encoded so URLs built from search results open.
            URL myFileUrl = new URL(picUrl.replace(" ", "%20"));
            InputStream stream = myFileUrl.openConnection().getInputStream();
            Bitmap tmp = BitmapFactory.decodeStream(stream);
            // An undecodable image is dropped from pics at the current offset, which then points
            // at the following URL.
            if (tmp == null) {
                popup("X");
                pics.remove(offset);
                // More and back (neu false) report failure, while a new search continues with a
                // blank 10x10 image so positioning still has a bitmap.
                if (!neu)
                    return false;
                tmp = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);// just continue with an empty pic
            }
            // makeTransparent also assigns pic, so this assignment and setBest see the same
            // bitmap.
            pic = makeTransparent(tmp);
            setBest();
            invalidate();
            return true;
        } catch (ProtocolException toomanyredirects) {
            Debugger.error(toomanyredirects.getMessage());
        } catch (UnknownHostException e) {
            Debugger.error(e.getMessage());
        } catch (ConnectException e) {
            Debugger.error(e.getMessage());
        } catch (FileNotFoundException notFound) {
            Debugger.error(notFound.getMessage());
        } catch (SocketTimeoutException e) {
            Debugger.error(e.getMessage());
        } catch (SocketException e) {
            Debugger.error(e.getMessage());
        } catch (MalformedURLException e) {
            Debugger.error(e.getMessage());
        } catch (Exception e) {
            debug(e);
        }
        return false;
    }

    /**
     * Makes a white bitmap the size of the display, shows it and makes it current.
     */
    private void blank() {
        display = getDisplay();
        blank = Bitmap.createBitmap(display.getWidth(), display.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas blankCanvas = new Canvas(blank);
        blankCanvas.drawColor(Color.WHITE);
        current = blank;
        Shower.doShowImage(new BitmapDrawable(current), true);
    }

    public static Display getDisplay() {
        return bot.getWindowManager().getDefaultDisplay();
    }


    /**
     * Copies tmp into a new bitmap, which is also stored in pic, then paints a fully transparent
     * colour limited by AvoidXfermode TARGET with tolerance 0 to pixels equal to a sampled key
     * colour.
     */
    private Bitmap makeTransparent(Bitmap tmp) {
        pic = Bitmap.createBitmap(tmp.getWidth(), tmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(pic);
        Paint eraserPaint = new Paint();
        eraserPaint.setColor(0x00000000);
        int color = tmp.getPixel(15, 3);
        // Samples are kept only when every RGB high nibble is zero: 0xFF0A0A0A masks to 0 and is
        // kept, 0xFF101010 masks to 0x101010 and the next sample is tried; the last sample, at
        // (1,1), is used as it is.
        if ((color & 0xf0f0f0) > 0)
            color = tmp.getPixel(3, 15);
        if ((color & 0xf0f0f0) > 0)
            color = tmp.getPixel(1, 1);
        AvoidXfermode xf = new AvoidXfermode(color, 0, AvoidXfermode.Mode.TARGET);// TODO good?!
        eraserPaint.setXfermode(xf);
        // This sets anti-aliasing on the shared paint used for every bitmap draw.
        antiAlias.setAntiAlias(true);
        tempCanvas.drawBitmap(tmp, 0, 0, antiAlias);
        tempCanvas.drawPaint(eraserPaint);
        return pic;
    }

    private static boolean findWebImage(String q) throws Exception {
        if (empty(q))
            return false;

        // Three searches in turn: a Google clipart search, then Bing with "clipart " prefixed,
        // then Bing with the bare query, each used only if the previous gave no URLs.
        pics = Shower.GoogleImages(q, "clipart");
        if (pics == null || pics.size() == 0)//No google-captcha?
            pics = Shower.BingImages("clipart " + q, "Style:Graphics", 30);
        if (pics == null || pics.size() == 0)
            pics = Shower.BingImages(q, "Style:Graphics", 30);
        if (pics == null || pics.size() == 0) {
            Debugger.log("NIX pix " + q);
            return false;
        }

        // offset is kept across searches and wraps by modulo, e.g. offset 7 over 5 results picks
        // index 2.
        picUrl = pics.get(offset % pics.size());
        Debugger.log("pic #" + offset + " " + q);
        hasMoved = false;
        // Every successful search creates a layer and appends it to layers before any image has
        // loaded.
        currentPiclet = new Piclet();
        currentPiclet.topic = topic;
        layers.add(currentPiclet);
        return pics.size() > 0;
    }

    /**
     * Changes one random pixel to a random colour and one to fully transparent per call.
     */
    private static void noise() {
        pic.setPixel(random(pic.getWidth()), random(pic.getHeight()), randomColor());
        pic.setPixel(random(pic.getWidth()), random(pic.getHeight()), 0x00000000);
    }


    private static int randomColor() {
        return Color.argb(random(255), random(255), random(255), random(255));
    }


    static Paint antiAlias = new Paint();

    /**
     * Draws the floating image on top of the background bitmap each time the view redraws.
     */
    public static void onDraw(Canvas canvas) {
        if (pic != null) {
            canvas.drawBitmap(pic, x, y, antiAlias);
        }
    }


    public void stop() {
        Drawer.this.setInActive();
        Shower.showNormalScreen();
    }

    public static Bitmap pic;
    public static Drawer theOne;
    private static String topic;
    private static String picUrl;
    private static int offset = 0;
    static Bitmap blank;
    private static Vector<String> pics = new Vector<String>();
    /**
     * current is the composited background that fixate, drawStack, save and restore write or
     * replace.
     */
    private static Bitmap old, current = null;
    /**
     * Stacking order is insertion order, so later layers are drawn on top.
     */
    static Vector<Piclet> layers = new Vector<Piclet>();
    static Piclet currentPiclet = null;
    private static boolean hasMoved;

    public boolean back(String input) {
        if (pics.size() == 0)
            return false;
        popup("previous");
        // Steps back with wrap-around: with 5 candidates, offset 0 becomes (5+0-1)%5 = 4.
        offset = (pics.size() + offset - 1) % pics.size();
        picUrl = pics.get(offset);
        setBest();
        return showIt(false);
    }

    /**
     * Stores references, not copies, so later changes to pic or pics are visible through the
     * piclet.
     */
    private static void setBest() {
        if (currentPiclet != null) {
            currentPiclet.pic = pic;
            currentPiclet.pics = pics;
            currentPiclet.picUrl = picUrl;
        }
    }

    public boolean more(String input) {
        if (pics.size() == 0)
            return false;
        // Steps forward with wrap-around: with 5 candidates, offset 4 becomes 0.
        offset = (offset + 1) % pics.size();
        picUrl = pics.get(offset);
        setBest();
        return showIt(false);
    }

    public static String[] keywords = new String[]{"draw", "drawin",
            "drawing", "paint", "painting", "painted", "malen", "zeichn",
            "maler", "gemaelde", "male bild", "male ein bild", "dry picture"};

    public static String[] fixate = {"fix", "stay", "ok", "still", "dont move",
            "stop moving"};

    public static Display display;

    public static float  y = 300;
    public static float x = 300;
    private static String saveFile;
    private static int imageNr = 0;

    /**
     * Rebuilds current from the other layers, draws a copy of the floating image at x,y, then
     * writes current under a numbered name that starts at 0 each process.
     */
    public static String save() {
        if (current == null || pic == null) {
            say("no image drawn yet!!");
            return null;
        }
        drawStack();
        Canvas c = new Canvas(current);
        Bitmap stuff = pic.copy(Bitmap.Config.ARGB_8888, false);
        c.drawBitmap(stuff, x, y, antiAlias);

        try {
            saveFile = Preferences.sdcardDir + "/images/voice-drawing" + (imageNr++) + ".jpg";
            Sourcer.local_image = saveFile;
            FileOutputStream output = new FileOutputStream(saveFile);
            // The stream is PNG, for which Android ignores the quality value 90.
            current.compress(Bitmap.CompressFormat.PNG, 90, output);
            output.close();
            // Write failures are logged but the path is still returned.
            saver.publishMedia(saveFile);
        } catch (FileNotFoundException e) {
            Debugger.error(e);
        } catch (IOException e) {
            Debugger.error(e);
        }
        // The floating image is now part of the saved bitmap, so it is cleared.
        pic = null;// !!!
        Bot.view.postInvalidate(); // bring back later
        return saveFile;
    }

    private void restore() {
        try {
            URL myFileUrl = new URL("file://" + saveFile);
            InputStream is = myFileUrl.openConnection().getInputStream();
            current = BitmapFactory.decodeStream(is).copy(Bitmap.Config.ARGB_8888, true);
            Shower.doShowImage(new BitmapDrawable(current), true);
            return;
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    /**
     * The selected layer is left out because onDraw draws it floating at x,y.
     */
    private static void drawStack() {
        try {
            display = getDisplay();
            current = Bitmap.createBitmap(display.getWidth(), display.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas tempCanvas = new Canvas(current);
            tempCanvas.drawColor(Color.WHITE);
            for (Piclet p : layers) {
                if (p != currentPiclet && p.pic != null)
                    tempCanvas.drawBitmap(p.pic, p.x, p.y, antiAlias);
            }
            Shower.doShowImage(new BitmapDrawable(current), true);
            return;
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    public static boolean found = true;

    /**
     * Uses Manhattan distance between (x,y) and each layer's centre. The closest layer is selected
     * when that distance is under its width, or when the selected layer is over 300 away and the
     * closest is under 250; e.g. a 100 px wide layer at distance 80 is picked. found stays false
     * during the search.
     */
    public static Piclet findClosest(float x, float y) {
        found = false;
        Piclet closest = null;
        float dist;
        float dist0 = 9999;
        float mydist = 1000;
        if (currentPiclet != null)
            mydist = Math.abs(x - currentPiclet.centerX) + Math.abs(y - currentPiclet.centerY);
        for (Piclet p : layers) {
            dist = Math.abs(p.centerX - x) + Math.abs(p.centerY - y);// much faster :-)
            if (dist < dist0) {
                dist0 = dist;
                closest = p;
            }
        }
        if (closest != null && closest != currentPiclet && closest.pic != null
                && (dist0 < closest.pic.getWidth() || (mydist > 300 && dist0 < 250))) {
            currentPiclet = closest;
            pic = currentPiclet.pic;
            pics = currentPiclet.pics;
            positionImage(x, y);
            drawStack();

        }
        found = true;// todo sync/modal
        return currentPiclet;
    }

    public static boolean positionImage(float x, float y) {
        if (currentPiclet == null || currentPiclet.pic == null)
            return false;
        // Centres the image on (x,y); integer division truncates, so a width of 101 shifts it by
        // 50.
        Drawer.x = x - currentPiclet.pic.getWidth() / 2;
        Drawer.y = y - currentPiclet.pic.getHeight() / 2;
        // large jumps do not move the current piclet
        if (!(Math.abs(currentPiclet.x - Drawer.x) > 100 || Math.abs(currentPiclet.y - Drawer.y) > 100)) {
            currentPiclet.x = Drawer.x;
            currentPiclet.y = Drawer.y;
            currentPiclet.centerX = x;
            currentPiclet.centerY = y;
			Bot.view.postInvalidate();
        }
        return true;
    }

    public static void removeLayer() {
        // An empty layer list stops the drawer, but clearing and redrawing still follow.
        if (layers.size() == 0) {
            theOne.stop();
        }
        pic = null;// !
        layers.remove(currentPiclet);
        currentPiclet = null;
        picUrl = null;
        drawStack();
        Bot.view.postInvalidate();
    }


    public static boolean isActive() {
        return theOne != null && theOne.active;
    }


    private Paginator paginator;


}
