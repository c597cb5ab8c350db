/*
 * Turns a spoken command into a text message. It picks a recipient and a body out of the input,
 * resolves the recipient to a mobile number from the contact list, asks for whatever is missing,
 * then confirms before sending through SmsManager or hands off to WhatsApp. Dialog state lives in
 * static fields (message, number, best, remembered, rememberedTo, getName, getMessage), so a
 * follow-up utterance can complete a half-built message. The Confirmation callbacks confirmed,
 * denied and cancel, and the Choice callback chosen, continue from that state. stop clears it and
 * deactivates the handler.
 */
package com.ralvono.dialog;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;

import com.ralvono.actions.settings.Toggle;
import com.ralvono.util.EditDistance;
import com.ralvono.util.Fragmenter;
import com.ralvono.util.MatchResult;
import com.ralvono.util.Preferences;
import com.ralvono.util.StringTools;
import com.ralvono.util.lang.DE;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Notify;
import com.ralvono.voice.SMSReceiver;
import com.ralvono.voice.Speech;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class SMS extends Handler implements Confirmable, Choice.Choosable {
    /**
     * Set to the handling instance on every handle call that gets past the stopword check.
     */
    public static SMS theOne;
    /**
     * Words that introduce the message text; while a body is awaited, an input containing one of
     * them (or "that") is parsed as a full command rather than taken whole as the body.
     */
    public static String[] SAYING_THAT = new String[]{"saying", "telling", "whether",
            "wheater",
    };
    /**
     * Words naming the messaging action, including frequent misrecognitions; handle also drops
     * them from the recipient text and uses them with "to"/"for" to detect a fresh command.
     */
    public static String[] primary = new String[]{"massage for", "said message",
            "sms", "text", "texted", "s m s", "send", "sent", "sand", "send text", "message", "eine sms", "neue sms", "sms", "methods",
            "msg", "tech", "tex", "tax", "txt", "messag", "massage", "messsage", "masage", // garbage / hyp
            "genesis", "centex", "mensaje", "texte",
            "songtext to", "texturing", "nessage", "textured", "nachricht", "tanks", "songtext", "textur", "syntax", //garbage
            "reply to", "reply",// DANGEROUS=> use *reply* to someone...

            "whatsapp", "whats app", "what's app"
    };
    /**
     * Only keywords here; an input with one of them continues in handle even when neither
     * recipient nor message was found.
     */
    public static String[] secondary = new String[]{"tel", "tell"
    };
    public static String[] keywords = join(secondary, primary);// must not contain DIE ANTWORT => CHECK MATCH ONLY BEGINNING !!!
    public static String[] starTypos = {"right message", "band message",
    };
    /**
     * Any match makes respondsTo decline; in handle a match ends a running dialog.
     */
    public static String[] stopwords = new String[]{"noone", "no one", "nothing", "nichts", "nix", // no receiver
            "tell you", "tell me", "stop", "cancel", "mail", "tell your", // mostly imperatives
            "ask me", "open", "alarm", "tell the difference",
            "nevermind", "never mind", "send email", "facebook", "twitter",
            "launch", "settings", "publish", "share", "broadcast", "email", "e-mail", "bet reply", "bad reply"
    };// conflict EMAIL
    /**
     * Removed from the input before Fragmenter splits it into recipient and message; the list also
     * includes Handler's CREATE words.
     */
    public static String[] dropwords2 = join(new String[]{"send", "sent", "contact", "tell her", "tell him", "a", "opening", "again",
            "for",
            "pics", "tell em", "ok", "can you", "mobile", "schreib", "another", "i", "want", "dictate", "number", "and send it", "immediately",
            "ein", "eine", "whats", "app"
    }, CREATE);
    public static String[] dropwords = join(dropwords2, SAYING_THAT);
    private static String message = null;
    private static String number = null;
    private static boolean whatsapp = false;
    /**
     * Set while a question for the recipient (getName) or the body (getMessage) is open; the next
     * input is then read as the answer.
     */
    private static boolean getName = false, getMessage = false;
    private static String best = null;
    /**
     * Message kept while the recipient is asked for, restored in handle or checkNoMessage.
     */
    private static String remembered = null;
    /**
     * Recipient of the previous attempt, reused when a new input names nobody or answers the body
     * question.
     */
    private static String rememberedTo = null;//for NO won't retry all names but the one given before
    /**
     * Counts recipient questions from whomTo; stop resets it.
     */
    private static int getNameCounter = 0;
    private String last_input = null;
    String patterns[] = {
            "[tell|text] {contact} that {message}",
            "[tell|text|sms] that to {contact}",// text me that
            "[tell|text|sms|send|sims] that (as )(text|sms) to {contact}",
            "send (a )(new )[text |sms ](message )to {contact} saying (that ){message}",
    };

    @Override
    public String[] getDropwords() {
        return dropwords2;
    }

    /**
     * While a question is open, every input is routed here, whatever its words.
     */
    @Override
    public String[] getKeywords() {
        if (getName || getMessage)
            return Handler.ALWAYS_RESPOND;
        return keywords;
    }

    /**
     * Only English or translated input is considered; a series of vetoes rejects sharing,
     * recording, call answering, negated commands, stopwords and email requests before Handler's
     * keyword check decides.
     */
    @Override
    public boolean respondsTo(String inputText) {
        boolean responds = false;
        if (Weannie.translated_here || LanguageSwitcher.isEnglish()) {
            String input = inputText;
            if (matchBeginning(input, Sharer.keywords) && !matchWords(input, "with"))
                return false;// "tweet ..." versus "feeling with you"
            if (matchWords(input, Sharer.applications) && matchWords(input, "to", "on", "update"))
                return false;
            // A negated start is refused unless a body is awaited, so a body such as "don't forget
            // the milk" still arrives.
            if (matchBeginning(input, "do not", "dont", "don't", DE.getDONT(), DE.getNOT(), DE.getDO_NOT()) && !getMessage)
                return false;
            if (matchWords(input, Recorder.Nouns) && matchWords(input, Recorder.SEND))
                return false;
            if (matchWords(input, "call", "anruf") && matchWords(input, "reply", "annehmen", "beantworten"))
                return false;
            if (matchWords(input, stopwords))
                return false;

            String fixinput = fixInput(input);
            if (matchBeginning(fixinput, "email", "mail"))
                return false;// conflict EMAIL
            responds = super.respondsTo(input);
        }
        return responds;
    }

    /**
     * Parses the input into recipient and message, fills gaps from remembered state or by asking,
     * resolves the number and ends in a confirmation, a WhatsApp hand-off or a question; returns
     * STOP_HERE or true once it has taken over the dialog.
     */
    @Override
    public boolean handle(String inputText) throws Exception {
        // Inputs mentioning "mail" go to the email handler; with no question open the handler just
        // resets and declines, otherwise it acknowledges and ends the dialog.
        if (matchWords(inputText, stopwords)) {
            if (inputText.contains("mail")) return false;
            if (!getMessage && !getName) {
                stop();
                return false;
            } else {
                sag("OK");
                stop();
                return true;
            }
        }

        theOne = this;
        boolean handled = false;
        // WhatsApp needs "what" plus "app" or "up" in the input and an installed com.whatsapp
        // intent; with nothing else said, WhatsApp is just opened.
        whatsapp = inputText.contains("what") && (inputText.contains("app") || inputText.contains("up")) && Applications.hasIntent("com.whatsapp");
        if (whatsapp && empty(fixInput(inputText)))handled =  Applications.findAndLaunch("WhatsApp");
        else {
            // Keeps the "to" in "going to" from matching the recipient word "to".
            String s = inputText.replace("going to", "going 2");
            if (s.contains("feedback"))
                return Email.feedback();
            // A reply goes to Preferences.who, the last recipient stored by getNumber.
            if (s.startsWith("reply") || s.startsWith("antworte")) s = s.replace("reply", "send message to " + Preferences.who);
            String input = s;
            String fixinput = fixInput(input);
            // "incoming" switches reading of incoming SMS; a negation or a Toggle.Off word turns
            // it off.
            if (input.contains("incoming")) {
                if (!dont(input) && !matchWords(input, Toggle.Off)) {
                    SMSReceiver.setDoReadIncoming(Handler.True);
                    say("OK, I will.");
                } else {
                    SMSReceiver.setDoReadIncoming(Handler.False);
                    say("OK, I won't.");
                }
                return true;
            } else if (matchBeginning(fixinput, "find") ||
                    matchWords(input, "messages", "read", "view", "lese", "nachrichten", "anzeigen", "zeigen")) {
                getMessage = false;
                getName = false;
                getNameCounter = 0;
                return Applications.findAndLaunch("messaging");
            } else {
                if (!ContactHandler.contactsLoaded()) {
                    if (LanguageSwitcher.isGerman()) Notify.popup("Lade kontakte", false, false);//loading contacts
                    else Notify.popup("Loading contacts", false, false);
                    Weannie.cancel();
                }
                best = null;
                number = null;
                // A messaging word with "to"/"for", or a command starting with one and not
                // addressed to him/her, is a new command, so a pending body question is cleared.
                if (matchWords(input, primary) && matchWords(input, "to", "for", DE.getTO(), DE.getFOR())
                        || matchBeginning(input, primary) && !matchWords(input, "him", "her", DE.getHim(), DE.getHer()))
                // gerade to&for fuehrt zu true wenn "send jetzt an him" na egal ...
                    getMessage = false;//why not ? maybe first try finding the addressee?
                input = dropWords(input, dropwords2);
                // Fragmenter returns the recipient part under TO and the message part under THAT.
                HashMap<String[], String> fields = Fragmenter.analyze(input);
                String to0 = fields.get(Fragmenter.TO);
                String to = fixInput(to0);
                String to1 = dropWords(to, primary);
                // Spelled-out names are repaired; otherwise the recipient is cut to two words,
                // e.g. "john smith please" gives "john smith".
                if (StringTools.hasSpelling(to1))
                    to = Name.theOne.fixName(to);
                else if (wordcount(to1) > 2) {
                    to = StringTools.firstTwo(to1);
                }// else staying single word contact
                message = fields.get(Fragmenter.THAT);
                // With no THAT part and more than three recipient words, the message is the raw
                // recipient text from its first space on, e.g. "anna see you soon" gives " see you
                // soon".
                if (message == null && wordcount(to1) > 3) {
                    message = to0.substring(to0.indexOf(" ", to0.indexOf(" ")));
                }
                // Answer to "Whom for?": the whole input is the name and the earlier message comes
                // back.
                if (getName && !matchWords(input, Fragmenter.TO)) {//"tell saying whether red river valley" bug
                    to = input;
                    message = remembered;
                    getName = false;//comes over DEFAULT FROM last time
                }

                if (getMessage && !matchWords(input, SAYING_THAT) && !input.contains("that")) {
                    message = s;// NEVER DROP fixInput(input) LIKE " send son TEXT" =true
                    to = rememberedTo;
                    getMessage = false;//comes over DEFAULT FROM last time
                }
                if (empty(fixInput(message)) && empty(to) && !matchWords(input, secondary))
                    return whomTo();
                if (matchWords(s, Confirmation.no, "change", "another", "ander") && matchWords(s, "contact", "person", "recipient", DE.getCONTACT()))
                    return whomTo(); // change person or change recipient
                // A missing or over-long recipient falls back to rememberedTo; failing that, a
                // message of three or more words means a recipient must be asked for, and a
                // shorter one is read as the recipient name.
                if (empty(to) || wordcount(to) > 3) {
                    if (!empty(rememberedTo))
                        to = rememberedTo;
                    else {
                        if (wordcount(message) >= 3) {
                            return whomTo();
                        }
                        to = message;
                        message = "";
                    }
                }
                // "him"/"her" means the last recipient, a leading digit means a raw number, and no
                // name at all offers every contact with a mobile.
                if (matchWords(to0, "him", "her", DE.getHim(), DE.getHer()))
                    best = Preferences.who;
                else if (StringTools.startsWithNumber(to))
                    best = to;
                else if (empty(to)) {
                    ContactHandler.checkCellPhones();// wait until loaded
                    Choice.choose(this, "Whom for?", new Vector<>(ContactHandler.contactMobiles.keySet()));
                    return true;
                } else {
                    ContactHandler.checkCellPhones();// wait until loaded
                    if (ContactHandler.contactMobiles.size() == 0)
                        popup("Sorry, I cant access your contacts");
                    Notify.popup("Searching contact ... " + to, true, false);
                    // A poor match with candidates offers them as a Choice answered in chosen;
                    // with none, WhatsApp is tried or the user hears that nothing matched.
                    MatchResult result = ContactHandler.findBestMatch(to, ContactHandler.contactMobiles.keySet());
                    if(!result.isGoodMatch()) {
                        if (result.hasMatch()) {
                            if (LanguageSwitcher.isGerman())
                                new Choice(this, "An wen?", result.goods, result.goods, false);
                            else
                                Choice.choose(this, "Whom for?", result.goods);
                            return true;
                        }
                        if (whatsapp) {
                            WhatsApp(message, best);
                            Speech.say("Wasssup!", false);
                            return true;
                        } else if (LanguageSwitcher.isGerman()) sag("Kein passender Kontakt");
                        else Speech.say("No matching contact.");
                        return true;
                    } else {
                        best = result.best;
                    }
                }
                // No recipient yet: ask and wait with getName set.
                if (empty(best)) {
                    getName = true;
                    setActive();
                    if (LanguageSwitcher.isGerman()) sag("Wem genau soll ich die SMS senden?");
                    else say("Whom for?");
                    return true;
                }
                getNumber();
                // Without a number no SMS can go, so the draft is dropped (WhatsApp lets the user
                // pick the recipient there).
                if (empty(number) && !whatsapp) {
                    stop();
                    return STOP_HERE;
                }
                // A missing or one-word body triggers the question for the message and stops here.
                if (checkNoMessage())return STOP_HERE;
                getName = false;
                getMessage = false;
                message = Fragmenter.fixMessage(message);
                // "now", "immediately" and the like send an SMS at once through confirmed, with no
                // question.
                if (matchWords(s, "now", "immediately", "and send it", "jetzt", "sofort") && !whatsapp) {
                    confirmed("really?",s);
                    return STOP_HERE;
                }

                // Otherwise the user confirms first; Confirmation answers through confirmed,
                // denied or cancel.
                if (whatsapp)
                    WhatsApp(message, number);
                else if (LanguageSwitcher.isGerman())
                    new Confirmation("Wirklich '" + message + "' an " + best + " senden?", this, false, false);
                else
                    new Confirmation("Really send text '" + message + "' to " + best + "?", this);
                return STOP_HERE;
            }
        }
        return handled;
    }

    /**
     * Returns false when a message of two or more words is ready; otherwise it reuses remembered
     * while a name question is open, or asks for the body, sets getMessage and returns STOP_HERE.
     */
    private boolean checkNoMessage() {
        if (empty(message) || wordcount(message) < 2) {
            if (getName && !empty(remembered))
                message = remembered;
            else {
                getName = false;
                if (LanguageSwitcher.isGerman())
                    sag("Was soll ich " + best + " sagen?");
                else
                    say("What should I tell " + best + "?");
                getMessage = true;
                setActive();
                return STOP_HERE;
            }
        }
        return false;
    }

    /**
     * Stores best as rememberedTo and Preferences.who, then uses best itself if it starts with a
     * digit or looks it up in contactMobiles, retrying after the contacts load; when no number
     * turns up it tells the user and opens the contact, leaving number empty so callers stop.
     */
    private void getNumber() throws Exception {
        if (!empty(best)) {
            rememberedTo = best;
            if (StringTools.startsWithNumber(best))
                number = best;
            else
                number = ContactHandler.contactMobiles.get(best);
            Preferences.who = best;
        }
        if (empty(number)) {
            ContactHandler.checkCellPhones();// wait until loaded
            number = ContactHandler.contactMobiles.get(best);
        }
        if (empty(number)) {
            if (LanguageSwitcher.isGerman()) sag(best + " hat keine Handynummer");
            else say(best + " has no cell phone number!");
            ContactHandler.showContactWithName(best);
        }
    }

    /**
     * Asks for the recipient and stores the message in remembered; the counter check lets three
     * questions through and stops the dialog on the fourth call, returning false.
     */
    private boolean whomTo() {
        boolean ok = true;
        if (getNameCounter++ > 2) {
            stop();
            ok = false;
        } else {
            getName = true;
            remembered = message;
            if (LanguageSwitcher.isGerman()) sag("Wem soll ich die Nachricht senden?");
            else say("Whom should I send the message to?");
            setActive();
        }
        return ok;
    }

    /**
     * Builds a plain-text send intent with number and name as EXTRA_EMAIL and the message as text
     * and subject; the messaging app's stored intent is replaced by a fresh ACTION_SEND whenever a
     * number or message is given.
     */
    private void sendTo(String number, String message, String name) {
        String msgApp = Applications.findBest("Messaging");
        Intent sendIntent = Applications.apps.get(msgApp);
        if (!empty(number) || !empty(message))
            sendIntent = new Intent(Intent.ACTION_SEND);
        String[] mailto = {number, name};
        sendIntent.putExtra(Intent.EXTRA_EMAIL, mailto);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, message);
        sendIntent.setType("text/plain");
        startActivity(sendIntent, false, false);
        setInActive();
    }

    /**
     * After a "no", takes what is left once no-words, keywords and "to"/"co"/"recipient" are
     * stripped as a new recipient; a short name matched with best_rank below 0.8 that has a mobile
     * number is sent to at once, otherwise an input this handler responds to is rerun through
     * handle without the no-words and "send it/this/that".
     */
    private boolean trySomeoneElse(String question, String input) {
        try {
            String someOneElse =// multiple undo
                    dropWords(input, join(global_dropwords, keywords, join(Confirmation.no, "to", "co", "recipient")));
            if (!empty(someOneElse) && wordcount(someOneElse) < 3) {
                someOneElse = ContactHandler.findBest(someOneElse);
                if (EditDistance.best_rank < 0.8) {
                    best = someOneElse;
                    number = ContactHandler.contactMobiles.get(best);
                    if (!empty(number)) {
                        confirmed(question, input);
                        return true;
                    }
                }
            }
            if (respondsTo(input)) {
                String someOneElse0 = dropWords(input, Confirmation.no);
                String someOneElse1 = someOneElse0.replace("send it", "").replace("send this", "").replace("send that", "");
                if (!empty(someOneElse1)) return handle(someOneElse1);
            }
        } catch (Exception e) {
            Debugger.error(e);
        }
        return false;
    }

    /**
     * Sends the message to the number through the named app, "Messaging" when app is null, putting
     * the body in subject, text and sms_body extras.
     */
    public static void sendWithApp(String number, String the_message, String app) {
        app = app == null ? "Messaging" : app;
        Uri uri = Uri.parse("sms:" + number);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_PHONE_NUMBER, new String[]{number});  // phone number where to send
        intent.putExtra(Intent.EXTRA_SUBJECT, the_message);
        intent.putExtra(Intent.EXTRA_TEXT, the_message);
        intent.putExtra("sms_body", the_message);
        startActivity(Applications.getIntentForActivity(intent, app));
    }

    /**
     * Shares the image file as an image stream with the message in the sms_body extra through the
     * messaging app.
     */
    public static void sendMMS(String image, String message) {
        Uri mmsUri = Uri.fromFile(new File(image));

        Intent mmsIntent = new Intent(Intent.ACTION_SEND);
        mmsIntent.putExtra("sms_body", message);
        mmsIntent.putExtra(Intent.EXTRA_STREAM, mmsUri);
        mmsIntent.setType("image/*");
        startActivity(Applications.getIntentForActivity(mmsIntent, "Messaging"), false, false);
    }

    /**
     * Null number or message sends nothing. Brackets, letters and spaces are stripped, e.g. "(030)
     * 123 45" becomes "03012345". Bodies under 240 characters go as one SMS; longer ones are cut
     * into 240-character parts, e.g. 500 characters give 240, 240 and 20. The dialog state is then
     * cleared and the message is recorded as sent.
     */
    public static void sendMessageToNumber(String number, String message) {
        if (number == null || message == null) return;
        String dialer_number = number.replace("(", "").replace(")", "").replaceAll("[a-zA-Z]", "").replaceAll(" ", "");
        SmsManager smsManager = SmsManager.getDefault();
        PendingIntent sentIntent = null;
        PendingIntent deliveryIntent = null;
        if (message.length() < 240)
            smsManager.sendTextMessage(dialer_number, null, message, sentIntent, deliveryIntent);
        else {
            ArrayList<String> messages = new ArrayList<String>();
            for (int i = 0; i < message.length(); i += 240) {
                String substring = message.substring(i, Math.min(i + 240, message.length()));
                messages.add(substring);
            }
            smsManager.sendMultipartTextMessage(dialer_number, null, messages, null, null);
        }
        stop();
        sendMessage(dialer_number, message);
    }

    /**
     * Writes address and body into the SMS sent box and logs it; with whatsapp set it first also
     * opens WhatsApp.
     */
    public static void sendMessage(String number, String message) {
        try {
            if (whatsapp)
                WhatsApp(message, number);
            ContentValues values = new ContentValues();
            values.put("address", number);
            values.put("body", message);
            // so the sms can also be recorded in the sent box
            bot.getContentResolver().insert(Uri.parse("content://sms/sent"), values);
            Debugger.info("message sent: " + number + " " + message);
        } catch (NullPointerException e) {
            // ignored
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    /**
     * Sends using the static number and message; on failure it reports the problem and skips the
     * success reply.
     */
    @Override
    public void confirmed(String question, String input) {
        try {
            sendMessageToNumber(number, message);
        } catch (Exception e) {
            say("I encountered a problem sending your text message.");
            return;
        }
        if (LanguageSwitcher.isGerman()) sag("Deine Nachricht ist auf dem Weg");
        else say("your message is on its way!");
        setInActive();
    }

    @Override
    public void denied(String question, String input) {
        // A "no" first tries a named other recipient; otherwise the draft is dropped.
        if (!trySomeoneElse(question, input)) {
            if (LanguageSwitcher.isGerman()) sag(" o.k. werde ich nicht");
            else say("OK, I wont");
            stop();
        }
    }

    /**
     * A reply close to the draft (sentence distance under 0.3) replaces the message as a
     * correction; a question without "to" is asked again, otherwise another recipient is tried or
     * the dialog ends.
     */
    @Override
    public void cancel(String question, String input) {
        checkCorrectMessage(input);
        if (!question.contains("to"))
            new Confirmation("Really send text '" + message + "' to " + best + "?", this);

        else if (!trySomeoneElse(question, input))
            stop();
    }

    private void checkCorrectMessage(String input) {
        double dist = StringTools.sentenceDistance(input, message);
        if (dist < 0.3) message = input;
    }

    /**
     * Clears all dialog state and deactivates the registered SMS handler fetched by get, not
     * necessarily the calling instance.
     */
    private static void stop() {
        getNameCounter = 0;
        number = null;
        message = null;
        remembered = null;
        best = null;
        rememberedTo = null;
        getName = false;
        getMessage = false;
        SMS sms = get(SMS.class);
        sms.setInActive();
    }

    @Override
    public String getHelpMessage() {
        return "say 'text Maria that I love her'  to send an SMS straightaway";
    }

    /**
     * Called by Choice with the picked contact; resolves its number, checks the body and then
     * confirms or hands off to WhatsApp as handle does, but without the immediate-send path.
     */
    @Override
    public void chosen(String choice, String input, String question) {
        best = choice;
        try {
            getNumber();
            if (empty(number)) {
                stop();
                return;
            }
            if (checkNoMessage()) return;
            if (whatsapp)
                WhatsApp(message, number);
            else if (LanguageSwitcher.isGerman())
                new Confirmation("Wirklich '" + message + "' an " + best + " senden?", this, false, false);
            else
                new Confirmation("Really send text '" + message + "' to " + best + "?", this);
        } catch (Exception e) {
            Debugger.error(e);
            say("Problem sending your text message.");
        }

    }

    /**
     * Opens the system chooser for a plain-text send restricted to the com.whatsapp package,
     * passing the number as both EXTRA_EMAIL and EXTRA_PHONE_NUMBER.
     */
    public static void WhatsApp(String text, String number) {
        Intent waIntent = new Intent(Intent.ACTION_SEND);
        waIntent.setType("text/plain");

        String PACKAGE_NAME = "com.whatsapp";
        waIntent.setPackage(PACKAGE_NAME);
        if (waIntent != null) {
            waIntent.putExtra(Intent.EXTRA_TEXT, text);
            waIntent.putExtra(Intent.EXTRA_EMAIL, number);
            waIntent.putExtra(Intent.EXTRA_PHONE_NUMBER, number);

            startActivity(Intent.createChooser(waIntent, "Share with"));

        } else {
            Notify.popup("WhatsApp not Installed");
        }
    }
}
