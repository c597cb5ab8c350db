/*
 * Receives incoming SMS broadcasts. onReceive checks the stored read-aloud choice and, when it
 * equals Handler.True, runs sayIt on a new thread. sayIt starts the bot if needed, stops current
 * answers and listening, and joins the message parts into one text prefixed by the sender. It
 * files that text in several Preferences lists and speaks it unless the static doRead says no. The
 * Confirmable callbacks and two static methods change doRead, which every instance shares, while
 * strMessage, lastContext and lastIntent belong to one instance.
 */
package com.ralvono.voice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.gsm.SmsMessage;

import com.ralvono.dialog.Applications;
import com.ralvono.dialog.Confirmable;
import com.ralvono.dialog.ContactHandler;
import com.ralvono.dialog.Handler;
import com.ralvono.util.DefaultExceptionHandler;
import com.ralvono.util.Preferences;

@SuppressWarnings("ALL")
public class SMSReceiver extends BroadcastReceiver implements Confirmable {

    private static final String SHALL_I_READ = "Shall I read incoming messages aloud?";
    /**
     * Starts as Handler.False. It serves as the default for the stored choice in onReceive and as
     * the final check in sayIt, so both must allow speech.
     */
    private static String doRead = Handler.False;
    String strMessage = "";
    private Context lastContext;
    private Intent lastIntent;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            Preferences.context = context;
            // A fresh handler is installed on every broadcast, before the reading thread starts.
            Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler());
            Runnable doSayIt = new Runnable() {
                @Override
                public void run() {
                    sayIt(context, intent);
                }
            };
            // The work runs on a new thread so the sleep and the contact lookup do not block
            // onReceive.
            if (Preferences.getString(SHALL_I_READ, doRead).equals(Handler.True)) {
                new Thread(doSayIt).start();
            }
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    private void sayIt(final Context context, final Intent intent) {
        try {
            lastContext = context;
            lastIntent = intent;
            if (Handler.bot == null)
                Applications.startBot(lastContext);
            Thread.sleep(500);
            Bot.cancelAnswerTask();
            Listener.cancel();

            Bundle myBundle = lastIntent.getExtras();
            if (myBundle != null) {
                // Each element is one raw part; a long SMS arrives as several parts that are
                // joined below.
                Object[] pdus = (Object[]) myBundle.get("pdus");
                for (int i = 0; i < pdus.length; i++) {
                    SmsMessage message = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    String name = "Unknown contact";
                    String incomingNumber = message.getOriginatingAddress();
                    String contact = name;
                    // If the lookup throws, name and contact both stay "Unknown contact"; if the
                    // lookup yields an empty name, the number is spoken instead.
                    try {
                        name = ContactHandler.getSmsName(incomingNumber);
                        contact = name;
                        if (Handler.empty(contact)) contact = incomingNumber;
                    } catch (Exception e) {
                    }

                    // the first part starts the message with the sender
                    if (i == 0)
                        strMessage = contact +
                                " says:\n";
                    strMessage += message.getMessageBody();

                    // Only the last part stores the text, which then holds every part.
                    if (i < pdus.length - 1)
                        continue;
                    // Example: a text from "Ann" at +123 is appended under ALL_SMS, "ann_SMS" and
                    // "+123_SMS", and the contact is appended to SMS_lists.
                    Preferences.who = contact;
                    Preferences.addToVector("SMS_lists", contact);
                    Preferences.addToVector(name.toLowerCase() + "_SMS", strMessage);
                    Preferences.addToVector(incomingNumber + "_SMS", strMessage);
                    Preferences.addToVector("ALL_SMS", strMessage);
                }
            }
            // NEVER or False only suppresses speech; the message was already stored above.
            if (doRead.equals(Handler.NEVER) || doRead.equals(Handler.False)) {
                return;
            }
            Speech.say(strMessage);
        } catch (Exception e) {
            Debugger.error(e);
        }

    }

    /**
     * Unlike denied, cancel also persists False, so later broadcasts are skipped by the onReceive
     * check.
     */
    public void cancel(String question, String input) {
        setDoReadIncoming(Handler.False);
    }

    public static void setDoReadIncoming(String yesNo) {
        doRead = yesNo;
        Preferences.setString(SHALL_I_READ, yesNo);
    }

    /**
     * Speaks the last message built by this instance; lastContext is null if sayIt never ran on
     * it.
     */
    public void confirmed(String question, String input) {
        doRead = Handler.True;
        Applications.startBot(lastContext);
        Speech.say(strMessage);
    }

    public void denied(String question, String input) {
        doRead = Handler.False;
    }

    /**
     * This can only switch doRead to True; a stored false leaves the current value unchanged.
     */
    public static void checkReadIncoming() {
        if (Preferences.getBoolean(SHALL_I_READ, false)) {
            doRead = Handler.True;
        }
    }
}
