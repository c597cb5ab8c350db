/*
 * Puts the voice assistant into a background standby mode when asked to sleep, and tells which
 * phrases should wake it. handle allows the switch only in the full version or while debugging.
 * Otherwise it raises a Confirmation, whose answer comes back through confirmed, denied or cancel.
 * The static standby flag, Bot.visible and Preferences.backgroundEnabled are shared state.
 * checkState reads the last two and either shuts listening and notifications down or starts the
 * background service, so handle sets all three before calling it.
 */
package com.ralvono.dialog;

import android.app.Notification;

import com.ralvono.subscription.Subscription;
import com.ralvono.util.Preferences;
import com.ralvono.voice.Bot;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Listener;
import com.ralvono.voice.Notify;
import com.ralvono.voice.Tools;
import com.ralvono.voice.util.WhistleUpService;

import java.util.concurrent.atomic.AtomicBoolean;

public class Standby extends Handler implements Confirmable {
    /**
     * English and German phrases for the inherited keyword test; respondsTo adds a second route
     * for 'sleep' together with a bot name.
     */
    public static String[] keywords = {"standby", "stand by", "go to sleep", "goto sleep", "sleep now",
            "to background", "goto background", "in background", "background mode", "ground mode", "grove mode",
            "geh schlafen", "gehe schlafen", "geschlafen"
    };
    /**
     * Process-wide standby flag, read through getStandby; handle sets it before checkState runs.
     */
    public static AtomicBoolean standby = new AtomicBoolean(false);
    private static String[] names = {"genie", "jeannie", "jenny", "beenie", "jamie", "phone", "telephone"};
    /**
     * isWakeUpPhrase needs a word from this list together with one from names; the configured bot
     * name alone also wakes.
     */
    private static String[] wakeUpWords = {"wake up", "to front", "resume", "come back", "comeback", "voice actions", "start", "telephone", "resume", "hey"};
    public static Notification notification;
    String upgradeMessage = "Standby mode is available in the full version. Do you want to activate it?";

    public boolean respondsTo(String input) {
        // Inputs rejected by dont never start standby, even when they contain a keyword.
        if (dont(input)) return false;
        if (super.respondsTo(input)) return true;
        // Catches phrasings that no keyword covers by requiring 'sleep' and a bot name in the same
        // input.
        if (matchWords(input, "sleep") && matchWords(input, Name.getBotNames())) return true;
        return false;
    }

    @Override
    public String getHelpMessage() {
        return "say 'go to sleep' to put me on standby";
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public boolean handle(String input) throws Exception {
        // Only the full version or a debugging session may enter standby; everyone else gets the
        // upgrade prompt.
        if (Subscription.isFullVersion() || Debugger.debugging()) {
            // Must be true before checkState, otherwise checkState takes the shutdown branch
            // instead of starting the background service.
            Preferences.backgroundEnabled = true;
            standby.set(true);
            // Marking the front app hidden is what makes checkState act; while visible is true it
            // does nothing.
            Bot.visible.set(false);
            checkState();
            Tools.goHome();
            Tools.disableHomescreenLock();
        } else {
            // The answer arrives later in confirmed, denied or cancel, with the question text
            // telling which prompt it was.
            new Confirmation(upgradeMessage, this);
            Subscription.show();
        }
        return true;
    }

    public static boolean isWakeUpPhrase(String phrase) {
        if (matchWords(phrase, Name.getBotName())) return true;
        if (matchWords(phrase, wakeUpWords) && matchWords(phrase, names)) return true;
        return false;
    }

    /**
     * Does nothing while the front app is visible. When it is hidden, it either stops lights,
     * notifications and the listener (background disabled) or hands over to goToSleep.
     */
    public static void checkState() {
        if (!Bot.visible.get()) { // if front app NOT showing ...
            if (!Preferences.backgroundEnabled) { // fall back to non-background
                test("checkState background NOT Enabled");
                Notify.lightOff();
                Notify.clearAll();
                Listener.cancel();
                notification = null;
            } else goToSleep();
        }
    }

    private static void goToSleep() {
        // The foreground listener is cancelled first, then WhistleUpService is started.
        Listener.cancel();
        WhistleUpService.start();
    }

    private static void goToSleep2() {
        if (notification != null) return;
        {
            test("checkState background IS Enabled !!");
            Notify.lightOn();
            Listener.dolisten(); // re-start our listener
            standby.set(true);
            if (standby.get())
                notification = Notify.notify(Name.getBotName() + " listens ...", "Say 'Hey " + Name.getBotName() + "' to wake her up");
            else
                notification = Notify.notify(Name.getBotName() + " listens ...", "Listening in background ...");
        }
    }


    public void denied(String question, String input) {
        say("awww");
    }

    public void cancel(String question, String input) {
        say("awww");
    }

    public void confirmed(String question, String input) {
        // The upgrade question reopens the subscription screen; any other confirmed question goes
        // straight to goToSleep, without the flag changes that handle makes.
        if (question.equals(upgradeMessage))
            Subscription.show();
        else
            goToSleep();
    }

    public static boolean getStandby() {
        return standby.get();
    }

}
