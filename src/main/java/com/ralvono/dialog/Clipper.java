/*
 * Copies to and pastes from the system clipboard. Paste feeds the clipboard text back through
 * Answer.answer as if it had been spoken. Copy stores either the current image URL or the last
 * response.
 */
package com.ralvono.dialog;

import android.content.ClipboardManager;
import android.content.Context;

import com.ralvono.util.lang.EN;
import com.ralvono.voice.Answer;

/**
 * "copy that" puts my last answer on the clipboard, "copy image" the current image's URL;
 * "paste that" takes the clipboard's text as the next input.
 */
public class Clipper extends Handler {
	public static String[] copy = { "copy", "kopier", "kopiere" };
	public static String[] paste = { "paste", "einfuegen", "einfügen" };
	public static String[] keywords = join(copy, paste, "clipboard", "zwischenablage");

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean handle(String input) throws Exception {
		ClipboardManager clipboard = (ClipboardManager) bot.getSystemService(Context.CLIPBOARD_SERVICE);
		// Paste is checked first, so "copy and paste" pastes.
		if (matchWords(input, paste)) {
			CharSequence text = clipboard.getText();
			// An empty clipboard returns false, so other handlers may try.
			if (text == null || empty(text.toString())) return false;
			return Answer.answer(text.toString());
		}
		String content;
		if (matchWords(input, Shower.IMAGE)) {
			if (Shower.last_url == null) return say(EN.YOU_DID_NOT_FIND_AN_IMAGE_YET);
			content = Shower.last_url;
		} else
			content = Answer.last_response.get();
		clipboard.setText(content);
		return say(EN.CLIPPER_COPIED);
	}

	@Override
	public String getHelpMessage() {
		return EN.HELP_CLIPPER;
	}
}
