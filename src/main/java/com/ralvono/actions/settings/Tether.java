/*
 * Answers tethering and hotspot phrases by opening the wireless settings screen. Both branches of
 * handle start the same activity whether or not a preference word is present, and it returns true
 * whenever the launch does not throw.
 */
package com.ralvono.actions.settings;

import android.content.Intent;

import com.ralvono.dialog.Handler;

public class Tether extends com.ralvono.dialog.Handler{
	public static String[] keywords = new String[]{"tether", "tethering", "wifi hotspot", "wi-fi hotspot", "wi fi hotspot", "portable hotspot"};

	@Override
	public String getHelpMessage() {
		return "say 'enable tethering' to setup a wifi hotspot";
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean handle(String s) throws Exception {
		if (matchWords(s,Settings.preferences))

			bot.startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS)) ;

		else
			bot.startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS)) ;
		return true;
	}
}
