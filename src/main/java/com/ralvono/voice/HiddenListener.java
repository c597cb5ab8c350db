/*
 * Receives speech recognizer callbacks and decides when an utterance has ended and what to do
 * after each error. onRmsChanged watches loudness and stops listening once enough speech is
 * followed by silence. onError retries or gives up depending on the error type and the counters,
 * and onResults hands the recognized phrases to Answer. The counters and the singleton are static;
 * errorCount is cleared only when results arrive, and the done flag makes later callbacks return
 * early once an utterance is finished.
 */
package com.ralvono.voice;

import android.media.AudioManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;

import com.ralvono.dialog.Applications;
import com.ralvono.dialog.Sounds;
import com.ralvono.dialog.Standby;
import com.ralvono.dialog.Terminator;
import com.ralvono.dialog.Volume;
import com.ralvono.util.Preferences;
import com.ralvono.voice.util.WhistleUpService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class HiddenListener implements RecognitionListener
 {
	private static final String TAG = "hiddenListener";
	public static int errorCount = 0;
	public static int attempts = 0;
	private static AudioManager audioManager;
	static HiddenListener singleton;
	public static boolean noEarcon = false;
	/**
	 * Counts of loud and quiet samples for the current utterance; cleared in onReadyForSpeech and
	 * after an end is detected.
	 */
	private int goodCount = 0;
	private int badCount = 0;
	private Collection<String> wakeUpWords;
	private int rmsCount = 0;
	public boolean done = false;
	private long last = new Date().getTime();
	private boolean flip_rmsdB = false;

 /**
  * Registers itself as singleton, so done() and isDone() refer to the most recently built
  * listener.
  */
 public HiddenListener() {
        singleton = this;
        done = false;
        noEarcon = false;
        Volume.getVolume();
        Volume.muteBeep(); //make sure beep is "unmuted" in onResults!
    }

    @Override
    public void onError(int error) {
        if (error != SpeechRecognizer.ERROR_NO_MATCH && error != SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
            Debugger.info("onError " + error);
        }
        Listener.setStopping(false);
        Listener.mNoSpeechCountDown.cancel();
        Listener.listening.set(false);
        noEarcon = true;
        if (done)
        {
            MainView.changeColorWhenIdle();
            return;
        }

        // Post-increment: the give-up branch runs once errorCount is already 21, which is the 22nd
        // error without a result if only this line counts. Network-type errors add a second
        // increment and reach it sooner.
        if (errorCount++ > 20) {
            Debugger.info("onError errorCount exceeded!");
            Listener.cancel(); // seems needed to stop beeping
            if ( Bot.visible.get())
                Notify.tapToSpeak();
        }
        else if ( (Bot.visible.get() || Preferences.backgroundEnabled)) {
            Listener.cancel(); // seems needed to stop beeping
            if (Debugger.debugging()) {
                popupError(error);
            }

            switch (error) {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_SERVER:
            case SpeechRecognizer.ERROR_CLIENT: {
                errorCount++;
                // retry after a pause
                try {
                    Debugger.info("SpeechRecognizer error " + error);
                    MainView.changeColorWhenIdle();
                    attempts++;
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) {
                }
                // Retrying stops after 10 attempts when visible, but background retries may run
                // until 100. Otherwise, in standby while whistle detection is recording, a drip
                // plays instead of listening again.
                if (attempts >= 10 && ( Bot.visible.get() || attempts >= 100)
                        ) // no looping in background forever
                {

                }
                else if (Standby.standby.get()&&WhistleUpService.isRecording){

                    Sounds.drip();
                    Notify.clearAll();
                }
                else {
                    Listener.dolisten();

                }
                Notify.tapToSpeak();
                break;
            }
            case SpeechRecognizer.ERROR_AUDIO:
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY: {
                // Audio and busy errors go to Listener's own recovery, and the attempt count
                // restarts from zero.
                Listener.ERROR_RECOGNIZER_BUSY();
                Notify.tapToSpeak();
                attempts = 0;
                break;
            }
            // Keeps relistening after silent timeouts while fewer than 100 attempts have been
            // made.
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT: {
                if (attempts < 100)
                    Listener.dolisten();
                attempts++;
                break;
            }
            case SpeechRecognizer.ERROR_NO_MATCH: {
                if (!Bot.visible.get() && Standby.getStandby())
                    WhistleUpService.start();
                if (Terminator.diag == null) {
                    if (Bot.visible.get()) {
                        // Each on-screen no-match adds an attempt. Starting from zero, the seventh
                        // no-match in a row finds attempts at 6, which is above 5, and resets it
                        // to zero.
                        if (attempts > 5) {
                            Notify.tapToSpeak();
                            attempts = 0;
                            break;
                            // quit listening in view after 5 attempts
                        }
                        Notify.tapToSpeak();
                        attempts++;
                    }

                }
                break;
            }
            default:
                break;
            }
        }
    }


    /**
     * Shows a popup naming the error kind. It is called only on debugging devices, and codes
     * without a case show nothing.
     */
    private void popupError(int error) {
        switch (error) {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT: {
                Notify.popup("speech recognition network timeout", true, true);
                break;
            }
            case SpeechRecognizer.ERROR_NETWORK: {
                Notify.popup("speech recognition network problem", true, true);
                break;
            }
            case SpeechRecognizer.ERROR_AUDIO: {
                Notify.popup("speech recognition audio problem", true, true);
                break;
            }
            case SpeechRecognizer.ERROR_SERVER: {
                Notify.popup("speech recognition server problem", true, true);
                break;
            }
            case SpeechRecognizer.ERROR_CLIENT: {
                Notify.popup("speech recognition client problem", true, true);
                break;
            }
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY: {
                Notify.popup("speech recognizer problem", true, true);
                break;
            }
            default: {
            }
        }
    }

    /**
     * Destroys the recognizer and then kills three listed packages through Applications, pausing
     * half a second before and after.
     */
    public void killVoiceSearch() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException ignored) {
        }
        Listener.doDestroyListener();
        Applications.kill("com.google.android.voicesearch");
        Applications.kill("com.vlingo.client.samsung.engine");
        Applications.kill("com.google.android.googlequicksearchbox");
        try {
            Thread.sleep(500);
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        noEarcon = false;
        goodCount = 0;
        badCount = 0;
        // The no-speech countdown starts only when end of speech is not detected manually;
        // onBeginningOfSpeech and onError cancel it.
        if (!Listener.manualEndOfSpeechDetection) {
            Listener.mNoSpeechCountDown.start();
        }
        MainView.changeColorWhenListening();
    }

    @Override
    public void onBeginningOfSpeech() {
        Debugger.info("onBeginningOfSpeech");
        Listener.mNoSpeechCountDown.cancel();
    }

    @Override
    public void onRmsChanged(float rmsdB) {
		if (done)return;
        // Converts dB to a linear intensity: rmsdB 7 gives 10 * 10^0.7, about 50 (loud), while
        // rmsdB 6 gives about 39.8 (quiet), so the cut at 40 sits near 6.02 dB.
        double intensity = 10 * Math.pow(10, rmsdB / 10);
        if (rmsdB== -2.12f||rmsdB== -2.0f)// float error
            intensity=0;
        // The microphone display gets every level, but the counting below is throttled to at most
        // one sample per 50 ms.
        MainView.microphone(rmsdB);


        rmsCount++;
        long now = new Date().getTime();
        if (now - last < 50)
            return;
        last = now;
		// A loud sample resets the quiet streak, so badCount measures the silence since the last
		// loud sample; exactly 40 counts as neither.
		if (intensity > 40) {
			goodCount++;
			badCount = 0;
		}
		if (intensity < 40)
			badCount++;
		// enough speech followed by a long enough silence
		boolean heardEnough = (goodCount > 3) && (badCount > 15
				+ 2 * Math.sqrt(goodCount));

		// The silence needed grows with the speech heard. After 16 loud samples, badCount must
		// exceed 15 + 2 * 4 = 23, which means at least 24 quiet samples, over a second at the 50
		// ms spacing.
		if (heardEnough) {
			done = true;// for other callbacks!
			Standby.checkState();
			Debugger.info("onRmsChanged heard enough");

			Listener.stopListening();

			badCount = 0;
			goodCount = 0;
			Listener.listening.set(false);

		}
	}

	@Override
	public void onBufferReceived(byte[] buffer) {
	}

	@Override
	public void onEndOfSpeech() {
        Listener.listening.set(false);
        MainView.changeColorWhenIdle();
    }

	@Override
	public void onResults(Bundle results) {
		Debugger.info("onResults "+results);
		Listener.setStopping( false);
        Volume.unmuteBeep(true);
        handleResults(results);
    }

    /**
     * Being static, it needs no listener instance. It clears the error and retry counters first,
     * then ignores the results unless the bot is visible, in standby or allowed in the background.
     */
    public static void handleResults(Bundle results) {
        try {
            errorCount = 0;
            attempts = 0;
            Listener.retries = 0;
            Listener.listening.set(false);
            if (!(Bot.visible.get()|| Standby.standby.get()||
                    Preferences.backgroundEnabled )) {
                Debugger.test("NO handleResults in background!");
            } else {
                ArrayList<String> matches = results
                        .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // A missing result list starts listening again at once. An empty list is still
                // passed to Answer.handleMatches, and noEarcon is set in both cases.
                if (matches == null) {
                    noEarcon = true;
                    Debugger.info("SpeechRecognizer.RESULTS_RECOGNITION NULL!");

                    Listener.dolisten();
                }

                else {
                    if (matches.size() == 0)
                        noEarcon = true;
                    for (int i = 0; i < matches.size(); i++) {
                    }
                    Answer.handleMatches(matches);

                }
            }
        } catch (Exception ex) {
            Debugger.error(ex);
        }
    }


    @Override
    public void onPartialResults(Bundle results) {
        results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        Log.e(TAG, "onEvent " + eventType);
    }

    public static void done() {
        if (singleton != null)
            singleton.done = true;
    }


    /**
     * Also reports done before any listener has been created.
     */
    public static boolean isDone() {
        return singleton==null||singleton.done;
    }
}
