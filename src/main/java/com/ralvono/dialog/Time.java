/*
 * Tells the current date or time, or tomorrow's, in a format chosen from words in the question.
 * handle first rejects inputs that mention a stop word, have more than seven words, are
 * non-questions of more than five words, or ask about year or month without 'what'. Each format
 * test below may overwrite the previous one, so the last match wins.
 */
package com.ralvono.dialog;

import android.text.format.DateFormat;

import java.util.Date;

public class Time extends Handler {
    public static String[] keywords = {"time", "date", "day", "month", "year", "how late", "what is today",
            "zeit", "wochentag", "weekday", "the clock", "wie spaet", "datum", "uhrzeit", "wie spaet", "die uhr", "tag", "monat", "jahr", "wieviel uhr ist"};
    public static String[] stopwords = {"born", "does", "did", "before", "had", "were", "thanksgiving", "christmas", "helloween", "was", "will", "set", "setting", "in", "sunset", "sun", "sunrise", "getting", "dark", "dusk", "dawn"};

    public String getHelpMessage() {
        return null;
    }

    public String[] getKeywords() {
        return keywords;
    }

    public boolean handle(String input) throws Exception {
        if (matchWords(input, stopwords))
            return false;
        if (wordcount(input) > 7)
            return false;
        if (!isQuestion(input) && wordcount(input) > 5)
            return false;
        if (matchWords(input, "year", "month") && !matchWords(input, "what"))
            return false;
        Date cal = new Date();
        if (matchWords(input, "tomorrow")) cal = Reminder.tomorrow();
        // Default when no later test matches: weekday, month, day and time.
        String msg = DateFormat.format("EEEE, MMMM dd.  h:mm aa ", cal).toString();
        if (matchWords(input, "year", "jahr"))
            msg = DateFormat.format("yyyy ", cal).toString();
        if (matchWords(input, "month", "monat"))
            msg = DateFormat.format("MMMM ", cal).toString();
        if (matchWords(input, "day", "date", "today", "datum", "tag"))
            msg = DateFormat.format("EEEE, MMMM dd yyyy ", cal).toString();
        // Runs after the date tests, so 'what day and time is it' gets only the time; just the
        // combined phrases below restore the full form.
        if (matchWords(input, "time", "zeit", "uhrzeit", "spaet", "die uhr"))
            msg = DateFormat.format("h:mm aa", cal).toString();
        if (matchWords(input, "datetime", "date and time", "time and date"))
            msg = DateFormat.format("EEEE, MMMM dd.  h:mm aa", cal).toString();
        say("It is " + msg.replace(" am", " A.M.").replace("A. M.", " A.M."));
        return true;
    }
}
