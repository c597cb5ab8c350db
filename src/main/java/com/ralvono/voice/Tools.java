/*
 * Static helpers for the voice assistant's activity: timed sleep, a one-time launcher shortcut,
 * keyguard disable and re-enable, home-screen launching, window flags, screen wake and screen-off,
 * and connectivity and device-id checks. Most of them reach the system through Handler.bot, the
 * activity that VoiceActions.onCreate stores, so they must run after it. wakeUpScreen uses
 * Preferences.context instead. The keyguard calls share one lazily built lock in kl, and
 * checkConnectivity leaves its answer in the public connected field as well as returning it. Most
 * failures are caught and passed to Debugger rather than thrown.
 */
package com.ralvono.voice;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.KeyguardManager.KeyguardLock;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.view.WindowManager;

import com.ralvono.dialog.Handler;
import com.ralvono.dialog.Name;
import com.ralvono.util.Preferences;
import com.ralvono.voice.actions.free.R;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

public class Tools {

	/**
	 * Accepts seconds or milliseconds: values above 100 count as milliseconds, so sleep(500) waits
	 * 0.5 s and sleep(2) waits 2 s, while exactly 100 counts as seconds. An interruption ends the
	 * wait early and is ignored.
	 */
	static void sleep(float time) {
		try {
			if (time > 100) {// ms
				time /= 1000;
			}
			Thread.sleep((long) (time * 1000));
		} catch (InterruptedException e) {
		}

	}

	public static Locale getLocale() {
		return Locale.getDefault();
	}

	public static void createShortcut() {
		try {
			// The flag is set before the broadcast, so the shortcut is requested at most once even
			// if sending fails.
			if (!Preferences.getBoolean("createdShortcut",false)) {
				Preferences.setBoolean("createdShortcut",true);
				Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
				intent.putExtra("android.intent.extra.shortcut.INTENT",
						VoiceActions.getVoiceActionsIntent());
				intent.putExtra("android.intent.extra.shortcut.NAME",
						Name.getBotName());
				Parcelable iconResource = Intent.ShortcutIconResource
						.fromContext(Bot.singleton, VoiceActions.drawable.mic);
				intent.putExtra("android.intent.extra.shortcut.ICON",
						iconResource);
				Bot.singleton.sendBroadcast(intent);
			}
		} catch (Exception e) {
			Debugger.log(e.getMessage());
		}
	}

	/**
	 * Shared by enableHomescreenLock and disableHomescreenLock, so re-enabling acts on the same
	 * lock that disabled the keyguard.
	 */
	private static KeyguardLock kl;

	public static void enableHomescreenLock() {
		try {
			KeyguardManager keyguardManager = (KeyguardManager) Handler.bot
					.getSystemService(Activity.KEYGUARD_SERVICE);
			if (kl == null) kl = keyguardManager.newKeyguardLock("keyguard");
			kl.reenableKeyguard();
		} catch (Exception e) {
			Debugger.log(e.getMessage());
		}
	}

	public static void disableHomescreenLock() {
		try {
			KeyguardManager keyguardManager = (KeyguardManager) Handler.bot
					.getSystemService(Activity.KEYGUARD_SERVICE);
			if (kl == null) kl = keyguardManager.newKeyguardLock("keyguard");
			kl.disableKeyguard();
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	public static void showHomeScreen() {
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_HOME);
		Handler.bot.startActivity(i);

	}

	/**
	 * requestWindowFeature is rejected once an activity's content is set, so this must run before
	 * setContentView, as VoicePaint does.
	 */
	public static void setFullscreen() {
		Handler.bot.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Handler.bot.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public static void setNoTitle() {
		Handler.bot.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/**
	 * Despite its name, this returns a LinkedHashSet that keeps the order of first appearance and
	 * drops duplicates, so {"a","b","a"} gives [a, b]. A null array throws NullPointerException.
	 */
	public static Set<String> vectorFromArray(String[] tokens) {
		List<String> list = new Vector<String>();
		for (String t : tokens)
			list.add(t);
		return new LinkedHashSet<String>(list);
	}

	public static void screenOff() {
		executeHiddenApi("android.os.Power", "setScreenState", false);
	}

	// invokes a static method of a hidden platform class via reflection
	private static void executeHiddenApi(String className, String methodName,
			Object param) {
		Class<? extends Object> param_class = param.getClass();
		try {
			Class<?> smService;
			smService = Class.forName(className);
			Method m = null;
			// A Boolean argument is matched against a primitive boolean parameter, because
			// Boolean.class would not find a method declared with boolean. Other arguments are
			// matched by their exact runtime class.
			if (param != null) {
				if (param instanceof Boolean) {
					m = smService.getMethod(methodName, new Class[] {
							boolean.class, });
				} else {
					m = smService.getMethod(methodName, new Class<?> [] {param_class });
				}
				// The null receiver means the target must be a static method.
				m.invoke(null, new Object[] { param });
			} else {
				m = smService.getMethod(methodName, new Class<?> [] {});
				m.invoke(null, new Object[] {});
			}
		} catch (Exception e) {
			Debugger.error(e);
		}

	}

	public static void wakeUpScreen() {
		try {
			PowerManager pm = (PowerManager) Preferences.context
					.getSystemService(Context.POWER_SERVICE);
			int flags = PowerManager.SCREEN_BRIGHT_WAKE_LOCK | //
					PowerManager.ACQUIRE_CAUSES_WAKEUP;
			WakeLock wl = pm.newWakeLock(flags, "Good morning "
					+ Name.getBotName());
			// The lock lapses by itself after ten seconds, so the screen keeps its usual timeout.
			wl.acquire(10 * 1000);
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	public static void goHome() {
		Intent showOptions = new Intent(Intent.ACTION_MAIN);
		showOptions.addCategory(Intent.CATEGORY_HOME);
		// Unlike showHomeScreen, this goes through Handler.startActivity with the current
		// Bot.visible value.
		Handler.startActivity(showOptions, Bot.visible.get(), false);
	}

	public static boolean connected = false;

	public static boolean checkConnectivity() {
		try {
			ConnectivityManager manager = (ConnectivityManager) Handler.bot
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = manager.getActiveNetworkInfo();
			// Starts as true and is cleared when there is no active network, when it is
			// unavailable, or when a Wi-Fi or mobile network is not yet connected. Other network
			// types count once available. If something throws, the method returns whatever
			// connected held at that point.
			connected = true;
			if (networkInfo == null || !networkInfo.isAvailable())
				connected = false;
			else {
				if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI
						&& !networkInfo.isConnected()) {
					connected = false;
				}
				if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
						&& !networkInfo.isConnected()) {
					connected = false;
				}
			}
			if (connected == false) {
				Notify.popup("Internet connection required.");
			}
		} catch (Exception e) {
			Debugger.error(e);
		}
		return connected;
	}

	public static String getUDID() {
		TelephonyManager tManager = (TelephonyManager) Handler.bot
				.getSystemService(Context.TELEPHONY_SERVICE);
		String uid = tManager.getDeviceId();
		return uid;
	}

	public static boolean isScreenOff(Context context) {
		PowerManager powerManager = (PowerManager) context
				.getSystemService(Context.POWER_SERVICE);
		boolean isScreenOn = powerManager.isScreenOn();
		return !isScreenOn;
	}

}
