/*
 * Shakes the main view sideways with a translate animation run on the UI thread.
 */
package com.ralvono.dialog;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import com.ralvono.util.lang.EN;
import com.ralvono.voice.Bot;

/**
 * "shake it baby": shakes the main view from side to side.
 */
public class Shaker extends Handler {
	public static String[] keywords = { "shake", "shaking", "schuettel", "schüttel", "wackel" };

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	/** The shake sensitivity is a setting, not a request to shake. */
	@Override
	public String[] getStopwords() {
		return new String[] { "sensitivity", "empfindlichkeit" };
	}

	@Override
	public boolean handle(String input) throws Exception {
		// Without a view there is nothing to shake, and false lets other handlers try.
		if (Bot.view == null) return false;
		bot.runOnUiThread(new Runnable() {
			public void run() {
				Animation shake = new TranslateAnimation(0, 30, 0, 0);
				shake.setDuration(1000);
				// CycleInterpolator(7) runs the 30-pixel shift as a sine, so the view swings right
				// and left seven times within 1000 ms.
				shake.setInterpolator(new CycleInterpolator(7));
				Bot.view.startAnimation(shake);
			}
		});
		return true;
	}

	@Override
	public String getHelpMessage() {
		return EN.HELP_Shaker;
	}
}
