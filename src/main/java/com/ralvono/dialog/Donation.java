/*
 * Answers donation and upgrade requests. Full-version owners are told so and the input is
 * declined. Upgrade words thank the user in German or English and open the subscription screen;
 * other words just thank them.
 */
package com.ralvono.dialog;

import com.ralvono.subscription.Subscription;
import com.ralvono.util.Preferences;
import com.ralvono.voice.Speech;

public class Donation extends Handler {

	public static String[] keywords = { "donation", "ads", "upgrade","full version","pro version" };
	public static String[] stopwords = { "text", "sms" };

	@Override
	public String getHelpMessage() {
		return "make a donation";
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}


	public boolean handle(String input0) throws Exception {
		if(Preferences.fullversion()){
			say("You own the full version.");
			return false;
		}
		// MarketPlace.upgrade decides between upgrading and a plain donation.
		if(matchWords(input0,MarketPlace.upgrade))
			Donation.upgrade_full();
		else
			Donation.donate();
		return true;
	}

	public static void donate() {
		if(!Preferences.fullversion())Speech.speak("wow, thanks!", false);
	}
	
	public static void upgrade_full() {
		// Rechecked here because this public static method can be called without going through
		// handle.
		if(!Preferences.fullversion()){
			if (LanguageSwitcher.isGerman())
				sag( "Gute Wahl! Allerbesten Dank!");
			else Speech.say("Good choice! Thank you so much!");
			Subscription.show();
		}
	}

}
