/*
 * Opens system settings screens by voice. respondsTo lazily builds a lowercase keyword pool from
 * SETTINGS, SETTINGS2 and SETTINGS3. It accepts phrases that pair a preference word with a
 * keyword, or pair an action verb with a preference word. handle either sets the screen
 * orientation or resolves a target in stages: an exact word in SETTINGS, an edit-distance match,
 * word overlap with activities, then overlap with SETTINGS2, with "search" overriding them all.
 * Names containing a slash or starting with "com." launch as components; the others become an
 * android.settings action, and if nothing resolves, the app's own PreferenceView opens.
 */
package com.ralvono.actions.settings;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;

import com.ralvono.dialog.Applications;
import com.ralvono.dialog.Handler;
import com.ralvono.util.EditDistance;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.PreferenceView;

import java.util.ArrayList;
import java.util.Collection;

public class Settings extends Handler {
	public static String[] verbs = join(JUSTDO,
			"change", "manage", "edit");
	public static String[] preferences = { "setting", "preference", "manage", "option" };
	public static String[] keywords = join(preferences, "unknown sources",
			"manage application", "running services", "reset password",
			"set password", "clear storage", "sim card lock", "screen lock",
			"factory reset", "factory data", "teathering", "teather", "gps",
			"set date", "time zone", "set time", "screen lock", "ringtone",
			"change language", "input method", "uninstall", "available space",
			"unmount", "format storage", "synchronize", "sd card", "sdcard");

	/**
	 * Returned by getDropwords: the verbs, the preference words and PHONE.
	 */
	public static String[] dropwords = join(verbs,preferences,PHONE);

	/**
	 * Names that handle turns into actions; for example, "INTERNAL STORAGE" becomes
	 * android.settings.INTERNAL_STORAGE_SETTINGS.
	 */
	public static String[] SETTINGS = { "ACCESSIBILITY", "APN", "DEVICE_INFO", "LOCATION_SOURCE", "WIRELESS",
			"AIRPLANE_MODE", "SECURITY", "WIFI", "WIFI_IP", "BLUETOOTH", "DATE", "SOUND", "DISPLAY", "LOCALE",
			"INPUT_METHOD", "USER_DICTIONARY", "APPLICATION", "MANAGE_APPLICATIONS", "SYNC", "NETWORK_OPERATOR",
			"DATA_ROAMING", "INTERNAL", "PRIVACY", "SEARCH", "INTERNAL STORAGE", "MEMORY_CARD" };
	/**
	 * Each entry is a setting name, optionally followed by "#" and words describing it. findWords
	 * scores the whole entry and returns only the part before "#".
	 */
	public static String SETTINGS2[] = {
			"ACCESSIBILITY# power button end call screen turn off talk back talkback soundback sound back kick back kickback service"
			,"APN# telephone service provider a p n atn a t n "
			,"LOCATION_SOURCE# my use gps satellites street level"
			,"SECURITY# gps g p s sim card unlock password set up screen lock device administration secure credential storage install from sd card encrypted encryption certificate clear contents reset passwords"
			,"WIRELESS# wifi wi-fi wi fi wireless teathering teather"

			,"WIFI"
			,"WIFI_IP"
			,"AIRPLANE_MODE"
			,"BLUETOOTH# blue tooth"
			,"DATE# time automatically network provided set date select time zone set timezone use 24 hour date format"
			,"SOUND# silent mode vibrate vibration volume phone ringtone notification pulse light audible touch tone selection screen lock haptic feedback"
			,"DISPLAY# screen birghtness auto rotate rotation orientation timeout"
			,"LOCALE# regional language"
			,"INPUT_METHOD# select language android keyboard swiftkey swype user dictionary"
			,"USER_DICTIONARY"
			,"APPLICATION# unknown sources installation non-market"
			,"MANAGE_APPLICATIONS# manage  remove running services install uninstall clear defaults"
			,"SEARCH# google web phone searchable items clear shortcuts"
			,"DOCK# audio insertion"
			,"SYNC# synchronization account background data send receive data automatically skype manage accounts gmail googlemail off on facebook synch"
			,"NETWORK_OPERATOR"
			,"PRIVACY# backup and restore my data setting and other application data automatically restore factory data reset"
			,"DATA_ROAMING# roaming"
			,"INTERNAL"
			,"INTERNAL+STORAGE"
			,"MEMORY_CARD# sd card sdcard sd-card total available space unmount format storage"
	};

	/**
	 * Used only to widen the keyword pool in compileKeywords.
	 */
	public static String SETTINGS3[]={
	"AIRPLANE",
    "APPLICATIONS",
		"NETWORK", "ROAMING", "INTERNAL",	"STORAGE", "MEMORY", "CARD",
			"DICTIONARY", "DEVELOPMENT", "OPERATOR" };

	/**
	 * Activity or component names, each followed by "#" and descriptive words. handle turns the
	 * "pkg/.Class" form into a dotted name.
	 */
	public static String[] activities = {
		"com.android.settings.VOICE_INPUT_OUTPUT_SETTINGS# speech voice input output",
		"com.android.settings.TextToSpeechSettings# tts recognizer input text-to-speech synthesis engine data rate pitch language pico espeak example",
		"com.android.settings/.RunningServices# start stop kill running services",
		"com.svox.classic.EngineSettings# speech engine",
		"com.svox.pico.EngineSettings# speech engine",
		"com.android.phone.CallFeaturesSetting.CONFIGURE_VOICEMAIL# fixed dialing numbers voicemail service carrier call forwarding",
		"com.android.settings/.ApplicationSettings# start stop kill running application uninstall",
		"com.android.settings/.DevelopmentSettings# app usb application development developer developing"
	};

	/**
	 * Highest overlap count found by the latest findWords call.
	 */
	private int best_rank;

	/**
	 * Filled once by compileKeywords when respondsTo finds it empty.
	 */
	private Collection<String> compiledKeywords = new ArrayList<String>();

	@Override
	public boolean respondsTo(String input){	
		// Built on the first call only; later calls reuse the pool.
		if (compiledKeywords.size()==0) compileKeywords();
		if (matchWords(input, preferences) && matchWords(input, keywords))
			return true;
		if (matchWords(input, preferences) && matchWords(input, compiledKeywords))
			return true;
		if (matchWords(input, JUSTDO) && matchWords(input, preferences))
			return true;
		return super.respondsTo(input);
	}

	/**
	 * SETTINGS entries are added whole, so "internal storage" stays one entry. SETTINGS2 and
	 * SETTINGS3 are split on spaces, so name tokens keep their trailing "#", as in
	 * "accessibility#".
	 */
	private void compileKeywords() {
		for (String s : SETTINGS) {
			compiledKeywords.add(s.toLowerCase());
		}
		for (String s : SETTINGS2) {
			for (String part : s.split(" ")) {
				compiledKeywords.add(part.toLowerCase());
			}
		}
		for (String s : SETTINGS3) {
			for (String part : s.split(" ")) {
				compiledKeywords.add(part.toLowerCase());
			}
		}
	}
	@Override
	public String[] getDropwords() {
		return dropwords;
	}


	@Override
	public String getHelpMessage() {
		return "jump to all kinds of system settings";
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean handle(String input) throws Exception {
		boolean handled = false;
		// Joins the spelled-out "t t s" into one word.
		String s = input.replace("t t s", "TTS");
		{
			// Independent ifs, so a later match overrides an earlier one; for example,
			// "orientation portrait reset" ends in USER. This branch leaves handled false.
			if (matchWords(s, "orientation")) {
				if (matchWords(s, "portrait"))
					bot.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				if (matchWords(s, "landscape"))
					bot.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				if (matchWords(s, "auto", "automatic", "automatical",
						"automatically", "sensor"))
					bot.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				if (matchWords(s, "reset", "normal", "switch", "user"))
					bot.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
			} else {
				String setting = extractKeyword(s, SETTINGS); 										// try to match word
				if (empty(setting))											 						// if nothing found try spelling variants
					setting = EditDistance.FindBest(s, 1.0, SETTINGS);
				if (empty(setting))															// if still empty
					setting = findWords(s, 1, activities);
				if (empty(setting))
					setting = findWords(s, 50, SETTINGS2);
				// "search" anywhere overrides any result found above.
				if (s.contains("search")) setting="SEARCH";
				if (!empty(setting)) {
					// Any result that mentions voicemail is mapped to the call-features voicemail
					// action.
					if (setting.contains("voicemail")){
						setting="com.android.phone.CallFeaturesSetting.CONFIGURE_VOICEMAIL";
					}

					try {
						// For example, "com.android.settings/.RunningServices" becomes
						// "com.android.settings.RunningServices".
						if (setting.contains("/")|| setting.startsWith("com.")) {
							setting = setting.replace("./", ".");
							setting = setting.replace("/.", ".");
							showActivityComponent(setting);
						} else {
							// For example, "wifi" becomes "android.settings.WIFI_SETTINGS", while
							// a name already ending in _SETTINGS gets no second suffix.
							setting = "android.settings." + setting.toUpperCase().replace(" ", "_");
							if (!setting.endsWith("_SETTINGS"))
								setting+="_SETTINGS"; // not if already there
							// A false return is only logged through test; "opening settings" is
							// still spoken.
							boolean ok = startActivity(new Intent(setting));
							if(!ok)
								test("CANT startActivity "+setting);
						}
						say("opening settings");
					} catch (Exception e) {
						Debugger.log(e.getMessage());
						// If launching throws, falls back to starting the Settings app by name.
						Applications.findAndLaunch("Settings");
					}
					handled=true;
					Debugger.log(setting);
				} else {
					// When no setting resolves, the app's own preferences screen opens instead.
					speak("opening application preferences");
					openApplicationSettings();
					handled=true;
				}
			}
		}
		return handled;
	}

	public static void openApplicationSettings() {
		bot.startActivity(new Intent(bot, PreferenceView.class));
	}

	/**
	 * First tries the string as an intent action with the new-task flag. If that throws, it
	 * retries with the launcher category and an explicit component in com.android.settings,
	 * keeping the action set. On SDK levels above 14, "...TextToSpeechSettings" becomes
	 * "...TTS_SETTINGS".
	 */
	private void showActivityComponent(String activity) {
		if (Build.VERSION.SDK_INT>14 )
            activity=activity.replace("TextToSpeechSettings","TTS_SETTINGS");
		Intent i = new Intent();
		try {
			i.setAction(activity);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i, false, false);
		}catch(Exception e){
			i.addCategory(Intent.CATEGORY_LAUNCHER);
			ComponentName cn=new ComponentName("com.android.settings", activity);
			i.setComponent(cn);
			startActivity(i, false, false);
		}
	}

	/**
	 * Scores each entry by how many space-separated input words occur as substrings of the
	 * lowercased entry, name included. The strict comparison keeps the earliest entry on a tie.
	 * For example, "sd card format" scores 3 on MEMORY_CARD and 2 on SECURITY, so MEMORY_CARD
	 * wins.
	 */
	private String findWords(String input, int i, String[] words) {
		String[] split = input.split(" ");
		best_rank=0;
		String best = "";
		for (String k : words) {
			if (k == null) continue;
			String lower = k.toLowerCase();
			int rank = 0;
			for (String w : split) {
				if (lower.contains(w))
					rank++;
			}
			if (rank > best_rank) {
				best_rank = rank;
				best = k;
			}
		}
		// Returns null when no input word occurs in any entry.
		if (best_rank < 1)return null;
		// Drops the "#" and everything after it, leaving the bare name.
		return best.replaceAll("#.*", "");
	}
}
