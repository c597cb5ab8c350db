/*
 * Routes one recognized utterance to the first dialog handler that accepts it. handleMatches
 * receives the recognizer's alternatives and handles standby quit and wake phrases itself;
 * otherwise it starts a new instance of this AsyncTask, whose doInBackground cleans the phrase and
 * calls answer. answer normalizes the text and may translate it. It offers the text to the active
 * handler, asks Weannie when online, then tries a snapshot of handlers in list order until one
 * returns true. All state is static and shared, and pause, resume and cancel steer the loop
 * through checkWeannieHandled, which runs before each handler.
 */
package com.ralvono.voice;

import android.os.AsyncTask;

import com.ralvono.dialog.Corrector;
import com.ralvono.dialog.Hailbot;
import com.ralvono.dialog.Handler;
import com.ralvono.dialog.LanguageSwitcher;
import com.ralvono.dialog.Quitter;
import com.ralvono.dialog.Repeater;
import com.ralvono.dialog.Sounds;
import com.ralvono.dialog.Standby;
import com.ralvono.dialog.Stopper;
import com.ralvono.dialog.Terminator;
import com.ralvono.dialog.Translator;
import com.ralvono.dialog.Weannie;
import com.ralvono.util.Bubbles;
import com.ralvono.util.EditDistance;
import com.ralvono.util.Fixer;
import com.ralvono.util.Preferences;
import com.ralvono.util.StopWatch;
import com.ralvono.util.StringTools;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class Answer extends AsyncTask<String, String, String> {

    public static Answer singleton;
    /**
     * Tried front to back by answer; addHandler decides each handler's position.
     */
    public static ArrayList<Handler> handlers = new ArrayList<Handler>();
    /**
     * Recognition alternatives of the last query; a phrase that Corrector responds to leaves them
     * unchanged.
     */
    public static String[] matches = {};
    public static int count = 0;
    public static final AtomicReference<String> translated = new AtomicReference<String>();
    public static final AtomicReference<String> untranslated = new AtomicReference<String>();
    public static final AtomicReference<String> alternative = new AtomicReference<String>();
    public static final AtomicReference<String> last_response = new AtomicReference<String>("nothing");
    public static final AtomicReference<String> last_input = new AtomicReference<String>("nothing");
    public static final AtomicReference<String> input = new AtomicReference<String>();
    public static final AtomicReference<Thread> thread = new AtomicReference<Thread>();
    public static final AtomicReference<Handler> last_handler = new AtomicReference<Handler>();
    public static final AtomicReference<Handler> last_responder = new AtomicReference<Handler>();
    public static final AtomicBoolean handled_externally = new AtomicBoolean(false);
    public static final AtomicReference<Handler> current_handler = new AtomicReference<Handler>();
    private static final AtomicBoolean paused = new AtomicBoolean(false);

    public static float lastQueryTime = 0;

    /**
     * Removes the first occurrence only; a handler that isn't listed is ignored.
     */
    public static void remove(Handler h) {
        int indexOf = handlers.indexOf(h);
        if (indexOf >= 0) handlers.remove(indexOf);
    }

    /**
     * New handlers go to the front, so the most recently added one is tried first. A Stopper goes
     * to index 2 instead, behind the two front handlers, or to the end when fewer are listed (with
     * one handler it lands at index 1).
     */
    public static void addHandler(Handler h) {
        if (h instanceof Stopper) handlers.add(Math.min(2, handlers.size()), h);
        else handlers.add(0, h);
    }

    /**
     * Returns true when the active handler, a listed handler or Weannie handled the input. Returns
     * false for empty or untranslatable input or when nothing handled it.
     */
    public static boolean answer(String input) throws Exception {
        if (Handler.empty(input)) return false;
        thread.set(Thread.currentThread());
        paused.set(false);
        count++;
        EditDistance.good = new Vector<String>();
        EditDistance.best_rank = 999;

        Debugger.log("> " + input);
        Bubbles.plop(input, true);
        // After the spelling fixes only a trailing period is removed, while every "?", "," and "!"
        // goes, e.g. "Wie spät ist es?" becomes "Wie spät ist es". untranslated keeps this form.
        input = StringTools.fixSpelling(input);
                    input=input.replaceAll("\\.$","");
        input=input.replace("?","");
        input=input.replace(",","");
        input=input.replace("!","");
        Answer.untranslated.set(input);

        Notify.shown_message = null;

        // Client-side translation to English runs only when the server isn't translating
        // everything. A null result makes answer return false just below.
        if (LanguageSwitcher.isActive() && !LanguageSwitcher.translate_all_on_server) {
            input = Translator.translateToEnglish(input);
            if (input != null)
                input = Fixer.fixHtml(input.toLowerCase());
            Answer.translated.set(input);
            Debugger.log(">>" + input);
        }

        if (input == null || input.length() == 0)
            return false;
        StopWatch timer = new StopWatch();
        timer.start();

        // A handler marked active gets the first try and is set inactive before it sees the text,
        // which is not yet lowercased here. Only if it declines does the input reach Weannie and
        // the list.
        Handler active = Handler.activeHandler;
        if (active != null) {
            Debugger.info("! active Handler : " + active.getName());
            active.setInActive();
            boolean handled = active.handle(input);
            if (handled) {
                Answer.last_input.set(input);
                return true;
            }
        }

        // Weannie is asked only when connectivity is present. checkWeannieHandled then ends the
        // handler loop once Weannie reports the input handled.
        if (Tools.checkConnectivity())
            Weannie.doAskWeannie(input);
        input = input.toLowerCase();

        handled_externally.set(false);
        @SuppressWarnings("unchecked")
        ArrayList<Handler> concurrent = (ArrayList<Handler>) handlers.clone();
        for (Handler handler : concurrent) {

            current_handler.set(handler);
            if (checkWeannieHandled()) break;
            else if (handled_externally.get()) {
                Debugger.log("handler> External!");
                break;
            } else if (!handler.respondsTo(input))
                continue;
            try {
                // Checked again after respondsTo, in case Weannie finished or a pause began in the
                // meantime.
                if (checkWeannieHandled()) break;
                else {
                    last_responder.set(handler);
                    Debugger.log("handler>" + handler.getName());
                    if (handler.handle(input)) {
                        // Weannie is cancelled when a different handler answered.
                        if (handler != Handler.get(Weannie.class)) Weannie.cancel();
                        lastQueryTime = timer.stop().getSeconds();
                        // Repeater leaves last_input alone, so it still holds the input before the
                        // repeat request.
                        if (!handler.getClass().equals(Repeater.class))
                            Answer.last_input.set(input);
                        Answer.last_handler.set(handler);
                        if (Answer.last_handler.get().getClass() != Terminator.class)
                            Terminator.lastTry = false;

                        lastQueryTime = timer.stop().getSeconds();
                        Weannie.updateWeannie();
                        return true;// input is ok and is handled
                    }
                }
            } catch (java.lang.InterruptedException e) {
                Debugger.test("answer InterruptedException");
                break;
            } catch (Exception e) {
                Debugger.error(e);
            }
        }
        Answer.last_input.set(input);// input is ok and not handled yet
        lastQueryTime = timer.stop().getSeconds();
        Weannie.updateWeannie();

        // If nothing handled the input, listening restarts, dolisten failures are ignored and
        // false is returned. If Weannie handled it, the result is true.
        if (!Weannie.wasHandled()) {
            try {
                Listener.dolisten();
            } catch (Exception e) {
            }
            return false;
        }
        return true;
    }

    /**
     * Blocks while paused, polling every 50 ms, and waits a further 100 ms if a pause starts again
     * right after. An interruption counts as handled, so the caller breaks out; otherwise the
     * result is Weannie's handled flag.
     */
    private static boolean checkWeannieHandled() {
        boolean was_paused = false;
        try {
            while (paused.get()) {
                was_paused = true;
                Debugger.test("checkWeannieHandled waiting");
                Thread.sleep(50);
            }
            if (paused.get()) Thread.sleep(100);
            if (was_paused)
                Debugger.test("checkWeannieHandled done, handled:" + Weannie.wasHandled());
        } catch (java.lang.InterruptedException e) {
            return true;
        }
        return Weannie.wasHandled();
    }

    @Override
    protected String doInBackground(String... input) {
        try {
            Answer.input.set(Fixer.fixRecognition(input[0]));
            if (input.length > 1)
                alternative.set(Fixer.fixRecognition(input[1]));
            else alternative.set(Answer.input.get());
            answer(Answer.input.get());

        } catch (Exception e) {
            Debugger.error(e);
        }
        return "OK";
    }

    public static void handleMatches(ArrayList<String> new_matches) {
        // Only the first, best match decides; an empty one is ignored.
        String phrase = new_matches.get(0).trim();
        if (Handler.empty(phrase)) {
            Debugger.info("TEST empty phrase " + phrase);
            return;
        }
        HiddenListener.errorCount = 0;
        phrase = Fixer.fixRecognition(phrase);
        if (Debugger.debugging() || Preferences.getBoolean("recognitionPopup", true))
            Notify.popup(phrase, Standby.standby.get(), false);
        // In standby with the bot not visible, only two phrases get through: a quit phrase quits,
        // and a wake-up phrase greets and brings the app forward. Anything else is dropped.
        if (Standby.standby.get() && !Bot.visible.get()) {
            if (Quitter.me.respondsTo(phrase)) {
                Notify.clearAll();
                Standby.standby.set(false);
                Listener.listening.set(false);
                Bot.quit();
            } else if (Standby.isWakeUpPhrase(phrase)) {
                Standby.standby.set(false);
                Hailbot.chatting = true;
                Speech.say("Hi");
                VoiceActions.bringToFront();
            } else {
                Debugger.info("Standby ignoring: " + phrase);
                return;
            }
        } else {
            if (!Bot.visible.get())
                VoiceActions.bringToFront();
            Sounds.earcon_done_listening();
            MainView.changeColorWhenIdle();
            // A fresh Answer is needed per query because an AsyncTask instance can be executed
            // only once.
            Bot.answer = new Answer();
            String[] interpretations = new_matches.toArray(new String[new_matches.size()]);
            if (interpretations[0] == null) interpretations[0] = phrase;
            Answer.input.set(phrase);
            VoiceReceiver.fire(phrase, interpretations);
            if (!Corrector.me.respondsTo(phrase)) {
                matches = interpretations;
            }
            // All alternatives are passed, but doInBackground uses only the first two.
            Bot.answer.execute(interpretations);
        }
    }

    public static void pause() {
        paused.set(true);
    }

    public static void resume() {
        paused.set(false);
    }

    /**
     * Unpauses and marks Weannie handled, so a running answer loop breaks at its next
     * checkWeannieHandled.
     */
    public static void cancel() {
        paused.set(false);
        Weannie.setHandled();
    }

}
