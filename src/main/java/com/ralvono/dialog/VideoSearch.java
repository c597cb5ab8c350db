/*
 * Turns a spoken video search into a browser page. handle refuses stopword input and strips verbs.
 * When the input mentions YouTube it searches YouTube directly; otherwise it opens a mobile Google
 * video search.
 */
package com.ralvono.dialog;

import android.content.Intent;

public class VideoSearch extends Handler {
    public static String verbs[] = JUSTDO;

    public static String dropwords[] = new String[]{"google", "web", "watch", "listen", "go", "search", "google", "web", "find", "you tube", "lookup", "yahoo", "bing", "video", "movie", "flick", "watch", "youtube.com", "film", "youtube", "you tube", "trailer", "preview", "movie", "watch", "clip on", "clip of", "clip for"};
    public static String stopwords[] = new String[]{"favorite", "record", "clock", "stop", "theatre", "go to", "going to", "cinema", "game"};
    public static String keywords[] = new String[]{"videos", "movies", "flicks", "films"};

    @Override

    public String[] getDropwords() {
        return dropwords;
    }

    @Override

    public String[] getKeywords() {
        return keywords;
    }

    @Override

    public boolean handle(String input) throws Exception {
        boolean ok = true;
        if (matchWords(input, stopwords)) return false;

        input = dropWords(input, verbs);
        // Safe search is switched off only while Porn.really is set.
        String SAFE = Porn.really ? "&safe=off" : "&safe=on";
        String url = "http://www.google.com/m/video?" + SAFE + "&client=ms-android-vf-en&source=mog&gwt=on&q=";
        if (input.contains("youtube") || input.contains("you tube")) {

            input = fixInput(input);

            Intent searchIntent = new Intent(Intent.ACTION_SEARCH);
            searchIntent.setClassName("com.google.android.youtube", "com.google.android.youtube.QueryActivity");
            searchIntent.putExtra("query", searchIntent);// dirty
            // A non-empty term opens the YouTube results page with the encoded query; an empty one
            // launches the app and returns whether that worked.
            if (input.length() > 0)
                open("http://www.youtube.com/results?search_query=" + encode(input));
            else {
                ok = Applications.findAndLaunch("youtube");
            }
        } else {
            input = fixInput(input);
            // With no term left, the YouTube mobile video page replaces the Google search URL
            // before the encoded empty input is appended.
            if (input.length() < 1)
                url = "http://m.youtube.com/#/videos?client=mv-google";
            url += encode(input);
            open(url);
        }
        return ok;

    }

    @Override
    public String getHelpMessage() {
        return " say ' video of snoring cats' to get some visual entertainment";
    }
}
