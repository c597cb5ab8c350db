/*
 * Registers stock-related keywords but handles nothing: handle always returns false, and there is
 * no help message.
 */
package com.ralvono.dialog;

public class Stocks extends Handler {

    public static String[] keywords = {"stock", "share value"};

    public String getHelpMessage() {
        return null;
    }

    public String[] getKeywords() {
        return keywords;
    }

    public boolean handle(String input) throws Exception {
        return false;
    }

}
