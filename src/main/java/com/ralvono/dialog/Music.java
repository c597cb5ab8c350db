/*
 * Handles voice requests for music: it decides whether an utterance is about playing songs, then
 * pauses, resumes or starts playback by handing a search query to the platform's media apps
 * through intents on a background thread. Pausing and resuming briefly take and release audio
 * focus, passing the last constructed instance, held in a static field, as the listener. A static
 * playing flag lets pausing act only after a search was launched. A list of audio file paths on
 * the sdcard can be built by walking the card or read from a cached file, and confirming the
 * browse question builds it and then searches for the last query.
 */
package com.ralvono.dialog;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.provider.MediaStore;

import com.ralvono.util.EditDistance;
import com.ralvono.util.FileUtils;
import com.ralvono.util.Preferences;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Speech;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;

public class Music extends Handler implements Confirmable, AudioManager.OnAudioFocusChangeListener {
    /**
     * Any of these words lets the base class match the input, but respondsTo checks the stopwords
     * first, so a stopword always wins over a keyword.
     */
    public static String[] keywords = {"play", "played", "plate", "song", "music", "random", "shuffle", "rewind", "fast forward",
            "pause", "resume",
            "parse sdcard", "parse card", "listen to", "want to hear", "wanna hear", "musik",
            "listen", "playing", "tune in", "lied", "melodie", "melody", "playlist", "playa", "playin", "abspielen", "muse", "listening", "musique", "mp3", "michael jackson"};

    public static String[] stopwords = {"play store", "play star", "chess", "game", "with", "like", "google", "video",
            "sing", "doing a play", "soccer", "ball", "trivia", "pandora", "hyperspace", "spotify", "play computer", "play time", "stop", "to me", "are you", "do you", "you are", "sport"};
    private static final String SHALL_I_BROWSE_YOUR_MUSIC = "shall I browse your music? this might take a while (only once)...";
    Collection<String> fileNames = new Vector<String>();
    private String songSearch = "";

    /**
     * Words stripped from the utterance before it becomes the search query: the application
     * handler's command words plus filler such as "my", "library" or "album".
     */
    String[] dropwords = join(Applications.keywords, Applications.SEARCH, Applications.PHONE, Applications.OPEN, join(
            Applications.START, "some", "something", "my", "collection", "library", "sdcard", "player", "artist", "and", "or", "application", "directory", "okay", "hear", "album", "track", "great",
            "clip", "favorite", "is", "radio", "spiele"));
    String MEDIA_PLAY_FROM_SEARCH = "android.media.action.MEDIA_PLAY_FROM_SEARCH";

    /**
     * Last constructed instance; the static pauseMusic and continueMusic pass it to the
     * AudioManager as the focus listener.
     */
    private static Music me;

    public Music() {
        me = this;
    }
    /**
     * Set when a search is launched; pauseMusic returns at once while it is false.
     */
    private static boolean playing = false;

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public String[] getDropwords() {
        return dropwords;
    }

    @Override
    public boolean respondsTo(String input) {
        // Rejection order is questions, negations from the inherited not list, stopwords such as
        // "play store" or "chess", then names of preinstalled apps, so "play chess" is left to
        // other handlers; only then does the base keyword match decide.
        if (isQuestion(input))
            return false;
        if (matchWords(input, not))
            return false;
        if (matchWords(input, stopwords))
            return false;
        if (matchWords(input, Applications.preinstalled) )
            return false;
        return super.respondsTo(input);
    }

    @Override
    public boolean handle(String input) throws Exception {
        // actions starts true and is replaced only by the results of say and continueMusic, so
        // every other path reports the input as handled.
        boolean actions = true, search = true;
        // The cleaned query is kept in a field so that confirmed can reuse it on a later turn.
        songSearch = fixInput(input);
        // "parse" together with "card" forces a fresh walk of the sdcard, ignoring the cached
        // list, and starts no search.
        if (input.contains("parse") && input.contains("card")) {
            parseSD(true);
            search = false;
            actions = true;
        } else {
            // Only the exact input "music" matches here; the checks below still run for it.
            if (input.equals("music")) {
                search = false;
                actions = true;
                doFindAndPlay(songSearch);
            }
            // Checked before the play words, so an input containing both "pause" and "play"
            // pauses.
            if (matchWords(input, "pause", "stop", "halt")) {
                pauseMusic();
                search = false;
                actions = say("music paused");
            } else if (matchWords(input, "continue", "resume")) {
                search = false;
                actions = continueMusic();
            } else if ((input.contains("listen") || (input.contains("play")) ||
                    (input.contains("find")) ||
                    (input.contains("search")) ||
                    (input.contains("start")) ||
                    (input.contains("give me")) ||
                    (input.contains("hear") && (input.contains("song") || input.contains("music")))
            )
                    ) {
                search = true;
                doFindAndPlay(songSearch);
                actions = actions || search;
            } else {
                if (actions)
                    search = false;
                doFindAndPlay(songSearch);
            }
        }
        return actions || search;
    }

    /**
     * Resumes by releasing audio focus so the player that lost it in pauseMusic can take it back;
     * returns false only in test mode or without a bot, and true even when the focus call throws.
     */
    public static boolean continueMusic() {
        try {
            if (Debugger.testing)return false;
            if (bot == null)return false;
            AudioManager audio = (AudioManager) bot.getSystemService(Context.AUDIO_SERVICE);
            audio.abandonAudioFocus(me);
        } catch (Exception e) {
            debug(e);
        }
        return true;
    }

    /**
     * Requesting full focus on the music stream makes the app holding focus receive a focus loss,
     * which players answer by pausing; focus is abandoned right after. Skipped when nothing was
     * launched, in tests or without a bot.
     */
    public static void pauseMusic() {
        try {
            if (!playing)return;
            if (Debugger.testing)return;
            if (bot == null)return ;
            AudioManager audio = (AudioManager) bot.getSystemService(Context.AUDIO_SERVICE);
            audio.requestAudioFocus(me, AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN);
            audio.abandonAudioFocus(me);
        } catch (Exception e) {
            debug(e);
        }

    }

    private void doFindAndPlay(final String search) {
        Speech.listenAfterwards = false;
        // playing is set before the thread starts, so a pause issued right after this call is not
        // skipped.
        playing = true;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    // The play-from-search action is used when some app handles it; otherwise the
                    // generic media search action is sent. Any exception in the thread is dropped
                    // silently.
                    if (Applications.hasIntent(MEDIA_PLAY_FROM_SEARCH)) {
                        searchSongAndPlay(search);
                    } else
                        searchSong(search);
                } catch (Exception e) {
                }
            }
        };
        new Thread(r).start();
    }

    /**
     * Returns true only while the preference keyed by the browse question text is unset, and sets
     * it on that call, so the next call returns false; if reading or writing it throws, it still
     * returns true.
     */
    private boolean isFirstRun() {
        try {
            boolean value = Preferences.getBoolean(SHALL_I_BROWSE_YOUR_MUSIC,false);
            if (value)return false;
            Preferences.setBoolean(SHALL_I_BROWSE_YOUR_MUSIC, true);
        } catch (Exception e) {
            Debugger.error(e);
        }
        return true;
    }

    @Override
    public void confirmed(String question, String input) {
        parseSD(false);
        searchSong(songSearch);

    }

    @Override
    public void denied(String question, String input) {
    }

    @Override
    public void cancel(String question, String input) {

    }

    private void findAndPlaySD(String search) {
        EditDistance.FindBest(fileNames, search);
    }


    private void searchSongAndPlay(String query) {
        Intent intent = new Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH);
        // SearchManager.QUERY carries the free-text request, for example "bach", to the app that
        // receives the intent.
        intent.putExtra(SearchManager.QUERY, query);
        bot.startActivity(intent);
        Debugger.log("PLAYING [searchNplay] " + query);
    }

    private void searchSong(String query) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(MediaStore.INTENT_ACTION_MEDIA_SEARCH);
        intent.putExtra(SearchManager.QUERY, query);
        Debugger.log("PLAYING [search] " + query);
        bot.startActivity(intent);
    }


    /**
     * Matching is by lowercase suffix, so "Song.MP3" is accepted as "song.mp3".
     */
    final private FilenameFilter filter = new FilenameFilter() {
        public boolean accept(File dir, String filename) {
            String lc = filename.toLowerCase();
            return       lc.endsWith("mp3") || lc.endsWith("aiff") || lc.endsWith("au") || lc.endsWith("m4a")
                      || lc.endsWith("aac") || lc.endsWith("ogg") || lc.endsWith("3gp") || lc.endsWith("wave") || lc.endsWith("midi");
        }
    };


    /**
     * With force false an existing music.db in the sdcard directory becomes the list and nothing
     * is scanned; otherwise the card is walked and the list is saved to music.db. Paths are added
     * to the current collection, and a failure is only logged, keeping what was collected so far.
     */
    private void parseSD(boolean force) {
        try {
            Debugger.log("parseSD!!!");
            final String mp3FileName = Preferences.sdcardDir + "/music.db";
            if (FileUtils.Exists(mp3FileName) && !force) {
                fileNames = FileUtils.Lines(mp3FileName);
                Debugger.log("parseSD Found " + fileNames.size() + " CACHED songs");
                return;
            }
            // breadth-first walk over the sdcard, limited to maxDirs directories
            Queue<File> queue = new LinkedList<File>();
            queue.add(new File(Preferences.sdcardDir));
            int i = 0, maxDirs = 100000;
            // i counts directories taken from the queue, capping the walk at 100000 directories
            // however large the tree is.
            while (!queue.isEmpty() && i++ < maxDirs) {
                File dir = queue.poll();
                if (dir == null)
                    continue;
                // File.list returns null when the entry is not a readable directory, hence the
                // check; each match is stored as the absolute directory path, "/" and the file
                // name.
                String[] sfiles = dir.list(filter);
                String dirString = dir.getAbsolutePath();
                if (sfiles != null) for (String file : sfiles)
                    fileNames.add(dirString + "/" + file);
                for (File file : FileUtils.AllDirs(dirString))
                    queue.add(file);
            }
            Debugger.log("parseSD Found " + fileNames.size() + " FRESH songs");
            FileUtils.Save((Vector<String>) fileNames, mp3FileName);
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    @Override
    public String getHelpMessage() {
        return "say 'play music by bach' to listen to your local songs";
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Debugger.info("onAudioFocusChange "+focusChange);
    }
}
