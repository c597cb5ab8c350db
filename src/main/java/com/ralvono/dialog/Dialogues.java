/*
 * Fallback chat handler: outside no-nonsense mode and while connected, it sends the input to a
 * remote dialog service and speaks the reply, or shows it as a popup when muted. The JSON reply
 * gives the text under "response" and optional "actions" passed to Weannie.parseActions, which may
 * set Weannie.mute; handle clears mute before each request.
 */
package com.ralvono.dialog;

import com.ralvono.util.Fixer;
import com.ralvono.util.Preferences;
import com.ralvono.voice.Internet;
import com.ralvono.voice.Notify;
import com.ralvono.voice.Speech;
import com.ralvono.voice.Tools;

import org.json.JSONObject;

public class Dialogues extends Handler {
	@Override
	public String getHelpMessage() {
		return null;
	}

	@Override
	public String[] getKeywords() {
		return null;
	}

	@Override
	public boolean respondsTo(String input) {
		return !Preferences.isNoNonsense() && Tools.connected;
	}


	@Override
	public boolean handle(String input) throws Exception {
		boolean handled = false;
		Weannie.mute = false;
		String encoded = encode(input);
		String address = "https://i18n.dialog-service.example/chat?lang=" + LanguageSwitcher.lang();
		// English and unsupported languages use the general endpoint instead of the
		// language-specific one.
		if (LanguageSwitcher.isEnglish() || !LanguageSwitcher.isSupportedI18nDialogLanguage())
			address = "https://dialog-service.example/chat?";
		address += "&q=" + encoded + "&user=" + Preferences.hidden_Id;

		address += "&format=json";

		String string = Internet.download(address);
		if (!empty(string)) {
			string = parseDialogJson(string);
			string = Fixer.filterPandora(string);
			if (Weannie.mute) {
				Notify.popup(string);
				handled = true;
			} else if (!empty(string))
				handled = Speech.say(string, LanguageSwitcher.isEnglish()
						|| LanguageSwitcher.isSupportedI18nDialogLanguage() ? false : true);
		}

		return handled;
	}


	/**
	 * Returns null for empty or unparsable text, and also when "response" is absent, so handle
	 * skips speaking.
	 */
	private String parseDialogJson(String string) {
		String say = null;
		if (empty(string))
			return say;
		try {
			JSONObject result = new JSONObject(string);
			if (result.has("response"))
				say = result.getString("response");
			if (result.has("actions")) {
				JSONObject actions = result.getJSONObject("actions");
				Weannie.parseActions(actions);
			}
		} catch (Exception e) {
			debug(e);
			debug(say);
		}
		return say;
	}

}
