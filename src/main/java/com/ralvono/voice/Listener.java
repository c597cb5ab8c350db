/*
 * Starts and stops speech recognition for the bot, keeping all state in static fields shared by
 * every caller. dolisten checks the guards and posts listen to the bot's view, so each recognizer
 * call runs on that view's thread. listen sets the listening flag and picks a language tag. It
 * then uses an in-process SpeechRecognizer while HiddenListener's error count stays below 10, and
 * otherwise launches a recognition activity for a result. The stop, cancel and destroy paths also
 * post their recognizer work to the view, and they clear listening so that the next dolisten can
 * start again.
 */
package com.ralvono.voice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.CountDownTimer;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;

import com.ralvono.dialog.Hailbot;
import com.ralvono.dialog.Handler;
import com.ralvono.dialog.LanguageSwitcher;
import com.ralvono.dialog.Music;
import com.ralvono.dialog.Standby;
import com.ralvono.dialog.Volume;
import com.ralvono.util.Preferences;
import com.ralvono.voice.util.BlueToothListener;
import com.ralvono.voice.util.WhistleUpService;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class Listener {
    /**
     * True while the recognition activity path is in use; set back to false once the in-process
     * recognizer has started.
     */
    public static boolean usingGoogleListener = false;
    private static Thread listenThread;
    protected static CountDownTimer mNoSpeechCountDown;
    public static SpeechRecognizer speechRecognizer;
    /**
     * Set to true by stopListening and cleared by listen and by the posted cancel; checkStopOK
     * reads it 3 s later to tell whether the stop went through.
     */
    public static boolean stopping = false;
    /**
     * Counts the times the no-speech countdown has run out and restarted listening.
     */
    public static int retries = 0;
    /**
     * Passed to startActivityForResult so that the activity's result can be matched to this
     * request.
     */
    public static int VOICE_RECOGNITION_REQUEST_CODE = 86420;
    static String maxSilence = "android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS";
    /**
     * Guards against starting a second session. listen sets it before any work, and every stop,
     * cancel and destroy path clears it.
     */
    public static final AtomicBoolean listening = new AtomicBoolean(false);
    private static Intent intent;
    public static boolean manualEndOfSpeechDetection = false;

    /**
     * A watchdog that stopListening runs on its own thread. If stopping is still set after 3000 ms
     * and standby is off, it cancels the recognizer and clears listening. It then listens again
     * when the bot is visible, or else starts the whistle-up service.
     */
    private static Runnable checkStopOK = new Runnable() {
        /**
         * makes sure that the stop command is processed
         */
        @Override
        public void run() {
            try {
                Thread.sleep(3000);
                if (stopping) {
                    if (!Standby.standby.get()) {
                        Debugger.test("RESTART Listener!");
                        doCancelListener();
                        Thread.sleep(50);
                        listening.set(false);
                        if (Bot.visible.get()) dolisten();
                        else WhistleUpService.start();
                    }
                } else Debugger.test("Listener OK!");
            } catch (InterruptedException e) {
                Debugger.test("Listener wtf?");
            }

        }
    };

    /**
     * Entry point for a new session. It returns silently when a session is already active, speech
     * is playing or testing is on.
     */
    public static void dolisten()
    {
        // Creates the no-speech countdown the first time this is called.
        if (mNoSpeechCountDown == null) initNoSpeechCountDown();
        if(listening.get()||Speech.speaking.get()||Debugger.testing)return;
        // When the bot is hidden and not in standby, listening is allowed only if the background
        // preference is enabled.
        if(!Bot.visible.get()&&!Standby.standby.get()&&!Preferences.backgroundEnabled)
        {
            Debugger.test("NO handleResults in background!");
            return;
        }
        WhistleUpService.stop();
        Notify.keepShowing=false;
        // Runs listen on the view's thread, because SpeechRecognizer must be driven from the main
        // thread; a null view means nothing starts.
        if (Bot.view != null) Bot.view.post(listenTask);
    }

    static void initNoSpeechCountDown() {
        // Duration and interval are both 5000 ms, so the timer does nothing useful until onFinish
        // fires after 5 s.
        if (mNoSpeechCountDown == null) mNoSpeechCountDown = new CountDownTimer(5000, 5000) {
            public boolean mIsCountDownOn;

            @Override
            public void onTick(long millisUntilFinished) {
                if (Debugger.debugging()) Log.i(".", ".");
            }

            @Override
            public void onFinish() {
                Debugger.test("mNoSpeechCountDown RESET");
                retries++;
                mIsCountDownOn = false;
                doCancelListener();
                // Clearing listening is required before dolisten, which would otherwise return
                // early and never restart.
                listening.set(false);
                dolisten();
            }
        };
    }

    /**
     * Builds an intent aimed at this class with the extra INT_DATA set to HOME and starts it
     * through Bot.singleton.
     */
    private static void startService() {
        Intent service = new Intent(Hailbot.bot, Listener.class);

        service.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);

        service.putExtra("INT_DATA", "HOME");
        Bot.singleton.startService(service);
    }

    void supportedLanguages() {
    }


    private static Runnable listenTask = new Runnable() {
        public void run() {
            listen();
        }
    };

    private static void listen() {
        // listen can also be posted from elsewhere, so it repeats the guards and adds recording
        // and quitting.
        if (listening.get()||Speech.speaking.get()||AudioRecorder.isRecording||Debugger.testing||VoiceActions.quitting) return;
        // Set before any further work so that a second posted task returns at the guard above.
        listening.set(true);
        setStopping(false);
        WhistleUpService.stop();
        Music.pauseMusic();

        String lang = fixedLanguage();

        Debugger.info("Listener.listen() " + lang);
        // fall back to the Google activity after too many errors of the hidden listener
        boolean hidden = HiddenListener.errorCount < 10;
        boolean nuance = false;
        if (hidden) {
            initHiddenListener(lang);
        } else {
            if (nuance) {
                initNuance();
            } else {
                initGoogleListener(lang);
            }
        }
    }

    /**
     * Reuses the existing recognizer unless it is null or HiddenListener reports done. If
     * recognition is unavailable, or any step throws, it falls back to the activity.
     */
    static void initHiddenListener(String lang) {
        listening.set(true);
        try {
            if (speechRecognizer == null || HiddenListener.isDone()) {
                if (!SpeechRecognizer.isRecognitionAvailable(Handler.bot)) {
                    initGoogleListener(lang);
                    return;
                }
                // A freshly created recognizer starts with zeroed counters, so it gets another 10
                // errors before the fallback.
                HiddenListener.errorCount = 0;
                HiddenListener.attempts = 0;
                speechRecognizer = SpeechRecognizer.createSpeechRecognizer(Handler.bot);
                speechRecognizer.setRecognitionListener(new HiddenListener());
            }
            final BroadcastReceiver appsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Debugger.test("appsReceiver !");
                }
            };

            final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

            boolean continuous = false;
            if (continuous) {
                intent.putExtra(maxSilence, 25 * 60 * 1000L);
                intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
            }
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra("calling_package", "com.ralvono.voice.actions.free");
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Jeannie");
            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
            // Together with the lines above, this asks for free-form recognition in the chosen
            // language, with partial results and up to 5 alternatives.
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);

            // The Bluetooth listener is registered before recognition starts.
            BlueToothListener.register();
            speechRecognizer.startListening(intent);
            usingGoogleListener = false;
        } catch (Exception e) {
            Debugger.log("error in initHiddenListener " + e.getMessage());
            // something wrong with the hidden listener
            initGoogleListener(lang);
        }
    }

    /**
     * Launches the system recognition activity. If startActivityForResult throws, for example
     * ActivityNotFoundException when no activity handles the intent, the user is sent to download
     * a recognizer.
     */
    private static void initGoogleListener(String lang) {
        try {
            usingGoogleListener = true;
            PackageManager pm = Handler.bot.getPackageManager();
            // Check activities
            List<ResolveInfo> activities = pm.queryIntentActivities(
                    new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
            if (activities.size() != 0) {
                intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            } else
                intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            String prompt = "";
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
            intent.putExtra("calling package", "com.ralvono.voice.actions.free");
            intent.putExtra("calling_package", "com.ralvono.voice.actions.free");
            Handler.bot.startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
        } catch (Exception e) {
            // show download prompt!
            downloadRecognizer();
        }
    }

    /**
     * Turns the switcher's locale into a hyphenated language tag with a region.
     */
    private static String fixedLanguage() {
        final java.util.Locale locale = LanguageSwitcher.locale();
        String lang = locale.toString();
        // For example, the locale string "en_US" becomes "en-US".
        lang = lang.replaceAll(".POSIX", "").replace("_", "-").replace(" ", "-");
        // A bare language gets its own code as the region, so "fr" becomes "fr-FR" and "en"
        // becomes "en-EN", which is later mapped to "en-US".
        if (!lang.contains("-")) lang += "-" + lang.toUpperCase();
        // Any tag containing "de", such as "de-AT", is forced to "de-DE".
        if (lang.contains("de")) lang = "de-DE";
        if (lang.equals("en-ZW")) lang = "en-US";
        if (lang.equals("en")) lang = "en-US";
        if (lang.equals("en-EN")) lang = "en-US";
        if (lang.equals("zh-ZH")) lang = "zh_CN";
        if (lang.contains("he")) lang = "iw_IL";
        if (lang.contains("iw")) lang = "he_IL";
        return lang;
    }

    private static void initNuance() {
    }

    /**
     * Shows a popup and opens a download page through Handler.open; any failure is only logged.
     */
    public static void downloadRecognizer() {
        try {
            Notify.popup("Speech recognition component needed...");
            String recognizer = "http://recognizer.example/search_apk.html";
            Handler.open(recognizer);
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    /**
     * Unlike cancel, stopListening ends capture but lets the recognizer still deliver its result.
     * It marks stopping, starts the checkStopOK watchdog and re-enables the beep. It returns to
     * the whistle-up service in standby and always clears listening.
     */
    public static void stopListening() {
        MainView.changeColorWhenIdle();
        if (speechRecognizer != null) {
            try {
                Debugger.info("stopListening");
                setStopping(true);
                speechRecognizer.stopListening();
                new Thread(checkStopOK).start();
                Volume.unmuteBeep(true);
            } catch (Exception e) {
                Debugger.info(e.getMessage());
            }
        }
        if (!Bot.quitting&&Standby.getStandby()) {
            Debugger.test("Standby?");
            WhistleUpService.start();
        }

        listening.set(false);
    }

    /**
     * Stops listening and cancels the current recognizer.
     */
    public static void cancel() {
        // The flag is cleared first, so a later dolisten can start even if the cancel below
        // throws.
        listening.set(false);
        MainView.changeColorWhenIdle();
        try {
            HiddenListener.done();
            doCancelListener();
        } catch (Exception e) {
        }
    }

    /**
     * Posts the cancel to the view. The runnable checks for null again, since doDestroyListener
     * may have cleared the recognizer by the time it runs.
     */
    public static void doCancelListener() {
        if (speechRecognizer != null) {
            final Runnable listenerReset = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (speechRecognizer != null) {
                            listening.set(false);
                            // Clearing stopping here makes a pending checkStopOK treat the stop as
                            // done and skip its restart.
                            stopping=false;
                            speechRecognizer.cancel();
                        }
                    } catch (Exception e) {
                        Debugger.error(e);
                    }
                }
            };
            try {
                // With a null view this throws, and the error is only logged, so no cancel runs.
                Bot.view.post(listenerReset);
            } catch (Exception e) {
                Debugger.error(e);
            }
        }
    }

    /**
     * Cancels, detaches and destroys the recognizer on the view's thread, then re-enables the
     * beep.
     */
    public static void doDestroyListener() {
        listening.set(false);
        HiddenListener.done();
        if (speechRecognizer != null) {
            final Runnable listenerReset = new Runnable() {
                @Override
                public void run() {
                    try {
                        Debugger.info("doDestroyListener!");
                        if (speechRecognizer != null) {
                            speechRecognizer.cancel();
                            speechRecognizer.setRecognitionListener(null);
                            try {
                                speechRecognizer.destroy();
                            } catch (Exception e) {
                            }
                            // Nulling the field makes the next initHiddenListener build a new
                            // recognizer with fresh counters.
                            speechRecognizer = null;
                        }
                        Volume.unmuteBeep(true);
                    } catch (Exception e) {
                        Debugger.error(e);
                    }
                }

            };
            try {
                Bot.view.post(listenerReset);
            } catch (Exception e) {
                Debugger.error(e);
            }
        }
    }



    /**
     * Recoverable error: cancels the busy recognizer.
     */
    public static void ERROR_RECOGNIZER_BUSY() {
        doCancelListener();
    }

    public static void setStopping(boolean stopping1) {
        stopping = stopping1;
    }
}
