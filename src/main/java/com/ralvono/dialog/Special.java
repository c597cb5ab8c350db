/*
 * Answers "what version" with Preferences.version and starts a barcode scan through an intent
 * action. When no activity handles that action, it launches a matching installed app found by
 * name. Any other input is left unhandled.
 */
package com.ralvono.dialog;

import android.content.Intent;

import com.ralvono.util.Preferences;

public class Special extends Handler {
	public Special() {
	}
	public String getHelpMessage() {
		return "scan bar codes, ask for my version, do a billion undocumented things!";
	}
	public String[] getKeywords() {return keywords;}
	private String[] keywords={"what version","scan","bar code","barcode"};
	public boolean handle(String input) throws Exception {
		if(matchWords(input,"what version"))		return say(Preferences.version);
		else if(matchWords(input,"scan","bar code","barcode")){
			final String action = "com.google.zxing.client.android.SCAN";
			final Intent intent = new Intent(action);
			// Starting the scan only when the action is known avoids starting an intent nothing
			// handles. The fallback's own result is returned.
			if(Applications.hasIntent(action))
				bot.startActivity(intent);
			else return Applications.findAndLaunch("goggles");
		}else return false;
		// A scan returns true as soon as the activity is started, without waiting for its result.
		return true;
	}
	@SuppressWarnings("unused")
	private boolean checkEquals(String input, String keyword, String msg){
		if(input.equals(keyword))return say(msg);
		else return false;
	}
	@SuppressWarnings("unused")
	private boolean check(String input, String keywords, String msg){
		if(matchWords(input, keywords))return say(msg);
		else return false; 
	}
}
