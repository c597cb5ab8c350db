/*
 * Returns to the main screen by stopping Shower's images and listening again. Paginator yields to
 * these keywords, so "back to homescreen" reaches this handler.
 */
package com.ralvono.dialog;

import com.ralvono.util.lang.EN;

/**
 * "back to homescreen": leaves the images and shows my own face, the microphone screen, again.
 */
public class Self extends Handler {
	public static String[] keywords = { "homescreen", "home screen", "main screen", "start screen", "startbildschirm" };

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean handle(String input) throws Exception {
		Shower.stopImages();
		listen();
		return true;
	}

	@Override
	public String getHelpMessage() {
		return EN.HELP_Self;
	}
}
