/*
 * Fetches a chat reply for Hailbot. respondsTo resets answer and turns chatting on when the word
 * cleverbot is heard. handle downloads a reply into answer and returns CONTINUE, so Hailbot, asked
 * next, can speak it. Nothing is fetched offline or in no-nonsense mode.
 */
package com.ralvono.dialog;

import com.ralvono.util.Preferences;
import com.ralvono.util.lang.EN;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;
import com.ralvono.voice.Tools;

/**
 * Chat handler asked just before Hailbot. While chatting it fetches a reply from the Cleverbot chat
 * service and leaves it in answer, which Hailbot speaks; it never takes the input itself.
 */
public class Cleverbot extends Handler {
	/** The reply to the current input, or null when there is none. */
	public static String answer = null;
	private static String base_url = "http://www.cleverbot.com/reply?input=";

	@Override
	public String[] getKeywords() {
		return null;
	}

	@Override
	public String getHelpMessage() {
		return EN.ASK_FOR_CLEVERBOT_IF_YOU_GET_BORED;
	}

	@Override
	public boolean respondsTo(String input) {
		// Cleared for every input, so Hailbot never speaks the reply to an earlier one.
		answer = null;
		if (matchWords(input, "cleverbot")) Hailbot.chatting = true;
		if (Preferences.isNoNonsense() || !Tools.connected) return false;
		// Outside chatting, the Use_Accessibility setting also lets it fetch a reply.
		return Hailbot.chatting || Preferences.getBoolean("Use_Accessibility", false);
	}

	@Override
	public boolean handle(String input) throws Exception {
		try {
			answer = Internet.download(base_url + encode(input) + "&lang=" + LanguageSwitcher.locale());
			if (empty(answer)) {
				Debugger.log(EN.EMPTY_CLEVERBOT);
				// An empty reply is stored as null; a failed download also leaves answer null, as
				// respondsTo set it.
				answer = null;
			}
		} catch (Exception e) {
			Debugger.error(EN.EXCEPTION_IN_CLEVERBOT + e.getMessage());
		}
		return CONTINUE;
	}
}
