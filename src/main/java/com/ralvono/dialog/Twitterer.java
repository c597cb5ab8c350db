/*
 * Posts spoken text as a status update by handing it to another app through a share intent.
 * respondsTo drops a leading posting verb and accepts input starting with a keyword, rejecting
 * questions, JUSTDO openings and inputs with stop words or "facebook" before the inherited check.
 * handle strips keywords, drop words and verbs and passes what remains to tweet, which targets the
 * activity found for "twitter" and falls back to a system chooser. tweet2 is a separate path that
 * posts the text directly over HTTP.
 */
package com.ralvono.dialog;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.ralvono.util.Base64;
import com.ralvono.util.StringTools;
import com.ralvono.voice.Debugger;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class Twitterer extends Handler {
    public static String[] keywords = new String[]{"on twitter", "to twitter", "twitter", "tell everyone", "twitter update", "shout", "tell the world", "announce", "announcement", "tweet","status update", "update twitter"};
    /**
     * Same list as JUSTDO.
     */
    public static String[] stopwords = JUSTDO;
    public static String[] dropWords = new String[]{"update my"};
    public static String[] verbs = new String[]{"post", "share","tweet","announce","shout","paste"};
    @Override
    public String[] getDropwords() {
        return dropWords;
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public boolean respondsTo(final String input) {
        // Cutting a leading verb lets e.g. "post to twitter ..." be tested from the keyword.
        String s = StringTools.cutHead(input, verbs);
        // Input starting with a keyword is accepted before the question test, so even a question
        // passes.
        if (matchBeginning(s, keywords)) return true;
        if (isQuestion(s)) return false;
        if (matchBeginning(s, JUSTDO)) return false;
        if (matchWords(s, stopwords, "facebook")) return false;
        return super.respondsTo(s);
    }

    @Override
    public boolean handle(final String inputx) throws Exception {
        String s0 = insertThat(dropWords(inputx, keywords), true);
        // Keywords are dropped twice, before and after the drop words, then verbs are dropped
        // inside the text and cut from its head.
        String s = dropWords(dropWords(s0, getDropwords()), keywords);
        s = dropWords(s, verbs);
        s = StringTools.cutHead(s, verbs);
        s = insertThat(s, true);
        String toTweet = s;
        // The emptiness test uses fixInput, but the text passed to tweet is not passed through it.
        if (!empty(fixInput(toTweet))) {
            try {
            	tweet(toTweet);
                say("tweet tweet");
                return true;
            } catch (Exception e) {
                // A failure is logged and handle returns false.
                Debugger.error(e);
            }
        }
        return false;
    }

    public static void tweet(String message) {
        try {
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, message);
            intent.setType("text/plain");
            ResolveInfo info = Applications.getActivityForIntent(intent,"twitter");
            ComponentName name = Applications.getComponentForActivity(info);
            // NEW_TASK starts the target activity in its own task.
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.setComponent(name);
            intent.putExtra(Intent.EXTRA_TEXT,message);
            // Only ActivityNotFoundException leads to the chooser below; other exceptions reach
            // the caller.
            bot.startActivity(intent);
            return;
        } catch (ActivityNotFoundException e) {
        }
        // no twitter app found: let the user choose
        final Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "New Tweet"));
    }

    //outdated. should rather run the twitter app !
    void tweet2(String sMessage) throws IOException {
        String sUsername = "example_user";
        String sPassword = "YOUR_PASSWORD";
        StringBuffer sbStatus = new StringBuffer();
        String sTwitterURL = "http://www.twitter.com/statuses/update.xml";
        String sUSERPWD = sUsername + ':' + sPassword;
        // Basic authorization header: Base64 of "user:password".
        sUSERPWD = "Basic " + new String(Base64.encode(sUSERPWD.getBytes()));
        final String s;
        // The message is cut to its first 140 characters.
        if (sMessage.length() > 140) {
            s = sMessage.substring(0, 140);
        } else
            s = sMessage;

        // Form body status=<URL-encoded text>; Content-Length is the byte count of its UTF-8 form.
        sbStatus.append(URLEncoder.encode("status", "UTF-8"));
        sbStatus.append("=");
        sbStatus.append(URLEncoder.encode(s, "UTF-8"));
        byte[] byStatus = sbStatus.toString().getBytes("UTF-8");

        HttpURLConnection oURLConn = (HttpURLConnection) new URL(sTwitterURL).openConnection();
        oURLConn.setDoInput(true);
        oURLConn.addRequestProperty("Authorization", sUSERPWD);
        oURLConn.setRequestMethod("POST");
        oURLConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        oURLConn.setDoOutput(true);
        oURLConn.setRequestProperty("Content-Length", Integer.toString(byStatus.length));

        final OutputStream osw = oURLConn.getOutputStream();
        osw.write(byStatus);
        osw.flush();
        osw.close();
    }

    @Override
    public String getHelpMessage() {
        return " say 'twitter that' to broadcast your last message to the world";
    }
    public static void followMe(){
        open("http://twitter.com/#!/exampleaccount"); // follow me
    }
}
