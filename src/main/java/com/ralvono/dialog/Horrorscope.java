/*
 * Speaks a daily horoscope taken from a web page for the user's star sign, and remembers the sign
 * in Preferences. handle checks the shared interested state, which the Confirmable callbacks set
 * to yes, no or maybe; once it is no, requests are declined. showHoroscope asks for the sign
 * through a Question when none is in the input or stored, and confirmed runs it again with the
 * question text appended.
 */
package com.ralvono.dialog;

import com.ralvono.util.Preferences;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;

public class Horrorscope extends Handler implements Confirmable {
    public static String[] signs = {"aries", "taurus", "gemini", "cancer", "leo", "virgo", "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces"};
    public static String[] keywords = join(Horrorscope.signs, "horoscope", "horoskop");
    enum Fuzzy {yes, no, maybe, unknown}

    ;
    private final String ask = "Are you interested in superficial things such as your horoscope?";
    /**
     * Shared across instances and starts at yes, so the horoscope is shown without asking until a
     * callback changes it.
     */
    private static Fuzzy interested = Fuzzy.yes;

    @Override
    public String getHelpMessage() {
        return "get your horoscope";
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public boolean handle(String input) throws Exception {
        boolean handled=true;
        String sign = Handler.extractKeyword(input, signs);
        // A sign named in the input is saved even when the request is then declined.
        if (!empty(sign))
            Preferences.setString("sign", sign);
        if (interested == Fuzzy.unknown && !matchWords(input, "horoscope")) {
            new Confirmation(ask, this);
        } else if (interested == Fuzzy.no)
            handled=false;
        else
            handled=   showHoroscope(input);
        return handled;
    }

    private boolean showHoroscope(String input) throws Exception {
        boolean handled=true;
        String sign = Handler.extractKeyword(input, signs);
        if (empty(sign))
            sign = Preferences.getString("sign", "");
        if (empty(sign))
            new Question("Which sign are you?", this);
        else {
            Preferences.setString("sign", sign);
            // Uses a 5 s timeout. The text is cut between a fixed marker and the next '</div'; if
            // either is missing, false is returned so another handler can answer.
            String s = Internet.download("http://my.horoscope.com/astrology/free-daily-horoscope-" + sign + ".html", null, 5000);
            int i = s.indexOf("10px;\" id=\"textline");
            int j = s.indexOf("</div", i);
            if (i < 0 || j < 0)
                handled=false;
            else {
                String msg = s.substring(i + 21, j - 7);
                Handler.say(sign.toUpperCase() + ": " + msg);
            }

        }
        return handled;
    }

    @Override
    public void cancel(String question, String input) {
        // Cancel sets maybe, which handle treats the same as yes.
        interested = Fuzzy.maybe;
    }

    @Override
    public void confirmed(String question, String input) {
        interested = Fuzzy.yes;
        try {
            // Appending the question lets a sign be found in either text; errors are only logged,
            // because this callback cannot throw.
            showHoroscope(input + " " + question);
        } catch (Exception e) {
            Debugger.error(e);
        }
        return;
    }

    @Override
    public void denied(String question, String input) {
        interested = Fuzzy.no;
        return;
    }
}
