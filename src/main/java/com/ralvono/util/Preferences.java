/*
 * Keeps the app's settings, device identifiers and usage counters in static state backed by
 * Android SharedPreferences. init must run with the Bot first, because hiddenId reads the device
 * ID through the stored bot. Every typed getter and setter goes through getPreferences, which
 * picks the backing store again on each call. Lists and maps are flattened into pipe-delimited
 * strings. The class also reads boolean flags from a remote lookup keyed by android_id and checks
 * whether a TalkBack accessibility service is switched on.
 */
package com.ralvono.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.ralvono.dialog.Handler;
import com.ralvono.subscription.Subscription;
import com.ralvono.voice.Bot;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;

import java.net.URLEncoder;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Vector;

public class Preferences {

	/**
	 * Captured from Handler.bot once, when the class is initialized; getPreferences falls back to
	 * it only when Handler.bot or its base context is null.
	 */
	public static Context context = Handler.bot;
	public static Class<?> alarm;
	public static String android_id = "?";
	public static String user_ip = "0.0.0.0";
	public static String version = "0";
    public static String who;
	public static CharSequence place = "";
	private static Bot bot;
	public static String that = "";
	public static String welcome = "";
	public static boolean useContactCache = true;
	public static boolean eagerLeven = true;
	public static boolean running;
	public static String appDir;
	public static String sdcardDir = "/sdcard/";
	public static String sdcardCacheDir = "/sdcard/cache/";
	public static boolean noHello = false;
	private static String timeZone;
	public static View view;
	public static boolean backgroundEnabled=false;

	int currentapiVersion = Build.VERSION.SDK_INT;
	public static String hidden_Id="x";
	public static String model = "unknown";

	public static String api_level = "0";

	/**
	 * Stores the bot for hiddenId, then fills version, hidden_Id and android_id; if any step
	 * throws, the error is logged and the later fields keep their defaults ("x", "?").
	 */
	public static void init(Bot bot) {
		Preferences.bot=bot;
		try {
			PackageInfo pm = bot.getPackageManager().getPackageInfo(bot.getPackageName(),  0);
			version=""+pm.versionCode;
			hidden_Id=hiddenId();
			// android_id is the already-encoded hidden id Base64-encoded a second time;
			// fetchString sends it as the uid parameter.
			android_id=new String(Base64.encode(hiddenId().getBytes()));
		} catch (Exception e) {
			Debugger.error(e);
		}
        GregorianCalendar cal = new GregorianCalendar();
        timeZone=cal.getTimeZone().getDisplayName();

    }

	private static String hiddenId() {
		// Takes Settings.Secure.ANDROID_ID, Base64-encodes it and strips '=' padding; it needs bot
		// to be set by init.
		return StringTools.base64(Settings.Secure.getString(bot.getContentResolver(), Settings.Secure.ANDROID_ID), true).replace("=","");
	}

	public static boolean fullversion() {
		return Subscription.isFullVersion();
	}

	public static boolean safeSearch() {
		return getBoolean("safeSearch", true);
	}

    public static boolean backgroundEnabled() {
        return getBoolean("backgroundEnabled", false);
    }

	public static void setString(String field, String name){
		try{
			SharedPreferences.Editor preference=getPreferences().edit();
			preference.putString(field, name);
			preference.commit();
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	/**
	 * Any failure, including a null store from getPreferences, is logged and answered with
	 * defValue.
	 */
	public static String getString(String field, String defValue){
		try{
			return getPreferences().getString(field, defValue);
		}		
		catch(Exception e){
			Debugger.error(e);
		}	
		return defValue;
	}
	/**
	 * Prefers the default preferences of Handler.bot's base context, then the store named "all" on
	 * context, and returns null when neither is available.
	 */
	public static  SharedPreferences getPreferences() {
		SharedPreferences prefs=null;
		if (Handler.bot != null && Handler.bot.getBaseContext() != null) {
			prefs= PreferenceManager.getDefaultSharedPreferences(Handler.bot.getBaseContext());
		} else if (context != null) {
			prefs=context.getSharedPreferences("all", 0);
		}
		return prefs;
	}
	
	/**
	 * Unlike setString this has no try/catch, so a null store from getPreferences throws to the
	 * caller.
	 */
	public static void setBoolean(String field, boolean b){
		SharedPreferences.Editor preference=getPreferences().edit();
		preference.putBoolean(field, b);
		preference.commit();
	}
	
	/**
	 * Tolerates a flag saved as text: a stored String such as "yes" or "1" goes through
	 * parseBoolean, and an unrecognised string gives def.
	 */
	public static boolean getBoolean(String field, boolean def) {
		Object val = getPreferences().getAll().get(field);
		if (val == null) return def;
		if (val instanceof  String) return parseBoolean(getPreferences().getString(field,""),def);
		return getPreferences().getBoolean(field, def);
	}

	/**
	 * The default travels as "true" or "false", so a failed fetch parses back to it; a reply of
	 * "Yes\n" is stripped and lowercased to "yes", giving true.
	 */
	public static boolean fetchBoolean(String string, boolean defaulter) {
		String msg= null;
		try {
			msg = fetchString(string, ""+defaulter);
			if (msg!=null)
                defaulter = parseBoolean(msg.replace("\n", "").toLowerCase().trim(), defaulter);
		} catch (Exception e) {
			Debugger.error(e);
		}
		return defaulter;
	}

	/**
	 * Accepts only 1/0, yes/no and true/false in any case; anything else, or null, returns
	 * defaulter.
	 */
	private static boolean parseBoolean(String val, boolean defaulter) {
		if (val!=null) {
            val=val.toLowerCase();
            if ("1".equals(val)) return true;
            if ("0".equals(val)) return false;
            if ("yes".equals(val)) return true;
            if ("no".equals(val)) return false;
            if ("true".equals(val)) return true;
            if ("false".equals(val)) return false;
        }
		return defaulter;
	}

	/**
	 * A null reply, or one holding only newlines and spaces, counts as no answer and returns
	 * defaulter.
	 */
	private static  String fetchString( String string, String defaulter) {
		try {
			String address="https://prefs.example/preferences.rb?q="+ URLEncoder.encode(string)+"&uid="+android_id;
			String msg=Internet.download(address);
            if (msg!=null && msg.replace("\n","").trim().length()>0) return msg;
		} catch (Exception e) {
			Debugger.error(e);
		}
		return defaulter;
	}

	public static int getInt(String field, int defValue){
		try{
			SharedPreferences preferences = getPreferences();
			if (preferences!=null) {
				return preferences.getInt(field, defValue);
			}
		}		
		catch(Exception e){
			Debugger.error(e);
		}
		return defValue;
	}
	public static void setInt(String field, int i){
		try{
			SharedPreferences.Editor preference=getPreferences().edit();
			preference.putInt(field, i);
			preference.commit();
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	/**
	 * Values are "|"-terminated entries, e.g. "a|b|", which gives [a, b]; after "||" is collapsed,
	 * any value that still contains "| |" is returned as an empty vector.
	 */
	public static Vector<String> getVector(String key) {
		String names = getString(key, "");
		names = names.replace("||", "|");
		if (names.contains("| |"))
			return new Vector<String>();
		Vector<String> result = new Vector<String>();
		// The -1 limit keeps trailing empty pieces, which the empty check below then drops.
		String[] aa = names.split("\\|", -1);
		for (String s : aa) {
			s = s.replace("|", "").trim();
			if (Handler.empty(s))
				continue;
			result.add(s);
		}
		return result;
	}

	/**
	 * Skips empty entries and writes each remaining one followed by "|", so [a, b] is stored as
	 * "a|b|".
	 */
	public static void setVector(String key, Vector<String> vector) {
		String val = "";
		for (String s : vector) {
			if (Handler.empty(s))
				continue;
			val += s + "|";
		}
		setString(key, val);
	}

	public static boolean isInAccessibilityMode() {
		return Preferences.getBoolean("Use_Accessibility", false);
	}

	/**
	 * Each pair is stored as "key##value" in the vector named name + "_vector".
	 */
	public static void setHashMap(String name, HashMap<String, String> hash) {
		Vector<String> vector = new Vector<String>();
		for (String key : hash.keySet()) {
			vector.add(key + "##" + hash.get(key));
		}
		setVector(name + "_vector", vector);
	}

	public static HashMap<String, String> getHashMap(String name) {
		HashMap<String, String> hash = new HashMap<String, String>();
		Vector<String> vector = getVector(name + "_vector");
		for (String s : vector) {
			// Entries with fewer than two parts are dropped; only the first two parts are kept, so
			// "k##v##x" maps k to v.
			String[] parts = s.split("##");
			if (parts.length >= 2)
				hash.put(parts[0], parts[1]);
		}
		return hash;
	}

	public static void addToVector(String vector_key, String string) {
		Vector<String> vector = getVector(vector_key);
		vector.add(string);
		setVector(vector_key, vector);
	}

	/**
	 * Once a query returns false, this stays false and accessibilityActive stops querying.
	 */
	static boolean accessibilityFound = true; //assume all the best sweety!

	public static boolean accessibilityActive() {
		if (!accessibilityFound)
			return false;
		accessibilityFound = queryAccessibilityActive();

		return accessibilityFound;
	}

	/**
	 * Returns true only when ACCESSIBILITY_ENABLED reads 1 and the enabled-services list contains
	 * "talkback"; a missing setting or any lookup exception gives false.
	 */
	public static boolean queryAccessibilityActive() {
		int accessibilityEnabled = 0;
		final String ACCESSIBILITY_SERVICE_NAME = "talkback";
		final ContentResolver resolver = Handler.bot.getContentResolver();
		final String LOGTAG = "accessibilityActive";
		try {
			accessibilityEnabled = Settings.Secure.getInt(resolver, android.provider.Settings.Secure.ACCESSIBILITY_ENABLED);
			Log.d(LOGTAG, "ACCESSIBILITY: " + accessibilityEnabled);
		} catch (Exception e) {
			Log.d(LOGTAG, "Error finding setting, default accessibility to not found: " + e.getMessage());
			return false;
		}

		if (accessibilityEnabled != 1) {
			Log.d(LOGTAG, "***ACCESSIBILIY IS NOT ENABLED***: ");
			return false;
		}
		Log.d(LOGTAG, "***ACCESSIBILIY IS ENABLED***: ");
		final String settingValue = Settings.Secure.getString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
		Log.d(LOGTAG, "Setting: " + settingValue);
		if (settingValue == null) {
			Log.d(LOGTAG, "Error finding setting, default accessibility EMPTY!");
			return false;
		}
		// A plain substring test, so any service entry containing "talkback" matches.
		if (settingValue.contains(ACCESSIBILITY_SERVICE_NAME)) {
			Log.d(LOGTAG, "We've found the correct setting - accessibility is switched on!");
			return true;
		}
		Log.d(LOGTAG, "We didnt find the correct setting - accessibility is switched off!");
		return false;
	}

	public static boolean isNoNonsense() {
		return false;
	}

	/**
	 * Returns the count before this call and stores it plus one: the first call returns 0 and
	 * stores 1.
	 */
	public static int getStartupCount(){
		int nr= getInt("startupCount", 0);
		setInt("startupCount", nr+1);
		return nr;
	}
	
	/**
	 * Increments first and returns the new value, so the first call returns 1.
	 */
	public static int getInputCount(){
		int nr= getInt("callNr", 0)+1;
		setInt("callNr", nr);
		return nr;
	}


}
