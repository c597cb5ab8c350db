/*
 * Opens a browser search for the spoken query, returning false for input with pronouns, stopwords
 * or Map keywords. The default is Google mobile search, with safe search set from Porn.really.
 * When a SEARCH word is present, "ebay" or "amazon" in the input switches to that site, and Amazon
 * wins when both appear. An empty query falls back to Answer.last_input unless an OPEN word was
 * spoken.
 */
package com.ralvono.dialog;

import com.ralvono.voice.Answer;

public class GoogleSearch extends Handler {
    public static String[]
            dropwords = {"web", "find", "open up", "open", "go to", "for", "4", "four", "browser"},
            keywords = join(Handler.SEARCH, "google", "bing", "open up", "google.com", "seek", "seeking", "results", "query", "open browser", "browse for", "browse the"),
            stopwords = {"music", "goggles", "google voice", "google earth", "google translator", "google map", "google doc", "google mail", "navigation", "such as", "sky map", "map", "youtube", "google gesture", "google talk", "google reader", "wikipedia", "wolfram", "bing"};

    public String[] getDropwords() {
        return dropwords;
    }

    @Override
    public String getHelpMessage() {
        return "say 'google for yadi yada' in order to search the web";
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public boolean handle(String input) throws Exception {
        if (matchWords(input, PRONOUNS) || matchWords(input, stopwords) || matchWords(input, Map.keywords))
            return false;
        String url = "http://www.google.com/m/search?"+(Porn.really?"&safe=off":"&safe=on")+"&client=ms-android-vf-de&source=mog&gwt=on&q=";
        if (matchWords(input, SEARCH)) {
            if (input.contains("ebay"))
                url = "http://search.ebay.com/search/search.dll?&satitle=";
            if (input.contains("amazon"))
                url = "http://www.amazon.com/s/?&url=search-alias%3Daps&field-keywords=";
        }
        String query = fixInput(input);
        query = insertThat(query, false);
        if (empty(query) && !matchWords(input, OPEN))
            query = Answer.last_input.get();
        url += encode(query);
        open(url);
        return true;
    }
}
