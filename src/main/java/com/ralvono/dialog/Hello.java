/*
 * Greets the user when a short utterance starts with a greeting word, and provides the shared
 * welcome routine. handle clears Preferences.noHello and then calls welcome. welcome chooses
 * between a configured welcome text, silent listening, asking for the user's name, or a random
 * English or German greeting. welcome also resets Hailbot.chatting from the NoNonsense preference,
 * and Hailbot calls checkMessageFromRalvono after repeated bot failures.
 */
package com.ralvono.dialog;

import com.ralvono.util.Preferences;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;
import com.ralvono.voice.Listener;
import com.ralvono.voice.Speech;
import com.ralvono.voice.VoicePaint;

import java.util.Random;

public class Hello extends Handler {
    public static String[] keywords = {"hi", "hello", "hey", "hallo", "hiya", "good morning", "good evening", "hola", "salam"};

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public boolean handle(String input) throws Exception {
        boolean handled=false;
        // Greets only for three words or fewer, so 'hello there friend' is answered here but a
        // longer sentence that starts with 'hey' is left to other handlers. noHello is cleared so
        // that welcome skips its listen-only branch.
        if (matchBeginning(input, keywords) && wordcount(input) <= 3) {
            Preferences.noHello = false;
            handled=welcome(false);
        }
        return handled;
    }

    @Override
    public String getHelpMessage() {
        return "greet me whenever you feel like it";
    }

    /**
     * Greets the user; returns false when chatting is switched off.
     */
    public static boolean welcome(boolean short_hi) {
       boolean handled=true;
        // Checks in order: a non-empty Preferences.welcome is spoken, with a paint prompt instead
        // for VoicePaint bots; noHello only listens; otherwise chatting is reset from NoNonsense,
        // which defaults to false here.
        if (!empty(Preferences.welcome)) {
            if (bot instanceof VoicePaint) say("Please say what you want to paint!");
            else say(Preferences.welcome);
        } else if (Preferences.noHello)
            Listener.dolisten();
        else {
            Hailbot.chatting = !Preferences.getBoolean("NoNonsense", false);
            // Debug mode or short_hi just says 'Hi'. Otherwise, chatting off returns false, and a
            // greeting is spoken only when Name.askName(false) returns false.
            if (!Debugger.debugging() && !short_hi) {
                if (!Hailbot.chatting)
                    handled=false;
                else if (!Name.askName(false))
                    if (LanguageSwitcher.isGerman())
                        randomHallo();
                    else
                        randomHello();
            } else {
                Speech.say("Hi", false);
            }
        }
        return handled;
    }

    private static void randomHello() {
        Random random = new Random();
        String what = "";
        // The draw is 0 to 13 but only 0 to 7 set a phrase, so for 8 to 13 what stays empty and
        // only the greeting part is spoken.
        switch (random.nextInt(14)) {
        case 0:
            what = "How are you doing?";
            break;
        case 1:
            what = "What can you teach me today?";
            break;
        case 2:
            what = "What have you been doing?";
            break;
        case 3:
            what = "How do you feel?";
            break;
        case 4:
            what = "Nice to see you.";
            break;
        case 5:
            what = "Good to see you.";
            break;
        case 6:
            what = "I am glad to see you.";
            break;
        case 7:
            what = "I am happy to see you.";
            break;
        }
        random = new Random();
        // In the second draw, 0 to 6, cases 0 to 3 use the user's name and 4 to 6 fall to the
        // plain 'Hi!'.
        switch (random.nextInt(7)) {
        case 0:
            Speech.say("Hi " + Name.getUserName() + "!!! " + what);
            break;
        case 1:
            Speech.say("Hello " + Name.getUserName() + "! " + what);
            break;
        case 2:
            Speech.say("Good day, " + Name.getUserName() + "! " + what);
            break;
        case 3:
            Speech.say("Welcome back, " + Name.getUserName() + ". " + what);
            break;
        default:
            Speech.say("Hi! " + what);
        }
    }

    private static void randomHallo() {
        Random random = new Random();
        String what = "";
        // German phrases fill draws 0 to 6, and draws 7 to 13 leave what empty.
        switch (random.nextInt(14)) {
        case 0:
            what = " Hallo wie geht's?";
            break;
        case 1:
            what = "Was magst du mir heute beibringen?";
            break;
        case 2:
            what = "Was hast du so gemacht?";
            break;
        case 3:
            what = " Wie f\u00fchlst du dich?";
            break;
        case 4:
            what = " Sch\u00f6n dich zu sehen.";
            break;
        case 5:
            what = " Gut dich zu sehen.";
            break;
        case 6:
            what = " Ich freue mich dich zu sehen.";
            break;
        }
        random = new Random();
        // Cases 0 to 5 address the user by name; only 6 uses the plain 'Hi!'.
        switch (random.nextInt(7)) {
        case 0:
            Speech.say("Hi " + Name.getUserName() + "!!! " + what);
            break;
        case 1:
            Speech.say("Hallo " + Name.getUserName() + "! " + what);
            break;
        case 2:
            Speech.say("Moin " + Name.getUserName() + "! " + what);
            break;
        case 3:
            Speech.say("Hey " + Name.getUserName() + "! " + what);
            break;
        case 4:
            Speech.say("Willkommen zur\u00fcck, " + Name.getUserName() + ". " + what);
            break;
        case 5:
            Speech.say("Guten Tag " + Name.getUserName() + "! " + what);
            break;
        default:
            Speech.say("Hi! " + what);
        }
    }

    static void checkMessageFromRalvono() {
        // Speaks the downloaded message when it is non-empty; any failure is ignored, so Hailbot's
        // retry still goes ahead.
        try {
            String msg = Internet.download("http://voiceapp.example/message.txt");
            if (!empty(msg)) speak(msg);
        } catch (Exception dont_care) {
        }
    }
}
