/*
 * Saves the image Shower last displayed into the images folder on the sdcard and makes it visible
 * to the media store. handle calls save, which downloads the file and passes it to publishMedia.
 * publishMedia connects a MediaScannerConnection with this object as client;
 * onMediaScannerConnected then scans localFileName, and onScanCompleted tells the user where to
 * find it. localFileName and scanner are shared between these steps, so one save must finish
 * scanning before the next starts.
 */
package com.ralvono.dialog;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ralvono.util.Preferences;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;

public class Save extends Handler implements MediaScannerConnection.MediaScannerConnectionClient {
    public static String[] keywords = new String[]{"safe", "save", "cid", "store",
            "download",
            "speicher", "runterlad"
    };
    private final String folder = "images";
    private MediaScannerConnection scanner;
    private String localFileName;

    @Override
    public String[] getDropwords() {
        return null;
    }

    @Override
    public boolean respondsTo(String input) {
        // Both a save word and an image word are required.
        return matchWords(input, keywords) && matchWords(input, Shower.IMAGE);

    }

    @Override
    public String getHelpMessage() {
        return "save the current image to your sdcard by saying 'save image'";
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public boolean handle(String inputText) throws Exception {
        // Shower.last_url is null until an image has been shown.
        if (Shower.last_url == null) say("You didn't find a picture yet!");
        else {
            save(Shower.last_url);
            speak("Image saved!");
        }
        return true;
    }


    private void save(String url) throws Exception {
        // The local name is the last URL path segment with any query removed, e.g.
        // "pics/cat.jpg?size=2" gives "cat.jpg".
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        fileName = fileName.replaceAll("\\?.*", "");
        localFileName = Preferences.sdcardDir + "/" + folder + "/" + fileName;
        Internet.download(url, localFileName, 15000);
        publishMedia(localFileName);
    }

    void publishMedia(String localFileName) {
        try {
            this.localFileName = localFileName;
            scanner = new MediaScannerConnection(bot, this);
            scanner.connect();
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    @Override
    public void onMediaScannerConnected() {
        try {
            scanner.scanFile(localFileName, null);
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        say("You can say 'view gallery' to see it later under the 'images' folder.");
    }

    /**
     * Static entry point that runs handle with "save image" on the registered Save instance;
     * exceptions are only printed.
     */
    public static void saveImage() {
        try {
            Handler.get(Save.class).handle("save image");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
