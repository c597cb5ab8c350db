/*
 * Speaks a fixed line about new features when asked what has changed, unless the input also
 * matches SMS or email keywords.
 */
package com.ralvono.dialog;

public class WhatIsNew extends Handler {
    public static String[] keywords = {"what is new", "whats new", "what's new", "new features", "recent changes",
            "this release", "current release", "new functions", "new abilities", "new capabilities"};
    public static String[] stopwords = SMS.keywords;
    private String newFeatures = "I can now read books to read me a book you.  And so much more...";

    @Override
    public String getHelpMessage() {
        return "ask for recent changes";
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public boolean handle(String input) throws Exception {
        boolean found = false;
        // Returning false for SMS or email keywords keeps phrases such as "new" in message
        // requests from being answered here.
        if (matchWords(input, stopwords))
            return found;
        if (matchWords(input, Email.keywords))
            return found;
        // An empty feature text makes the handler decline rather than speak nothing.
        if (empty(newFeatures))
            return found;
        say(newFeatures);
        return true;
    }
}
