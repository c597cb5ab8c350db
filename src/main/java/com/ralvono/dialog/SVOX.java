/*
 * Reacts to requests about the speech voice, such as installing, changing or upgrading it or not
 * being able to hear it, by starting Speech's voice download and announcing it.
 */
package com.ralvono.dialog;

import com.ralvono.voice.Speech;

public class SVOX extends Handler {

    /**
     * Any of these words makes respondsTo decline before other checks.
     */
    public static String[] stopwords = {

            "send", "sent", "action", "email", "recorder", "recording", "message", "voice male",
            "command", "uninstall", "texting", "data", "activation", "google", "dial", "song", "music", "poem", "translate", "creator"

    };
    /**
     * Must occur together with one of the speech words for the handler to respond.
     */
    public static String[] verbs = {
            "mail voice",
            "male", "may",
            "install", "download",
            "female", "change", "have",

            "different", "man", "woman", "child", "boy", "girl", "female", "get me",
            "upgrade"
    };
    String[] speech = new String[]{"voice", "speech", "speak",

    };

    @Override
    public String getHelpMessage() {
        return "install a more beautiful voice!";
    }


    @Override
    public String[] getKeywords() {
        return speech;
    }

    /**
     * Responds to a language name with "voice", a speech word with a verb, or "hear" with a
     * negation.
     */
    @Override
    public boolean respondsTo(String input) {
        boolean responds = false;
        if (matchWords(input, stopwords)) return false;
        if (matchWords(input, Translator.languages) && matchWords(input, "voice"))
            responds = true;
        else if (matchWords(input, speech) && matchWords(input, verbs))
            responds = true;
        else if (input.contains("hear") && Handler.matchWords(input, "cant", "can't", "cannot", "dont", "don't", "not")) responds = true;
        return responds;
    }

    @Override
    public boolean handle(String inputText) throws Exception {
        // The done flag is reset before each download starts.
        Speech.downloadSpeechDone = false;
        Speech.downloadSpeech(inputText);
        speak("Enjoy more beautiful voices!");
        return true;
    }
}
