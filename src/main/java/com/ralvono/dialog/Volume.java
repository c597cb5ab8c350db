/*
 * Sets Android stream volumes from spoken phrases, and mutes or restores the listening beep.
 * handle picks a target stream from the words, changes it and the system stream through setVolume,
 * and reports the system stream's new percentage. setVolume, getVolume and the mute pair share
 * audioManager and the remembered music and notification volumes. muteBeep needs audioManager to
 * have been obtained by one of the others first.
 */
package com.ralvono.dialog;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.ralvono.util.StringTools;
import com.ralvono.voice.Listener;

public class Volume extends com.ralvono.dialog.Handler {

    private static AudioManager audioManager;
    String download[] = new String[]{"download", "install", "do you have", "get"};

    private static final String percent_pattern = "(\\d+) percent";
    private static final String percent_pattern2 = "(\\d+) pourcent";
    private static final String percent_pattern3 = "(\\d+) prozent";
    private static final String percent_pattern4 = "(\\d+) %";
    private static final String percent_pattern5 = "(\\d+)%";

    public static String[] More = new String[]{"up", "louder", "increase", "shout", "raise", "higher"};
    public static String[] Less = new String[]{"down", "mute", "decrease", "dont shout", "don't shout", "dont scream", "do not scream", "less", "lower", "reduce", "not so", "reviews"};
    public static String[] keywords = new String[]{"volume", "speak", "talk", "louder", "loudness", "voice", "speech","loud"};


    private static int old_music_volume = -1;
    private static int old_notification_volume;

    @Override
    public String getHelpMessage() {
        return null;
    }

    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public boolean respondsTo(String input) {
        return super.respondsTo(input);
    }

    @Override
    public boolean handle(String input) throws Exception {

        boolean ok = true;
        // Checks run in order and the last match wins: "call" overrides "ring", which overrides
        // "alarm"; music is the default.
        int STREAM= AudioManager.STREAM_MUSIC;
        if(matchWords(input, "alarm"))STREAM= AudioManager.STREAM_ALARM;
        if(matchWords(input, PHONE,"ring","ringing","ringer"))STREAM= AudioManager.STREAM_RING;
        if(matchWords(input, "call"))STREAM= AudioManager.STREAM_VOICE_CALL;
        setVolume(input, STREAM);
        // The system stream is always set as well, and its percentage is what gets announced; -1
        // means the input held no volume instruction, so handle returns false.
        int percent= setVolume(input, AudioManager.STREAM_SYSTEM);
        if(percent>=0)
            if(LanguageSwitcher.isGerman())sag("Lautstärke ist nun auf "+percent+"%");
            else say("volume is now at " + percent + "%");

        return percent<0?false:ok;
    }


    public static int setVolume(String input, int STREAM) {
        audioManager = (AudioManager) bot.getSystemService(Context.AUDIO_SERVICE);
        int flag=0;
        int volume = audioManager.getStreamVolume(STREAM);
        int maxVolume = audioManager.getStreamMaxVolume(STREAM);
        // Each pattern receives the previous result as its fallback, so "50 percent", "50
        // pourcent", "50 prozent", "50 %" and "50%" all yield 50.
        int percent = StringTools.matchNumber(input, percent_pattern, -1);
        percent = StringTools.matchNumber(input, percent_pattern2, percent);
        percent = StringTools.matchNumber(input, percent_pattern3, percent);
        percent = StringTools.matchNumber(input, percent_pattern4, percent);
        percent = StringTools.matchNumber(input, percent_pattern5, percent);
        if (percent >= 0) {
            // Integer arithmetic: 50 percent of a 15-step stream is 750/100 = 7.
            volume = percent * maxVolume / 100;
        } else if (matchWords(input, Less))
            volume = Math.max(volume - 2, 0);
        else if (matchWords(input, More))
            volume = Math.min(volume + 2, maxVolume);
        else if (matchWords(input, maximal))
            volume = maxVolume;
        else if (matchWords(input, minimal))
            volume = 0;
        else{
                return -1;
        }
        audioManager.setStreamVolume(STREAM, volume, flag);
        // The new level is remembered so unmuteBeep can restore it later.
        if (STREAM == AudioManager.STREAM_MUSIC) old_music_volume = volume;
        if (STREAM == AudioManager.STREAM_NOTIFICATION) old_notification_volume = volume;
        // A positive spoken percentage is returned as said; otherwise it is computed from the
        // step, so step 5 of 15 gives 33.
        percent=percent>0?percent:(volume*100/maxVolume);
        return percent;
    }

    public static void getVolume() {
        if (audioManager == null)
            audioManager = (AudioManager) bot.getSystemService(Context.AUDIO_SERVICE);

        old_music_volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        old_notification_volume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
    }

    private static int KITKAT = 19;
    private static int JELLY_BEAN = 16;

    private static boolean muted = true;
    public static void unmuteBeep(boolean blip) {
        // Runs only while muted, which starts true, so the first call always acts. With no
        // remembered music volume, music is set to 70% first. A positive remembered level is
        // restored with FLAG_PLAY_SOUND on API 16 and above.
        if (muted) {
            muted = false;
            test("!!unmuteBeep " + blip);
            if (old_music_volume <= 0) {
                setVolume("70%", AudioManager.STREAM_MUSIC);
            }
            if (audioManager == null)
                audioManager = (AudioManager) bot.getSystemService(Context.AUDIO_SERVICE);
            if (Build.VERSION.SDK_INT >= JELLY_BEAN)
                audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, false);


            if (blip && old_music_volume > 0) {
                if (Build.VERSION.SDK_INT >= JELLY_BEAN)
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, old_music_volume, AudioManager.FLAG_PLAY_SOUND);
            }
        }
    }

    public static void muteBeep() {
        // Skipped while Listener.retries is 0 or when already muted; the mute and the zero music
        // volume apply only on API 16 and above.
        if (Listener.retries == 0) return;
        if (muted) return;
        muted = true;
        test(">>muteBeep");
        if (Build.VERSION.SDK_INT >= JELLY_BEAN)
            audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true);
        if (Build.VERSION.SDK_INT >= JELLY_BEAN)
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);


    }
}
