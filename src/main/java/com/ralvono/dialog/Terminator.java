/*
 * Offers ways forward for an utterance. After dismissing any old dialog it tries stop phrases,
 * dialing a long number, and a web search after a failed pick. Otherwise it lists up to three
 * close contact names and up to four recognition alternatives, both in a dialog and as a voice
 * Choice with 'chat' and 'retry'. Taps arrive in onClick and spoken picks in chosen. The static
 * items, diag and lastTry, together with nrOfContacts and last_input, carry state from handle to
 * those callbacks.
 */
package com.ralvono.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ralvono.util.EditDistance;
import com.ralvono.util.Preferences;
import com.ralvono.util.StringTools;
import com.ralvono.voice.Answer;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Listener;
import com.ralvono.voice.Notify;

public class Terminator extends Handler implements DialogInterface.OnClickListener, Choice.Choosable {
    static final boolean doTryAgain = false;
    static boolean tryAgain = false;
    public static String[] items;
    public static AlertDialog diag;
    public static boolean lastTry = false;
    private String last_input;
    private final boolean doSearchContacts = false;

    /**
     * Consumes the search key on the open dialog; every other key passes through.
     */
    private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                return true;
            } else {
                return false;
            }
        }
    };
    /**
     * The 'chat' button turns NoNonsense off, sets chatting and hands the last raw input to
     * Hailbot.pandorabot.
     */
    protected DialogInterface.OnClickListener chat = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            try {
                dialog.dismiss();
                Hailbot.chatting = true;
                Preferences.setBoolean("NoNonsense", false);
                Listener.cancel(); // stop listening
                Hailbot.pandorabot(Answer.last_input.get(), true);
            } catch (Exception e) {
            }

        }
    };
    private int nrOfContacts = 0;

    @Override
    public String getHelpMessage() {
        return null;
    }

    @Override
    public String[] getKeywords() {
        return null;
    }

    @Override
    public boolean handle(String input) throws Exception {
        dismiss();
        // With the accessibility preference on, no dialog is built; a sound plays and listening
        // restarts.
        if (Preferences.getBoolean("Use_Accessibility", false)) {
            Sounds.drip();
            Listener.dolisten();
            return STOP_HERE;
        }
        nrOfContacts = 0;
        // While translation is active, the untranslated text is used for the checks below.
        if (LanguageSwitcher.isActive())
            input = Answer.untranslated.get();
        last_input = input;

        boolean isName = Name.isName(input);

        if (matchWords(input, SMS.stopwords)) {
            Notify.stop();
            return true;
        }

        // Six or more digits are treated as a phone number and dialed, e.g. '5551234'.
        if (input.length() >= 6 && StringTools.isNumber(input)) {
            Call.dial(input);
            return true;
        }

        // onClick sets lastTry before re-answering a picked item; if that pick lands here again
        // and is no name, the input goes to a web search instead of another list.
        if (Terminator.lastTry && !isName) {
            lastTry = false;
            open("http://www.google.com/m/search?client=ms-android-vf-de&source=mog&gwt=on&q=" + encode(input));
            return true;
        }
        if (Terminator.tryAgain) {
        }
        Sounds.drip();
        tryAgain = true;
        items = new String[]{};
        int fewContactsLimit = 200;
        // Contacts are searched only for inputs of fewer than four words, and only when the loaded
        // list holds 1 to 199 names or the input is a name; in the second case contacts are parsed
        // first.
        boolean few = ContactHandler.contactNames != null && ContactHandler.contactNames.size() > 0 && ContactHandler.contactNames.size() < fewContactsLimit;
        if ((few || isName) && wordcount(input) < 4) {
            popup("searching contacts");
            if (!few)
                ContactHandler.parseContacts();
            String best;
            // Falls back to the last input when recognition gave no alternatives, so matches[0]
            // exists.
            if (Answer.matches.length == 0)
                Answer.matches = new String[]{Answer.last_input.get()};
            best = ContactHandler.findBest(Answer.matches[0]);
            // A rank below 0.3 opens that contact at once; with no good candidates, a rank below
            // 0.5 is still offered.
            if (EditDistance.best_rank < 0.3)
                ContactHandler.showContactWithName(best);
            if (EditDistance.good.size() == 0 && EditDistance.best_rank < 0.5)
                EditDistance.good.add(best);
            String[] contacts = EditDistance.good.toArray(new String[]{});
            // nrOfContacts counts the candidates kept by the trim to 3, so it is the index of the
            // first item that is no contact; onClick compares item indices against it.
            nrOfContacts = Math.min(contacts.length, 3);
            items = join(items, contacts);
            items = subset(items, 3);
        }
        // Up to four recognition alternatives follow, with duplicates removed; three contacts plus
        // four matches give at most seven items.
        items = join(items, subset(Answer.matches, 4));
        items = removeDuplicates(items);
        final String[] matches = items;
        final Terminator terminator = this;
        Runnable action = new Runnable() {
            public void run() {
                try {
                    Notify.stop();
                    dismiss();
                    diag = new AlertDialog.Builder(bot)
                            .setTitle("search google:")
                            .setItems(matches, terminator)
                            .create();
                    diag.setCancelable(true);
                    diag.setButton(DialogInterface.BUTTON_POSITIVE, "chat",
                            chat);
                    diag.setButton(DialogInterface.BUTTON_NEUTRAL, "retry",
                            terminator);

                    diag.setOnKeyListener(onKeyListener);
                    diag.show();
                } catch (Exception e) {
                    Debugger.error(e);
                }
            }
        };
        // The dialog is built on the UI thread and skipped in tests; the voice Choice is created
        // either way, after any previous Choice is stopped.
        if (!Debugger.testing) bot.runOnUiThread(action);
        if (Choice.me != null)
            Choice.me.stop();
        new Choice(this, join(matches, "chat", "retry"));

        return true;
    }

    public static String[] subset(String[] source, int i) {
        i = Math.min(source.length, i);
        String[] s = new String[i];
        for (int j = 0; j < i; j++)
            s[j] = source[j];
        return s;
    }

    /**
     * List taps arrive as indices into items; button presses arrive as negative constants, so
     * 'retry' falls to the else branch and listens again.
     */
    public void onClick(DialogInterface dialog, int clickedItemNr) {
        try {
            dialog.cancel();
            dialog.dismiss();
            if (clickedItemNr >= 0 && clickedItemNr < items.length) {
                String choice = items[clickedItemNr];
                // A contact is shown. Any other item is answered as new input, except that outside
                // debugging the item right after the contacts is sent to a web search.
                if (ContactHandler.contactNames != null && ContactHandler.contactNames.contains(choice)) {
                    ContactHandler.showContactWithName(choice);
                } else if (Debugger.debugging() || clickedItemNr != nrOfContacts) {
                    lastTry = true;
                    if (Choice.me != null)
                        Choice.me.stop();
                    Answer.answer(choice);
                } else {
                    open("http://www.google.com/m/search?client=ms-android-vf-de&source=mog&gwt=on&q=" + encode(choice));
                }
            } else {
                lastTry = false;
                listen();
            }
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    /**
     * Spoken counterpart of onClick: 'try' retries, and 'talk' or 'chat' re-answers the original
     * input in chat mode. A different choice is answered as new input, and repeating the original
     * input searches the web.
     */
    public void chosen(String choice, String input, String question) {
        if (Choice.me != null)
            Choice.me.stop();
        dismiss();
        lastTry = false;
        if (choice.equals("retry") || choice.contains("try")) {
            listen();
        } else if (choice.equals("chat") || choice.contains("talk")) {
            Hailbot.chatting = true;
            try {
                Answer.answer(last_input);
            } catch (Exception e) {
                Debugger.error(e);
            }
        } else if (!choice.equals(last_input)) {
            try {
                Answer.answer(choice);
            } catch (Exception e) {
                Debugger.error(e);
            }
        } else {
            open("http://www.google.com/m/search?client=ms-android-vf-de&source=mog&gwt=on&q=" + encode(last_input));
        }
    }

    public static boolean isvisible() {
        return diag != null && diag.isShowing();
    }

    /**
     * cancel and dismiss each sit in their own try, so a failure in one does not stop the other.
     */
    public static void dismiss() {
        if (diag != null)
            try {
                diag.cancel();
            } catch (Exception e) {
            }
        try {
            diag.dismiss();
        } catch (Exception e) {
        }
    }
}
