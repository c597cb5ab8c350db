/*
 * Answers a matching request by starting an activity for the
 * "com.google.zxing.client.android.SCAN" intent action, and supplies no help text.
 */
package com.ralvono.dialog;

import android.content.Intent;

public class Goggles extends Handler {
    private String[] keywords = {"goggles", "identify image"};

    public boolean handle(String input) throws Exception {
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        startActivity(intent);
        return true;
    }

    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public String getHelpMessage() {
        return null;
    }
}
