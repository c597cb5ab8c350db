package com.ralvono.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ralvono.subscription.Subscription;
import com.ralvono.voice.Tools;

public class MarketPlace extends Handler {
	public static String[] upgrade={"upgrade","full version","pro version","vollversion"};
	public static String[] keywords = {"google play", "play store","play star","place store", "download", "install",
		"uninstall", "market place","marketplace", "update",
		"upgrade","up date", "android market", "appstore", "installed application",
		"installed applications","installed apps","search market",
		"market","markt","marktplatz","app store","google app","five stars","5 stars",
		"installier","installiere", "marktplatz"
	};
	public static String[] dropwords = join(Applications.verbs,  "droid",
			"version", "new", "next", "app", "application", "applikation",
			"from","best" ,"find","search","market", "place","go","to",
			"open","this","that",
			"programm","program",
			"you","get","android","is","what");
	
	/**
	 * Image, upgrade and social or news words keep this handler from claiming the input.
	 */
	public static String[] stopwords=join(Shower.IMAGE,upgrade,"stock", "news","twitter","status","facebook");


	public String[] getDropwords() {
		return dropwords;
	}

	@Override
	public String getHelpMessage() {
		return "say 'install adobe reader' or 'update' to get to the marketplace";
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean respondsTo(String input) {
		// Needs a network connection, no stop words, and an SMS handler that is either absent or
		// inactive.
		return Tools.connected && !matchWords(input, stopwords)&&
				((SMS.theOne == null) 				|| ! ((SMS) SMS.theOne).active 			) && super.respondsTo(input)
				;
	}

	@Override
	public boolean handle(String input) throws Exception {
		// If nothing remains after fixInput, the uninstall request is answered with thanks and a
		// rating page instead of a removal.
		if(matchWords(input,"uninstall",
				"d installier","deinstalliere"))
		{
			input = fixInput(input);
			if(input.length()==0){
				if(LanguageSwitcher.isGerman()) sag("Danke fürs Testen des Programmes");
				else speak("Thanks for trying out this program.");
				rateMe();
			}else{
				get(Applications.class).action("uninstall", input);
			}
			return true;
		}  
		input = fixInput(input);
		// An empty query runs a search for a fixed vendor name, both through Applications and in
		// the store.
		if (input.length() == 0) {
			Applications ad = get(Applications.class);
			ad.action("search","ExampleVendor");
			open("market://search?q=ExampleVendor");
		} else search(input);
		return true;
	}
	
	public static void search(String install) { 
		open("market://search?q=" + install);
	}

	
	public static void rateMe() {
		// Amazon devices get the Amazon store page. On other devices, the subscription state
		// decides which page opens.
		if(Build.MANUFACTURER.contains("Amazon"))showAmazon();
		else if (Subscription.isFullVersion()   ) showPaid();
		else showFree();
	}

	static String referrer = "&referrer=utm_source%3Dcom.ralvono%26utm_medium%3Dandroid%26utm_campaign%3Dcom.ralvono";
	public static void showAmazon() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("http://www.amazon.com/gp/mas/dl/android?p=com.ralvono.voice.actions")));
	}
	
	public static void showPaid() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.ralvono.voice.actions.free")));

	}
	
	public static void showFree() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.ralvono.voice.actions.free")));
	}

	public static void install(String web2go) {
		search(web2go); 
	}
}
