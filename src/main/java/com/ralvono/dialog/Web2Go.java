/*
 * Opens an external news-reader activity for a given channel id, and offers to install it through
 * a Confirmation when no activity for it is found. Confirming starts the install, while denying
 * hands control to the News handler instead.
 */
package com.ralvono.dialog;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.ralvono.actions.Action;
import com.ralvono.voice.Bot;
import com.ralvono.voice.Debugger;

import java.util.HashMap;

public class Web2Go implements Confirmable, Action {
    /**
     * Reads the channel from the "CHANNEL_ID" entry of the parameter map; a missing key passes
     * null on.
     */
    public boolean start(HashMap<String, String> parameters) throws Exception {
        String CHANNEL_ID = (parameters.get("CHANNEL_ID"));
        return start(CHANNEL_ID);
    }

    public boolean start(String CHANNEL_ID) throws Exception {
        // Returns true after only asking the question; the answer arrives later through confirmed,
        // denied or cancel.
        if (!Applications.hasIntent("com.volacent.webtogoserver.Web2goActivity")) {
            // offer to install the missing reader component
            new Confirmation("Do you want to install the Web2Go news reader component?", this);
            return true;
        }

        // An explicit component addresses the reader activity directly rather than through intent
        // resolution.
        Intent i = new Intent();
        i.setComponent(new ComponentName("com.volacent.webtogoserver",
                "com.volacent.webtogoserver.Web2goActivity"));

        Bundle bundle = new Bundle();
        bundle.putString("CALLER_APP", "JEANNIE");
        bundle.putString("CHANNEL_ID", CHANNEL_ID);

        i.putExtras(bundle);
        startActivity(i);
        return true;
    }

    private void startActivity(Intent i) {
        Bot.singleton.startActivity(i);
    }

    public String getHelpMessage() {
        return "Let any website be read to you.";
    }

    @Override
    public void denied(String question, String input) {
        // Declining the install falls back to the built-in News handler with empty input.
        try {
            Handler.get(News.class).handle("");
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    @Override
    public void cancel(String question, String input) {
    }

    @Override
    public void confirmed(String question, String input) {
        MarketPlace.install("web2go");
    }

    @Override
    public void action(String verb, String object) throws Exception {
        // The spoken object is used as the channel id.
        start(object);
    }
}
