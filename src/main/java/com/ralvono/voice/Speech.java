/*
 * Turns text into speech through the Android TextToSpeech engine, splitting it into sentence parts
 * held in the shared queue toRead. say translates from English when needed and shows a bubble,
 * then speak either queues the sentences and starts dequeueAndSpeak, or hands the text to init,
 * which builds an engine and speaks once onInit succeeds. queueSpeech passes each part to the
 * engine under an utterance id kept in lastid, and the completion listener either speaks the next
 * queued part or, once the queue is empty, restores the language and starts listening or resumes
 * music. Engine failures lead to downloadSpeech, which guides the user to settings or an app store
 * page.
 */
package com.ralvono.voice;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import com.ralvono.actions.settings.Settings;
import com.ralvono.dialog.Ebooks;
import com.ralvono.dialog.Handler;
import com.ralvono.dialog.LanguageSwitcher;
import com.ralvono.dialog.MarketPlace;
import com.ralvono.dialog.Music;
import com.ralvono.dialog.Translator;
import com.ralvono.dialog.Volume;
import com.ralvono.util.Bubbles;
import com.ralvono.util.Fixer;
import com.ralvono.util.GoogleTranslationAPI;
import com.ralvono.util.Preferences;
import com.ralvono.util.StringTools;
import com.ralvono.voice.util.BluetoothHeadsetUtils;
import com.ralvono.voice.util.PhoneStateReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Creates sound from text.
 * Speech settings and state are all static, so every caller shares one engine,
 * one queue and one set of flags.
 */
public class Speech {

	/**
	 * Each speak applies rate and pitch to a ready engine, and onInit applies them once, so a
	 * change takes effect on the next speak.
	 */
	public static float rate = 1f;
	public static float pitch = 1f;
	public static boolean hiOnce = true;

	/**
	 * Shared engine, null until init creates one and again after shutdown; init shuts down any
	 * previous engine before replacing it.
	 */
	public static TextToSpeech tts;

	/**
	 * Tells whether speech is playing. AtomicBoolean is a thread-safe flag.
	 */
	public static final AtomicBoolean speaking = new AtomicBoolean(false);

	/**
	 * Read by the completion listener: when set, the first completion that finds the engine idle
	 * clears it and quits the bot instead of listening.
	 */
	public static boolean finishWhenDone = false;

	@SuppressWarnings("unused")
	private static String currently = "";
	/**
	 * Overwritten by every speak; when the final part completes, true starts Listener.dolisten and
	 * false resumes music.
	 */
	public static boolean listenAfterwards = true;

	/**
	 * Once set, downloadSpeech and downloadSpeechData return early, so each acts at most once;
	 * nothing here resets it.
	 */
	public static boolean downloadSpeechDone = false;
	/**
	 * Parts waiting to be spoken, with the next part at index 0; every access here locks on this
	 * list around compound steps such as checking the size and then removing.
	 */
	static List<String> toRead = new ArrayList<String>();
	/**
	 * True from the start of speak until a part is handed to the engine or to init; queueSpeech
	 * and shutdown clear it.
	 */
	public static boolean isGoingToSpeak = false;

	private String welcome = "hi";

	/**
	 * Wraps the shared queue in a synchronized list; the explicit synchronized blocks still cover
	 * check-then-act sequences.
	 */
	public Speech() {
		toRead = java.util.Collections.synchronizedList(toRead);
	}

	public static void say(String mSpeech) {

		say(mSpeech, true);

	}

	/**
	 * Returns false only for null text. When the language is not English and the text is
	 * translatable, the English form is logged before translation, and the bubble shows the
	 * translated text; listening is always requested afterwards.
	 */
	public static boolean say(String mSpeech, boolean translatable) {
		boolean success = false;
		if (mSpeech != null) {
			if (!LanguageSwitcher.isEnglish() && translatable) {
				Debugger.log("bot>> " + Fixer.fixWritten(mSpeech));
				mSpeech = Translator.translateFromEnglish(mSpeech);
			}
			Bubbles.plop(mSpeech,false);
			speak(mSpeech, true);
			success = true;
		}
		return success;
	}

	public static void speak(String mSpeech, boolean listenAfterwards) {
		if (mSpeech != null) {
			isGoingToSpeak = true;
			// Makes sure a paginator exists so that more and back commands can step through the
			// queued parts.
			if (SpeechPaginator.me == null) {
				new SpeechPaginator();
			}
			Music.pauseMusic();
			Answer.last_response.set(mSpeech);
			MainView.changeColorWhenIdle();
			Speech.listenAfterwards = listenAfterwards;
			// In test mode the response and flags are recorded, but nothing is queued or spoken.
			if (Debugger.testing)
				return;

			boolean broken = false;
			try {
				AudioRecorder.isRecording = false;
				speaking.set(true);
				isGoingToSpeak = false;
				// With no ready engine the text goes to init, which queues it itself.
				if (broken || !_ttsActive || tts == null) {
					init(mSpeech); // speaks immediately when finished with
									// initialization
				} else if (_ttsActive && tts != null) {
					tts.setSpeechRate(rate);
					tts.setPitch(pitch);
					// split into sentences after lowercase words
					mSpeech = mSpeech.replaceAll("([a-z][a-z])\\. ", "$1.\n");
					for (String sent : mSpeech.split("\n")) {
						synchronized (toRead) {
							// Empty pieces are not queued here, unlike in init.
							if (!StringTools.empty(sent))
							{
								toRead.add(sent);
							}
						}
					}
					dequeueAndSpeak();
				}
			} catch (Exception e) {
				Debugger.error(e);
				downloadSpeech();
			}
		}
	}

	private static String current, whole_message = "";
	public static String previous = "";
	private static boolean _ttsActive = false;
	private static boolean useLongSpeech = false;

	/**
	 * Does nothing unless both the translation API and the engine exist; the engine language is
	 * set to whatever locale the API detects for the text, and errors are only logged.
	 */
	public static void autoSetLocal(String text) {
		try {
			if (Translator.api != null && tts != null) {
				GoogleTranslationAPI tr = new GoogleTranslationAPI();
				Locale detectedLocale = tr.detectLocale(text);
				tts.setLanguage(detectedLocale);
			}
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	/**
	 * Request code for the check-data activity started by downloadSpeechData.
	 */
	public static int TTS_CHECK_CODE = 115;

	@SuppressWarnings("unused")
	public static void downloadSpeechData() {
		if (Preferences.context == null)
			return;
		if (downloadSpeechDone)
			return;
		downloadSpeechDone = true;
		Intent checkIntent = new Intent();
		checkIntent
				.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		Handler.bot.startActivityForResult(checkIntent, TTS_CHECK_CODE);
		INSTALL_TTS_DATA();
	}

	public static void downloadSpeech() {
		downloadSpeech("");
	}

	/**
	 * Raises the music volume to 100% first and only logs a failure there. Then, once per process,
	 * it opens the "tts" settings command; if that throws, it opens an app store page for a voice
	 * package instead.
	 */
	public static void downloadSpeech(final String failed_text) {
		try {
			Volume volume = Handler.get(Volume.class);
			volume.setVolume("volume 100%", AudioManager.STREAM_MUSIC);
		} catch (Exception e) {
			Debugger.test(e.getMessage());
		}
		if (Preferences.context == null)
			return;

		if (downloadSpeechDone)
			return;
		downloadSpeechDone = true;

		try {
			Settings s = Handler.get(Settings.class);
			s.handle("tts");
		} catch (Exception e) {
			Debugger.error(e);

			// The male variant is chosen when the failed text contains "mal", "may" or "mai", and
			// the female one otherwise.
			String packagename = "com.svox.classic.langpack.";
			if (failed_text.contains("mal") || failed_text.contains("may")
					|| failed_text.contains("mai"))
				packagename += "eng_usa_male_trial";
			else
				packagename += "eng_usa_fem_trial";// default is female
			String trail = "&referrer=utm_source%3Dcom.ralvono%26utm_medium"
					+ "%3Dandroid%26utm_campaign%3Dcom.ralvono";
			String market = "market://details?id=" + packagename + trail;

			Handler.open(market);
		}
	}

	/**
	 * When no activity resolves the install action, it searches the marketplace instead; speech
	 * settings are opened afterwards in every case, including after an error.
	 */
	private static void INSTALL_TTS_DATA() {
		Handler.popup("Please install and select the correct text-to-speech component...");
		try {
			PackageManager packageManager = Preferences.context
					.getPackageManager();
			Intent installIntent = new Intent();
			installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			installIntent
					.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
			ResolveInfo resolveInfo = packageManager.resolveActivity(
					installIntent, PackageManager.MATCH_DEFAULT_ONLY);
			if (resolveInfo == null) {

				MarketPlace.search("svox");

			} else {
				Preferences.context.startActivity(installIntent);
			}
		} catch (Exception e) {
			Debugger.error(e);

		}
		openSpeechSettings();
	}

	/**
	 * With a null message, only a new engine is created and nothing is queued or spoken;
	 * ttsChecked uses it this way.
	 */
	public static void init(final String message) {

		try {
			if (message != null) {
				// Queued now, so a text that waits for the engine is kept when a later speak
				// replaces this engine before it is ready. Unlike speak, any character in the A-z
				// range before ". " splits here, and empty pieces are queued.
				String[] sentences = message.replaceAll(
						"([A-z])\\. ", "$1.\n").split("\n");
				for (String sent : sentences) {
					synchronized (toRead) {
						toRead.add(sent);
					}
				}
			}
			TextToSpeech.OnInitListener listener = new TextToSpeech.OnInitListener() {
				public void onInit(int status) {
					try {
						if (status == TextToSpeech.ERROR) {
							Debugger.error("TextToSpeech.ERROR on init -> downloadSpeech");
							downloadSpeech();
						} else if (tts != null && status == TextToSpeech.SUCCESS) {
							android.util.Log.e("Ralvono", "Speech onInit OK");
							_ttsActive = true;
							tts.setOnUtteranceCompletedListener(done);
							tts.setSpeechRate(rate);
							tts.setPitch(pitch);
							// The language comes from LanguageSwitcher.locale, or English when
							// that is null. Missing or unsupported data falls back to Locale.US,
							// and only if that result still reports missing data is a data
							// download started.
							int result;
							if (LanguageSwitcher.locale != null)
								result = tts
										.setLanguage(LanguageSwitcher.locale);
							else
								result = tts.setLanguage(Locale.ENGLISH);

							if (result == TextToSpeech.LANG_MISSING_DATA
									|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
								Debugger.info("Language is not available: "
										+ LanguageSwitcher.locale);
								result = tts.setLanguage(Locale.US);
							}
							if (result == TextToSpeech.LANG_MISSING_DATA) {
								Speech.downloadSpeechData();
							}

							// init(null) leaves any queued parts waiting until the next speak,
							// next or playPause.
							if (message != null)
								dequeueAndSpeak();
						} else {
							android.util.Log.e("Ralvono", "Speech onInit Failed");
							downloadSpeech();
						}
					} catch (Exception e) {
						Debugger.error(e);
						Debugger.error(e);
					}
				}
			};

			// The engine being replaced is released first.
			if (tts != null)
				tts.shutdown();
			tts = new TextToSpeech(Preferences.context, listener);

		} catch (Exception e) {
			Debugger.error(e);
			downloadSpeech();
		}

	}

	/**
	 * Spoken form of the last part handed to the engine; the completion listener compares
	 * utterance ids with it to tell that the final part has ended.
	 */
	static String lastid;
	/**
	 * Reused for every part, so once the voice-call stream key is put, it stays for all later
	 * parts.
	 */
	private static HashMap<String, String> params = new HashMap<String, String>();

	/**
	 * Returns with the queue untouched while a call is off the hook. Otherwise it removes the head
	 * under the lock and shifts current into previous, which back uses to replay.
	 */
	static void dequeueAndSpeak() {
		String part;
		if (PhoneStateReceiver.offTheHook)
			return;
		try {
			synchronized (toRead) {
				if (toRead.size() == 0)
					return;
				part = toRead.remove(0);
			}

		} catch (Exception e) {
			return;
		}
		if (part != current)
			previous = current;
		current = part;

		queueSpeech(current, false);
	}

	// second_time: put the spoken form back into the queue
	private static void queueSpeech(String part, boolean second_time) {
		Answer.last_response.set(part);
		Notify.popup(Fixer.fixWritten(part), false,false);
		if (Notify.silentMode())
			return;
		if (Listener.listening.get())
			return;

		if (Preferences.accessibilityActive())
			return;
		Volume.unmuteBeep(false);

		// On a Bluetooth SCO headset, speech is routed to the voice-call stream.
		if (Bot.mBluetoothHelper != null && BluetoothHeadsetUtils.isOnHeadsetSco()) {
			params.put(
					TextToSpeech.Engine.KEY_PARAM_STREAM,
					String.valueOf(AudioManager.STREAM_VOICE_CALL));
		}
		synchronized (toRead) {
			if (second_time) {
				toRead.add(Fixer.fixSpoken(part));
			}
		}
		if (PhoneStateReceiver.offTheHook)
			return;

		// The utterance id keeps any newlines, while the spoken text has them removed.
		lastid = Fixer.fixSpoken(part);
		speaking.set(true);
		isGoingToSpeak = false;
		params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, lastid);
		String speech = (lastid.replace("\r\n", "").replace("\n", ""));

		tts.speak(speech, TextToSpeech.QUEUE_ADD, params);
		// The silence is queued with null params, so it carries no utterance id and produces no
		// completion callback.
		tts.playSilence(600, TextToSpeech.QUEUE_ADD, null);// pause before the next part
	}

	/**
	 * If parts are still queued, next speaks one and returns. Otherwise it polls up to 50 × 100 ms
	 * = 5 s for the engine to go idle, and on SDK above 11 it gives up if the engine is still
	 * speaking. Listening or music resumption happens only when messageID equals lastid and no new
	 * parts arrived meanwhile.
	 */
	private static TextToSpeech.OnUtteranceCompletedListener done = new TextToSpeech.OnUtteranceCompletedListener() {
		public void onUtteranceCompleted(String messageID) {
			try {
				Debugger.info("onUtteranceCompleted!!");
				if (speaking.get())
					if (Speech.next())
						return;
				int max = 50;
				int i = 0;
				while (tts != null && tts.isSpeaking() && i < max) {
					i++;
					Thread.sleep(100);
				}
				if (tts != null) {
					if (tts.isSpeaking()) {
						Debugger.info("not yet onUtteranceCompleted");
						if (Build.VERSION.SDK_INT > 11)
							return;
					}
					speaking.set(false);
					if (finishWhenDone) {
						finishWhenDone = false;
						Bot.quit();
						return;
					}
					synchronized (toRead) {
						if (toRead != null && toRead.size() > 0)
							return;
					}
					Debugger.info("onUtteranceCompleted");

					if (tts != null) {
						tts.setLanguage(LanguageSwitcher.locale);
					}

					if (listenAfterwards) {
						if (messageID.equals(lastid))
							Listener.dolisten();
						else
							Debugger.info(messageID + " != " + lastid);

					} else {
						if (messageID.equals(lastid))
							Music.continueMusic();
						else
							Notify.tapToSpeak();
					}
				}
			} catch (Exception e) {
				Debugger.error(e);
			}

		}

	};

	/**
	 * The settings action name changes at API 14; any failure to start it is ignored.
	 */
	public static void openSpeechSettings() {
		String activity = "com.android.settings.TextToSpeechSettings";
		if (Build.VERSION.SDK_INT >= 14)
			activity = "com.android.settings.TTS_SETTINGS";
		try {
			Intent intent = new Intent();
			intent.setAction(activity);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Handler.startActivity(intent, true,false);
		} catch (Exception e) {
		}
	}

	/**
	 * A passing check only builds an engine through init(null). Otherwise data is downloaded
	 * unless the device model matches a fixed string. Any positive result code also calls
	 * downloadSpeech, which is guarded by downloadSpeechDone.
	 */
	public static void ttsChecked(Intent data, int resultCode) {
		ArrayList<String> availableVoices = data.getStringArrayListExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES);
		Debugger.info("TTS engine installed   Available voices: "
				+ availableVoices);
		if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
			init(null);
		} else if (!Build.MODEL.contains("Nexus 7"))
			downloadSpeechData();

		if (resultCode > 0)
			downloadSpeech();

	}

	/**
	 * Returns false when nothing is queued; otherwise it speaks the head through dequeueAndSpeak
	 * and returns true.
	 */
	static boolean next() {
		synchronized (toRead) {
			if (toRead.size() == 0)
				return false;
		}

		dequeueAndSpeak();
		return true;
	}

	/**
	 * Acts as a toggle: it stops while speaking, resumes the queue when parts remain, and
	 * otherwise leaves ebook mode and starts listening.
	 */
	public static void playPause() {
		synchronized (toRead) {
			if (speaking.get())
				stop();
			else if (toRead.size() > 0)
				dequeueAndSpeak();
			else {
				Ebooks.active = false;
				Listener.dolisten();
			}
		}
	}

	public static void setLanguage(String lang) {
		if (tts != null) {
			Locale locale = LanguageSwitcher.getLocaleFromString(lang,
					LanguageSwitcher.locale());
			tts.setLanguage(locale);
		}

	}

	/**
	 * Unlike stop, it releases the engine and clears _ttsActive, so the next speak goes through
	 * init again.
	 */
	public static void shutdown() {
		synchronized (toRead) {
			toRead.clear();
		}
		speaking.set(false);
		if (tts != null) {
			tts.stop();
			tts.shutdown();
			tts = null;
		}
		_ttsActive = false;
		isGoingToSpeak = false;
	}

	public static void stop() {
		synchronized (toRead) {
			toRead.clear();
		}
		speaking.set(false);
		if (tts != null && tts.isSpeaking()) {
			tts.stop();
		}
	}

	private static final HashMap<String, String> spokenEquivalents = new HashMap<String, String>();

}
