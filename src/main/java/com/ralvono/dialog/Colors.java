/*
 * Sets the window background colour. handle picks white for light words; otherwise it takes the
 * first word of the fixed input that Color.parseColor accepts; failing that, it takes a random RGB
 * colour. The colour is applied on the UI thread.
 */
package com.ralvono.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.ralvono.util.lang.EN;
import com.ralvono.voice.Bot;

/**
 * "change your color to blue": colours the main view's background, which shows around the
 * microphone. Light words make it white; without a colour name a random one is taken.
 */
public class Colors extends Handler {
	public static String[] keywords = { "color", "colour", "farbe" };
	public static String[] light = { "light", "bright", "white", "hell", "weiss", "weiß" };

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean handle(String input) throws Exception {
		if (Bot.view == null) return false;
		Integer color = null;
		if (matchWords(input, light)) color = Color.WHITE;
		else for (String word : fixInput(input).split(" "))
			try {
				// parseColor accepts names such as blue and hex codes such as #ff0000; any other
				// word throws and is skipped.
				color = Color.parseColor(word);
				break;
			} catch (Exception notAColour) {
			}
		// With no colour word a random colour is used, so the request always changes the colour.
		if (color == null) color = Color.rgb(random(256), random(256), random(256));
		final int background = color;
		bot.runOnUiThread(new Runnable() {
			public void run() {
				bot.getWindow().setBackgroundDrawable(new ColorDrawable(background));
				Bot.view.invalidate();
			}
		});
		return say(background == Color.WHITE ? EN.COLORS_LIGHT : EN.OK);
	}

	@Override
	public String getHelpMessage() {
		return EN.HELP_COLORS;
	}
}
