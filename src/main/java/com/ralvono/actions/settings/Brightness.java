/*
 * Voice handler for screen brightness on a 0–255 scale. handle starts from the current system
 * value, or 255 if none is stored. It picks a new value from a spoken percentage or from words:
 * steps of 50 up or down, a floor of 50, or fixed values of 50, 130 or 255. "auto" instead
 * switches to automatic mode and returns at once. setBrightness writes the system setting, then on
 * the UI thread applies it to the activity window, broadcasts a configuration change and speaks
 * the percentage.
 */
package com.ralvono.actions.settings;

import android.content.ContentResolver;
import android.content.Intent;
import android.view.WindowManager;

import com.ralvono.dialog.Handler;
import com.ralvono.util.StringTools;

public class Brightness extends Handler {
	private static final String SCREEN_BRIGHTNESS_MODE = "screen_brightness_mode";
	/**
	 * Value 1 of screen_brightness_mode selects automatic brightness.
	 */
	private static final int SCREEN_BRIGHTNESS_MODE_AUTOMATIC = 1;
	public static String[] keywords = new String[] { "brighter", "dim",
			"dimmer", "darker", "screen", "brightness", "bright", "brighten",
			"brighten" };

	@Override
	public String getHelpMessage() {
		return "set screen brightness to low, high or automatic";
	}

	/**
	 * Captures the digits before "percent"; matchNumber falls back to -1 when nothing matches.
	 */
	private final String percent_pattern = "(\\d+) percent";

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean handle(String input) throws Exception {
		boolean handled = false;
		// Phrases about opening, orientation, settings or rotation return false.
		if (!matchWords(input, OPEN, "orientation", "setting", "rotation")) {
			ContentResolver contentResolver = bot.getContentResolver();
			int val = android.provider.Settings.System.getInt(contentResolver,
					"screen_brightness", 255);
			int percent = StringTools.matchNumber(input, percent_pattern, -1);
			// A percentage is checked before any word. For example, 40 percent gives 40*255/100 =
			// 102 with integer division, and "10 percent" gives 25, not the 50 from the darkest
			// list.
			if (percent >= 0)
				val = percent * 255 / 100;
			 else if (matchWords(input, "auto", "automatic",
					"automatical", "automatically")) {
				android.provider.Settings.System.putInt(
						contentResolver, SCREEN_BRIGHTNESS_MODE,
						SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
				return say("brightness set to automatic");

			} else if (matchWords(input, "brighter", "more", "higher",
					"increase", "increased")) {
				// Capped at full: 230 becomes 255.
				val = Math.min(val + 50, 255);
			} else if (matchWords(input, "darkest", "minimum", "minimus",
					"minimal", "lowest", "0 percent", "10 percent")) {
				val = 50;
			} else if (matchWords(input, "brightest", "maximum", "maximus",
					"maximal", "maximo", "highest", "100 percent")) {
				val = 255;
			} else if (matchWords(input, "dim", "darker", "less", "lower",
					"reduce", "decrease")) {
				// Floored at 50: 80 becomes 50.
				val = Math.max(val - 50, 50);
			} else if (matchWords(input, "medium", "percent", "normal")) {
				// "medium", "normal" or a bare "percent" gives 130.
				val = 130;
			}

			// Reached by every phrase except "auto", even if no word matched; in that case the
			// current value is written again.
			setBrightness(val);
			handled = true;
		}
		return handled;
	}


	/**
	 * Writes the setting at once on the calling thread, then again inside the UI runnable together
	 * with the window attribute.
	 */
	public static void setBrightness(final int brightness) {
		final ContentResolver contentResolver = bot.getContentResolver();
        android.provider.Settings.System.putInt(contentResolver,
				"screen_brightness", brightness);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				try {

					android.provider.Settings.System.putInt(contentResolver,
							"screen_brightness", brightness);
					WindowManager.LayoutParams lp = bot.getWindow().getAttributes();
					// window brightness is a fraction between 0 and 1
					lp.screenBrightness = brightness / 255f;

					bot.getWindow().setAttributes(lp);
					refresh(brightness);
					// Spoken as an integer percentage; for example, 130 gives 130*100/255 = 50%.
					say("brightness is at " + brightness * 100 / 255 + "%");
					Thread.sleep(1000);
				} catch (Exception e) {
					debug(e);
				}
			}
		};
		bot.runOnUiThread(r);
		// Sends the broadcast right after queuing the runnable, which sends it again, so listeners
		// may see it twice.
		refresh(brightness);

	}

	/**
	 * Broadcasts the new value as a configuration change, ignoring any exception.
	 */
	private static void refresh(int brightness) {
		try {
			Intent intent = new Intent(
					Intent.ACTION_CONFIGURATION_CHANGED);
			intent.putExtra("setting", "screen_brightness");
			intent.putExtra("state", brightness);
			bot.sendBroadcast(intent);
		}
		catch (Exception e) {
			
		}
	}

	/**
	 * Full brightness, 255.
	 */
	public static void max() {
		setBrightness(255);
	}
}
