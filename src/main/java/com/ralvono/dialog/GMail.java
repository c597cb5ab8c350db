/*
 * Lets a voice request open the mail activity, then speaks the newest stored mail and pages
 * through the rest. respondsTo accepts input with a verb and a mail word only while isLoggedin
 * returns false. handle launches GMailActivity and wraps this handler in a Paginator. readAll,
 * back and more all read the static mails list that every instance shares, while the paging index
 * current belongs to each instance, and speaking a mail stores its sender in Preferences.who.
 */
package com.ralvono.dialog;

import android.content.Intent;
import android.util.Log;

import com.ralvono.util.GMailActivity;
import com.ralvono.util.Preferences;
import com.ralvono.voice.Speech;
import com.ralvono.voice.VoiceActions;

import java.util.List;
import java.util.Vector;

public class GMail extends Handler implements Paginatable {
    public static String[]
            MAIL = {"e-mail", "e mail", "mail", "email", "gmail"};
    /**
     * Shared by every instance and read by readAll, back and more; a Vector, so its methods are
     * synchronized.
     */
    public static List<GMailActivity.TmpEmail> mails = new Vector<GMailActivity.TmpEmail>();
    public static String[] keywords = MAIL, verbs = {"get", "check", "read", "do i have", "any new"};
    /**
     * Index of the mail last spoken by back or more; it starts at zero for each new instance.
     */
    private int current;

    public boolean respondsTo(String input) {
        return !VoiceActions.googleAuth.isLoggedin()
                && matchWords(input, verbs)
                && matchWords(input, MAIL);
    }

    public String[] getKeywords() {
        return keywords;
    }

    public boolean handle(String input) throws Exception {
        bot.startActivity(new Intent(bot, GMailActivity.class));
        new Paginator(this);
        return true;
    }

    public static void readAll() {
        Log.i("EMAIL", "emails:" + mails.size());
        if (mails.size() <= 0)
            say("You have no emails");
        else {
            // Only the last element is read aloud, and its modified value goes to setLastModified;
            // with several mails the count is announced first.
            GMailActivity.TmpEmail m = mails.get(mails.size() - 1);
            GMailActivity.gmailHelper.setLastModified(m.modified);
            if (mails.size() > 1)
                speak("You have " + mails.size() + " new emails");
            speakOneMail(m);
        }
    }

    private static void speakOneMail(GMailActivity.TmpEmail m) {
        speakOneMail(m.name, m.title, m.summary);
    }

    protected static void speakOneMail(String name, String title, String summary) {
        // A summary that repeats the title loses that prefix, so title "Hi" and summary "Hi all"
        // leave " all".
        if (summary.startsWith(title)) summary = summary.substring(title.length());
        Speech.autoSetLocal(summary);
        Preferences.who = name;
        say("Email from " + name + ":\n" + title + "\n\n" + summary);
    }

    public boolean back(String input) {
        if (mails.isEmpty())
            return false;
        current--;
        // Below zero wraps to the last index. An empty list pages nowhere, because the modulo
        // below divides by its size.
        if (current < 0)
            current = mails.size() - 1;
        GMailActivity.TmpEmail email = mails.get(current % mails.size());
        speakOneMail(email);
        return true;
    }

    public String getHelpMessage() {
        return "have me read your latest Gmails!";
    }

    public boolean more(String input) {
        if (mails.isEmpty())
            return false;
        current++;
        // With three mails, current 2 steps to 3, which is not above the size, and 3 % 3 selects
        // index 0.
        if (current > mails.size())
            current = 0;
        GMailActivity.TmpEmail email = mails.get(current % mails.size());
        speakOneMail(email);
        return true;
    }

    static final class LabelColumns {
        public static final String CANONICAL_NAME = "canonicalName";
        public static final String NAME = "name";
        public static final String NUM_CONVERSATIONS = "numConversations";
        public static final String NUM_UNREAD_CONVERSATIONS = "numUnreadConversations";
    }

}
