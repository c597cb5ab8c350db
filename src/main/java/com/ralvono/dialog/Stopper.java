/*
 * Lets the user cancel one running activity by voice. Constructing a Stopper finishes the previous
 * one, inserts the new one at index 1 of Answer.handlers and activates it. When a later input
 * contains a stop keyword, handle calls the wrapped Stoppable once, finishes itself and restarts
 * listening.
 */
package com.ralvono.dialog;

import com.ralvono.voice.Answer;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Listener;

public class Stopper extends Handler {
    String[] keywords = STOP;
    private String[] stopwords = {"at the end"};
    private static Stopper last_handler;
    private Stoppable action;

    public Stopper(Stoppable action) {
        // Only one Stopper is tracked at a time; the previous one is finished before this one
        // replaces it.
        if (last_handler != null) last_handler.done();
        try {
            assert (!Answer.handlers.contains(last_handler));
        } catch (Exception e) {
            e.printStackTrace();
        }
        last_handler = this;
        Answer.remove(this);
        Answer.handlers.add(1, this);
        this.action = action;
        setActive();
    }

    @Override
    public boolean respondsTo(String input) {
        // Phrases like 'at the end' are rejected before the keyword test, so they don't cancel the
        // activity.
        if (matchWords(input, stopwords)) return false;
        return super.respondsTo(input);
    }

    public String[] getKeywords() {
        return keywords;
    }

    public boolean handle(String input) {
        if (matchWords(input, keywords) && action != null) {
            action.stop();
            Debugger.log("handler> Stopped " + action);
            // Clearing action makes a second stop phrase fall through to CONTINUE.
            action = null;
            done();
            Listener.dolisten();
            return STOP_HERE;
        }
        return CONTINUE;
    }

    public String getHelpMessage() {
        return " say 'stop' to cancel your current activity";
    }
}
