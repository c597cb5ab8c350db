/*
 * Records a spoken message and mails it as an audio attachment to a contact. respondsTo needs both
 * a voice word and a message word, and stores this instance in singleton for the static send.
 * handle finds the recipient by fuzzy contact lookup, sometimes asking for confirmation first.
 * recordMail then either sends an existing recording or starts a new one. The static best and
 * AudioRecorder.recordDone carry state between these calls and the confirmation or choice
 * callbacks.
 */
package com.ralvono.dialog;

import android.content.Intent;
import android.net.Uri;

import com.ralvono.actions.settings.Settings;
import com.ralvono.util.EditDistance;
import com.ralvono.util.Preferences;
import com.ralvono.voice.AudioRecorder;
import com.ralvono.voice.Debugger;

public class VoiceMail extends com.ralvono.dialog.Handler implements Confirmable, Choice.Choosable {

    static VoiceMail singleton;
    public static String MESSAGE[] = new String[]{"mail", "email", "nachricht", "message", "send",
            "sand", "sent"
    };
    public static String voice[] = new String[]{"voice", "speech", "speak", "sprach", "audio"};
    public static String keywords[] = join(voice, MESSAGE);
    public static String again[] = new String[]{"it", "again", "same", "resend"};
    public static String dropwords[] = new String[]{"via", "by"};
    public static String best = null;

    @Override
    public boolean respondsTo(String input) {
        // Set on every check, so send can build a Choice only after respondsTo has run at least
        // once.
        singleton = this;
        if (matchWords(input, Settings.preferences))
            return false;
        if (!matchWords(input, voice))
            return false;
        if (!matchWords(input, MESSAGE))
            return false;
        return true;
    }

    @Override
    public String getHelpMessage() {
        return "send voice emails";
    }


    @Override
    public String[] getDropwords() {
        return dropwords;
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public boolean handle(String input) throws Exception {
        if (matchWords(input, "action"))
            return false;
        // Words such as "again" mark the last recording as ready, so recordMail sends it; "new" or
        // "another" force a fresh recording. Both checks run, so "new" wins.
        if (matchWords(input, again))
            AudioRecorder.recordDone = true;
        if (matchWords(input, "new", "another"))
            AudioRecorder.recordDone = false;

        // The unfixed text is kept because the "him"/"her" check below needs words that fixInput
        // may remove.
        String said = input;
        input = fixInput(input);
        ContactHandler.checkContacts();
        // No name left after fixing: "him"/"her" records for the person last talked about, else for
        // an unnamed recipient.
        if (empty(input)) {

            if (matchWords(said, "him", "her") && !empty(Preferences.who))
                recordMail(Preferences.who);
            else
                recordMail("");
            return true;
        } else
            return getBest(input);
    }

    boolean getBest(String input) {
        best = ContactHandler.findBest(input, ContactHandler.contactEmails.keySet());
        if (best == null)
            return false;
        else {
            // A close match (rank below 0.3), or a best that is the same reference as
            // Preferences.who, goes straight to recording. A rank below 0.6 with an equal word
            // count, or at most one good candidate, asks for confirmation first; for example, rank
            // 0.45 for "john smith" against a two-word contact name. Anything else records without
            // asking.
            if (EditDistance.best_rank < 0.3 || Preferences.who == best) {
                recordMail(best);
            } else if (EditDistance.best_rank < 0.6 && wordcount(fixInput(input)) == wordcount(best)
                    || EditDistance.good.size() <= 1) {
                Preferences.who = best;
                new Confirmation("Should I really voicemail " + best + "?", this);
            } else
            {
                recordMail(best);
            }
        }

        return true;
    }

    private void recordMail(String theBest) {
        best = theBest;
        // look whether we alread recorded something
        if (AudioRecorder.recordDone) {
            sendVoiceMail(best);
            AudioRecorder.recordDone = false;
        } else
            try {
                // Only recording starts here; the mail goes out later, through send or a later
                // recordMail.
                popup("Speak your message... \nStop by touching the screen!");
                AudioRecorder.startRecording();
            } catch (InterruptedException e) {
                Debugger.error(e);
            }
    }

    private static void sendVoiceMail(String best) {
        String subject = "voice message";
        String body = "Hi,\n\nthis voice message was sent via Voice Actions.\nJust listen to it\n\n";
        // The mailto uri is only logged; the mail itself is sent by the ACTION_SEND intent below.
        String uri = "mailto:" + best + "?subject=" + subject + "&body=" + body;
        String s = best;
        // A name without @ that is a known contact is replaced by its stored address; otherwise
        // the text is used as given.
        if (!best.contains("@") && ContactHandler.contactEmails.containsKey(best))
            s = ContactHandler.getEmail(best);
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{s});
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.setType("audio/mp4");
        // the recorded message as attachment
        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + AudioRecorder.playbackFile));
        startActivity(emailIntent);
        AudioRecorder.recordDone = false;
        Debugger.log(uri);
    }

    @Override
    public void cancel(String question, String input) {
    }

    @Override
    public void denied(String question, String input) {
        say("OK, I won't");
    }

    @Override
    public void chosen(String choice, String input, String question) {
        recordMail(choice);
    }

    /**
     * Sends the recording to the last resolved recipient. If there is none, contacts are reloaded
     * and the user picks from EditDistance.good among all contact names, with the pick returning
     * through chosen.
     */
    public static void send() {
        if (best != null)
            sendVoiceMail(best);
        else {

            ContactHandler.parseContacts();
            new Choice(singleton, "Whom for?", EditDistance.good, ContactHandler.contactEmails.keySet(), true);
        }
    }

    @Override
    public void confirmed(String question, String input) {
        // When no recipient is stored, the confirmed input itself becomes the recipient.
        if (best != null)
            recordMail(best);
        else
            recordMail(input);
    }

}
