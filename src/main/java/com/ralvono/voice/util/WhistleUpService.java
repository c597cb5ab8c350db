/*
 * Runs a background service that listens on the microphone for a whistle and wakes the voice
 * assistant when it hears one. start asks the bot to start the service, and onStartCommand checks
 * checkAllowed and spawns a thread running listen. listen posts a notification, picks a working
 * AudioRecord, fills a buffer, runs an FFT and checks the strongest bin. The state is static and
 * shared between that thread and callers of stop, which ends the loop by clearing isRecording and
 * releases the recorder.
 */
package com.ralvono.voice.util;

import android.app.Service;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.IBinder;

import com.ralvono.dialog.LanguageSwitcher;
import com.ralvono.dialog.Name;
import com.ralvono.dialog.Sounds;
import com.ralvono.dialog.Standby;
import com.ralvono.util.Preferences;
import com.ralvono.util.ShortFFT;
import com.ralvono.voice.Bot;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Listener;
import com.ralvono.voice.Notify;
import com.ralvono.voice.Tools;
import com.ralvono.voice.VoiceActions;

public class WhistleUpService extends Service {

    private static WhistleUpService me;
    private static AudioRecord audioRecord = null;
    public static boolean isRecording = false;
    private static Thread thread = null;

    private static boolean stopped = false;
	/**
	 * argMax sets this as a side effect and checkWhistle reads it, so argMax must run first for
	 * the value to belong to the current buffer.
	 */
	private static int max = 0;
    public static boolean isFullVersion = false;
    @Override
    public IBinder onBind(Intent arg0) {
        return new LocalBinder();
    }


    @Override
    public void onCreate() {
        me = this;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        stopped = false;
        dolisten();
    }

    /**
     * Can be called from another thread. Clearing isRecording ends the listen loop on its next
     * pass, and the 100 ms sleep gives it that time before the thread is interrupted. Exceptions,
     * such as stopping a recorder that was already released, are ignored.
     */
    public static void stop() {
        isRecording = false;
        stopped = true;
        try {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
            }
            if (thread != null) {
                Thread.sleep(100);
                thread.interrupt();
                thread = null;
            }
        } catch (Exception ex) {
        }
    }

    public static void destroyService() {
        stop();
        try {
            if (me != null) {
                // me is the instance from the latest onCreate and stays null if the service never
                // started.
                me.stopSelf();
            }
        } catch (Exception e) {
        	Debugger.error(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (checkAllowed())
            dolisten();
        // The system will not recreate the service after killing it, so start must be called
        // again.
        return START_NOT_STICKY;
    }

    private void dolisten() {
        if (checkAllowed()) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        listen();
                    }
                    catch (Exception e) {
                    	System.err.println(e);
                    }
                }
            };   thread = new Thread (runnable);
            // The thread field is overwritten on each call, so stop interrupts only the latest
            // listening thread.
            thread.start();
        }
    }

    public class LocalBinder extends Binder {
        WhistleUpService getService() {
            return WhistleUpService.this;
        }
    }

    public static void start() {
        if (checkAllowed())
            Bot.singleton.startService(new Intent(Bot.singleton, com.ralvono.voice.util.WhistleUpService.class));
    }

    /**
     * Checks the conditions in order and logs the first reason for refusing. It returns true only
     * with the full-version flag set, standby on, the listener not stopping, the bot not visible
     * and no recording active. Any exception gives false.
     */
    private static boolean checkAllowed() {
        try {
            if (!isFullVersion)
                Debugger.info("Whistle to wake only in the full version");
            else if (!Preferences.backgroundEnabled && !Standby.getStandby())
                Debugger.info("Whistle only when backgroundEnabled OR in Standby");
            else if (!Standby.getStandby())
                Debugger.info("Whistle only in Standby");
            else if (Listener.stopping)
                Debugger.info("Listener stopping");
            else if (Bot.isVisible())
                Debugger.info("Whistle only in Background");
            else if (!isRecording)
                return true;
        } catch (Exception e) {
        }
        return false;
    }

    public AudioRecord findAudioRecord() {
        AudioRecord recorder = null;
        // Tries rates from low to high, 8-bit before 16-bit and mono before stereo, and returns
        // the first recorder that reaches STATE_INITIALIZED. If none does, it returns the last
        // recorder built, or null. As a side effect it leaves bufferSize at the last minimum size
        // queried, and listen uses that as the buffer length.
        int[] mSampleRates = new int[]{8000, 11025, 22050, 44100};
        for (int rate : mSampleRates) {
            for (short audioFormat : new short[]{AudioFormat.ENCODING_PCM_8BIT, AudioFormat.ENCODING_PCM_16BIT}) {
                for (short channelConfig : new short[]{AudioFormat.CHANNEL_IN_MONO, AudioFormat.CHANNEL_IN_STEREO}) {
                    try {
                        Debugger.info("Attempting rate " + rate + "Hz, bits: " + audioFormat + ", channel: " + channelConfig);
                        bufferSize = AudioRecord.getMinBufferSize(rate, channelConfig, audioFormat);

                        if (bufferSize != AudioRecord.ERROR_BAD_VALUE) {
                            // check if we can instantiate and have a success
                            recorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, rate, channelConfig, audioFormat, bufferSize);
                            Debugger.info("GOT recorder!!");

                            if (recorder.getState() == AudioRecord.STATE_INITIALIZED)
                                return recorder;
                        }
                    } catch (Exception e) {
                        Debugger.info(rate + "Exception, keep trying. " + e.getMessage());                        }
                }
            }
        }
        return recorder;
    }

    private int bufferSize ;

    private void listen() {
        try {
            if (checkAllowed()) {
                String msg = Name.getBotName() + " listens for whistle...";
                String msg2 = "Whistle to wake " + Name.getBotName() + " up  ...";
                if (LanguageSwitcher.isGerman()) {
                    msg = "" + Name.getBotName() + " hört aufs pfeifen...";
                    msg2 = "Pfeife, um " + Name.getBotName() + " zu wecken  ...";
                }
                Standby.notification = Notify.notify(msg, msg2);
                isRecording = true;
                stopped = false;
                Debugger.info("Whistle to wake me up");
                Listener.cancel();

                 audioRecord = findAudioRecord();

                // The buffer length comes from the bufferSize that findAudioRecord set, so that
                // call must come first.
                final short[] buffer = new short[bufferSize];
                int bufferReadResult;
                int i = 0;
                if (Bot.visible.get())
                    Notify.popup(msg2, false, false);
                while (isRecording) {
                    // While listening is off or a stop was requested, the recorder is stopped and
                    // the loop polls every 500 ms until isRecording turns false.
                    if (!Listener.listening.get() || stopped) {
                        try {
                            audioRecord.stop();
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                        }
                    } else {
                        audioRecord.startRecording();
                        // Reads into the unfilled tail of the buffer, so the FFT runs only on a
                        // full buffer. Example: with 1024 slots and reads of 300, i goes 300, 600
                        // and 900, then a read of 124 reaches 1024.
                        bufferReadResult = audioRecord.read(buffer, i, bufferSize - i);
                        i = i + bufferReadResult;

                        if (i >= bufferSize) {
                            i = 0;

                            int[] mags = ShortFFT.fft(buffer);
                            if (checkWhistle(mags)) {
                                Debugger.info("checkWhistle OK!!!");
                                isRecording = false;
                                stopped = true;
                                audioRecord.stop();
                                audioRecord.release();
                                Sounds.drip();
                                // With the screen off, the lock is lifted and the app starts with
                                // a greeting. Otherwise the app is brought forward and listening
                                // starts directly.
                                if (Tools.isScreenOff(this)) {
                                    Tools.disableHomescreenLock();
                                    VoiceActions.start("Hi back", false);
                                } else {
                                    VoiceActions.bringToFront();
                                    Listener.dolisten();
                                }
                                // The service stops after one detection and listens again only
                                // when start is called.
                                stopSelf();
                                break;
                            }
                        }
                    }
                }
                Debugger.info("Whistle to wake DISABLED!");
            }
        } catch (Exception e) {
            isRecording = false;
            Debugger.error(e);
        }
    }

    /**
     * Works on the bin index from argMax, not a frequency in hertz. Example: a peak at index 2000
     * with average 4500 counts as a whistle, while the same peak with average 2500 is treated as
     * noise. An index of -1 matches neither range.
     */
    private boolean checkWhistle(int[] mag) {
        int minimum_threshold = 3000;
        boolean whistling = false;
        int frequency = argMax(mag);
        Debugger.info("maximum frequency at " +frequency);
        if (max >= minimum_threshold) {// should be a relevant maximum, not just the noise
            if (frequency > 1350 && frequency < 3000) {
                whistling = true;
            } else
            if (frequency > 6000 && frequency <6750) {
                whistling = true;
            }
        }
        return whistling;
    }

	/**
	 * Slides an 8-bin window from index 250 up to length minus 800 and returns the start of the
	 * window with the highest integer average, storing that average in max. For 4096 bins, starts
	 * 250 to 3295 are scanned. A null array or one with fewer than 10 bins returns -1 and leaves
	 * max unchanged. With 10 to 1050 bins, no window is scanned, max becomes 0 and -1 is returned.
	 */
	private static int argMax(int[] left) {
        int argmax = -1; //index of the strongest averaged bin
        if (left != null) {
            if (left.length >= 10) {
                max = 0;
                int averagingRange = 8; //width for eliminating noise
                int lowestFreq = 250; //discard data at low frequencies
                for (int i  =  lowestFreq; i < left.length - 800; i++) {//skip the garbage end
                    int average = 0;//average of the next (averagingRange) data points
                    for (int j = 0; j < averagingRange; j++) {
                        average = average + left[i + j];
                    }
                    average = average / averagingRange;
                    if (average > max) {
                        max = average;
                        argmax = i;
                    }
                }
            }
        }
        return argmax;
    }
}
