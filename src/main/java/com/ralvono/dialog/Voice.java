/*
 * Adjusts the text-to-speech rate and pitch from spoken phrases. handle changes the shared
 * Speech.rate and Speech.pitch and pushes them to Speech.tts when one exists. It passes loudness
 * words on to the Volume handler, then shows and announces the new values. Checks run in sequence,
 * so a later matching assignment overrides an earlier one.
 */
package com.ralvono.dialog;

import com.ralvono.voice.Speech;

public class Voice extends com.ralvono.dialog.Handler {
    public static String nouns[] = new String[]{
            "higher", "lower", "faster", "slower", "fast", "fucker", "normal", "slow", "slowly"};
    public static String verbs[] = new String[]{
            "speak", "talk", "speed", "pitch"
    };
    public static String keywords[] = new String[]{
            "slow down", "whisper", "yell", "scream"
    };
    private String[] faster = {"faster", "quicker", "fucker", "increase", "too slow", "schnell"};

    @Override
    public String getHelpMessage() {

        return "say 'speak slower' if I am too quick for you";
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }


    @Override
    public boolean respondsTo(String input) {
        // && binds tighter than ||, so input matches with any keyword, or with both a noun such as
        // "slower" and a verb such as "speak".
        return matchWords(input, keywords) || matchWords(input, nouns) && matchWords(input, verbs);
    }


    @Override
    public boolean handle(String input) throws Exception {
        // Relative changes compound: saying "faster" twice from 1.0 gives 1.2, then 1.44.
        if (matchWords(input, faster)) {
            Speech.rate *= 1.2f;
        }
        if (matchWords(input, "fast", "quick", "quickly")
                && !matchWords(input, "too"))
            Speech.rate = 1.4f;
        if (matchWords(input, "very fast", "fastest"))
            Speech.rate = 1.8f;
        // Reads as "slower", "decrease" or "too fast", or as "slow" together with "more" or
        // "down"; each of these multiplies by 0.8, so 1.0 becomes 0.8. The else-if chain lets only
        // one of these branches run.
        if (matchWords(input, "slower", "decrease", "too fast")
                || matchWords(input, "slow", "slowly")
                && matchWords(input, "more", "down"))
            Speech.rate *= .8f;
        else if (matchWords(input, "slow", "slowly", "langsam")
                && !matchWords(input, "down", "very", "too"))
            Speech.rate = .8f;
        else if (matchWords(input, "very slow", "very slowly"))
            Speech.rate = .3f;
        else if (matchWords(input, "normal", "normally", "moderate", "moderately"))
            Speech.rate = 1.0f;
        if (null != Speech.tts)
            Speech.tts.setSpeechRate(Speech.rate);


        // The Volume More and Less word lists change pitch only when "pitch" is said.
        if (matchWords(input, "pitch")) {
            if (matchWords(input, Volume.More))
                Speech.pitch *= 1.2f;
            if (matchWords(input, Volume.Less))
                Speech.pitch *= .8f;
        }
        if (matchWords(input, "higher"))
            Speech.pitch *= 1.2f;
        if (matchWords(input, "high"))
            Speech.pitch = 1.4f;
        if (matchWords(input, "very high"))
            Speech.pitch = 1.8f;
        if (matchWords(input, "lower"))
            Speech.pitch *= .8f;
        if (matchWords(input, "low"))
            Speech.pitch = .8f;
        if (matchWords(input, "very low"))
            Speech.pitch = .3f;
        if (matchWords(input, "normal"))
            Speech.pitch = 1.0f;
        if (null != Speech.tts)
            Speech.tts.setPitch(Speech.pitch);

        // Loudness words go to the Volume handler with the same input.
        if (matchWords(input, "whisper", "flüster", "laut", "leise", "loud"))
            get(Volume.class).handle(input);
        popup("Speech rate: " + Speech.rate + "\npitch: " + Speech.pitch);
        return say("voice changed");
    }


}
