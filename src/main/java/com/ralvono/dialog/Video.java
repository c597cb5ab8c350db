/*
 * Handles spoken requests to watch a video. respondsTo needs a word from VIDEO and no stopword
 * before the base keyword check. handle then does one of three things: it opens the gallery,
 * launches the YouTube app when no search term remains, or downloads a YouTube feed for the
 * remaining words and opens the first video id found there.
 */
package com.ralvono.dialog;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.ralvono.voice.Debugger;

public class Video extends com.ralvono.dialog.Handler {
    public static String keywords[] = new String[]{"search", "google", "web", "find", "you tube", "lookup", "yahoo", "bing",
            "video", "movie", "flick", "watch", "youtube.com", "film", "youtube", "you tube", "trailer", "preview", "movie", "watch", "clip on", "clip of", "clip for"};
    public static String verbs[] = JUSTDO;
    public static String dropwords[] = new String[]{"google", "web", "watch", "listen", "go"};
    public static String stopwords[] = new String[]{"favorite", "record", "clock", "stop", "theatre", "go to", "going to", "cinema", "create", "make", "game"};
    public static String VIDEO[] = new String[]{"video", "movie", "flick", "youtube", "film", "you tube"};

    @Override
    public String[] getDropwords() {
        return dropwords;
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }


    public boolean respondsTo(String input) {
        if (matchWords(input, stopwords)) return false;
        if (!matchWords(input, VIDEO)) return false;
        return super.respondsTo(input);
    }

    @Override
    public boolean handle(String input) throws Exception {
        boolean ok = true;
        // Asking for "my" videos, a folder or the gallery opens the gallery app instead of
        // searching, and that launch's result is returned.
        if (matchWords(input, "my", "folder", "gallery")) {
            ok = Applications.startGallery();
            return ok;
        }
        input = dropWords(input, verbs);

        input = fixInput(input);
        if (empty(input))
            return ok = Applications.findAndLaunch("youtube");

        String uri = "https://gdata.youtube.com/feeds/api/videos?v=2&category=";
        // Spaces become %2C, an encoded comma, so "snoring cats" is sent as
        // category=snoring%2Ccats.
        String xml = download(uri + input.replace(" ", "%2C"));
        test(xml);
        test("--------------------------------");
        // take the first video id found in a link of the feed
        String[] split = xml.split("href=\"");
        for (String s : split) {
            test(s);
            if (s.contains("v=")) {
                // Trace: from watch?v=abc12&feature=x" rel=..., the removals drop everything
                // through v=, then everything from the first quote, apostrophe, ampersand or
                // newline on, leaving abc12. Only the first segment containing v= is opened; if no
                // segment has one, handle returns false.
                s = s.replaceAll(".*v=", "");
                s = s.replaceAll("\".*", "");
                s = s.replaceAll("'.*", "");
                s = s.replaceAll("&.*", "");
                s = s.replaceAll("\n.*", "");
                test("^^^^^ " + s);
                open("http://www.youtube.com/watch?v=" + s);
                return ok;
            }
        }
        return false;
    }


    @Override
    public String getHelpMessage() {
        return " say ' video of snoring cats' to get some visual entertainment";
    }

    public static void showUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Failures while setting, preparing or starting the player are logged and the gallery opens
     * instead, so no exception leaves this method.
     */
    public static void showFile(String url) throws Exception {
        try {

            MediaPlayer mp = new MediaPlayer();
            mp.setDataSource(url);
            mp.prepare();
            mp.start();
        } catch (Exception ex) {
            Debugger.error("Cannot show " + url + ", Error:" + ex.getMessage());
            Applications.startGallery();
        }
    }





}
