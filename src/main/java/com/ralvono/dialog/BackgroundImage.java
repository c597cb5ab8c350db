/*
 * Voice handler that sets or clears the assistant's background image, stored under the
 * BACKGROUND_IMAGE preference. respondsTo needs an appearance word from nonce together with a
 * change verb or a delete word. handle then ignores questions, clears the preference and restores
 * the normal screen for delete or negated input, or stores the URL Shower showed last.
 */
package com.ralvono.dialog;

import com.ralvono.util.Preferences;

public class BackgroundImage extends Handler {

	public static String[] verbs = { "change", "set", "new", "save as", "make" };
	public static String[] nonce = { "face", " avatar", "appearance", "homescreen", "home screen", "background picture", "background image",
			"personality", "your look" };

	@Override public String[] getDropwords() {
		return new String[] { "this", "that", "image", "pic", "picture", "make", "unset", "hide" };
	}

	@Override public boolean respondsTo(final String input) {
		return matchWords(input, nonce) && (matchWords(input, verbs) || matchWords(input, Handler.DELETE));
	}

	@Override public boolean handle(final String input) throws Exception {
		if (isQuestion(input))
			return false;
		// Delete words are Handler.DELETE plus unset and hide. The set list below differs from
		// verbs: "new background image" passes respondsTo through new but matches no word here, so
		// handle returns false.
		boolean delete = matchWords(input, join(Handler.DELETE, "unset", "hide"));
		 if (dont(input) || delete) {
			Preferences.setString("BACKGROUND_IMAGE", null);
			Shower.showNormalScreen();
			say("background image removed!");
			return true;
		} else if (matchWords(input, "set", "create", "save", "make", "change", "modify")) {
			Preferences.setString("BACKGROUND_IMAGE", Shower.last_url);
			say("I accept the current image as my new visual appearance.");
		} else
			return false;
		return true;
	}

	@Override public String getHelpMessage() {
		return "say 'set this as background image' to change my appearance";
	}

	@Override public String[] getKeywords() {
		return nonce;
	}
}
