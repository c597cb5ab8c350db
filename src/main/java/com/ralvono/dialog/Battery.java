/*
 * Answers status questions with the last battery level received from ACTION_BATTERY_CHANGED
 * broadcasts. registerReceiver attaches batteryReceiver, which stores the level extra in a static
 * field that holds 100 until the first broadcast. handle picks a hunger message by level and
 * replies in German, French or English.
 */
package com.ralvono.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ralvono.voice.Bot;

public class Battery extends com.ralvono.dialog.Handler {
	private static int level = 100;
	private static int levelBy5 = 0;
	private static boolean changed = false;

	public static BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing level extra stores 0.
			level = intent.getIntExtra("level", 0);
		}
	};

	@Override
	public String getHelpMessage() {
		return "say 'how is your status' to inquire battery level";
	}

	@Override
	public boolean respondsTo(String input) {
		// Also responds whenever changed is set; handle clears it on each reply.
		return super.respondsTo(input) || changed;
	}

	public static String[] stopwords = {"call","called","car"};

	public static String[] keywords= {"battery", "how do you feel",
			"status", "how much power", "how much energy","how is it going","power level","energy level","how are you","wie gehts","wie geht es dir","batterie","you hungry",
			"charge","charging","akku","Akkustand","charged"};

	@Override
	public boolean handle(String input) throws Exception {
		// Input containing any of these words is declined even when a keyword matched.
		if(matchWords(input, stopwords))
			return false;
		String response;
		changed=false;
		response="I am fine.";
		if (level < 10)
			response = "I am starving!! Please feed me electricity!";
		else if (level < 20)
			response = "I am getting very hungry!";
		else if (level < 30)
			response = "I am getting hungry.";

        if (level < 30) {
			// German and French replies use only the number and skip the graded message.
			if(LanguageSwitcher.isGerman())return sag("Nur noch " + level + "% Energie übrig!");
			if(LanguageSwitcher.isFrench())return sag("Seulement " + level + "% energy!");
			return say(response + " " + level + "% energy left!");
		}
        else
			if(LanguageSwitcher.isGerman())return sag("Mir geht es gut, " + level + "% Energie übrig");
			if(LanguageSwitcher.isFrench())return sag("J'ai bien, encore " + level + "% energy");
			return say(response + " " + level + "% energy left");
	}

	public static void registerReceiver(Bot c) {
		// ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current level
		// right away.
		c.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}
}
