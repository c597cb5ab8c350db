/*
 * Turns a navigation request into a route: the destination is what remains after removing the
 * navigation keywords and the global drop words, and it is sent as a google.navigation query URI
 * to the app that handles it. Inputs with words such as "go to", "music" or "bed" are refused.
 */
package com.ralvono.dialog;

import android.content.Intent;
import android.net.Uri;

import com.ralvono.voice.Debugger;
import com.ralvono.voice.Speech;

public class Navigation extends Handler {
	public static String[] dropwords= join(OPEN, START, "plan", "make", "give me", "show me", "find me", "get",
			"####","nearest","next","closest","near","nearby","way", "navigieren", "nach");
	public static String[] stopwords=new String[] { "am", "music", "go to", "goto", "go", "give me", "bed", "settings" };
	public static String[] keywords = join(NAVIGATE,"route","how do i get from","direction","the way to","walk to","drive to","travel to","jouney to", "navigational",
			"neva get", "traffic 4", "traffic for", "navi gate","weg zu", "weg nach", "fuehre mich", "i need to go to");

	@Override
	public String[] getDropwords() {
		return dropwords;
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean handle(String input) throws Exception {
		boolean actions = false;
		if (!matchWords(input, stopwords)) {
			// Keywords are removed before the global drop words, and fixInput cleans the rest into
			// the destination text.
			String url ="google.navigation:q=" + fixInput(dropWords(dropWords(input,keywords),global_dropwords));
			Debugger.log(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			this.startActivity(intent);
			// handle returns true only on this path, after the activity is started and the
			// farewell is spoken.
			Speech.speak("travel safely", false);
			actions = true;
		}
		return actions;
	}

	@Override
	public String getHelpMessage() {
		return "say 'navigate to Alaska' to get directions to your next destination";
	}

}
