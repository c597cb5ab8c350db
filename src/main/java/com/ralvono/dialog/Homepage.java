/*
 * Opens the command list, the FAQ or the test page when asked about features, the developer or
 * common questions, then says 'Find out here.'
 */
package com.ralvono.dialog;

public class Homepage extends Handler {
	public static String[] keywords = {"home page", "homepage", "features", "command list", "commands",  "your website"
			, "programmer", "future list", "feature list", "functions", "developer", "creator", "programmierer", "programmiert", "entwickler", "your page"};
	private String[] FAQ = new String[]{"faq","frequently asked question", "f a q","s a q"};

	public boolean respondsTo(String input) {
		// && binds tighter than ||, so an FAQ word alone matches, or an OPEN word together with
		// 'question'; anything else falls back to Handler's keyword check.
		if(matchWords(input,FAQ) ||matchWords(input,OPEN) && matchWords(input,"question"))
			return true;
		return super.respondsTo(input);
	}

	public String getHelpMessage() {
		return "ask for the full feature list";
	}

	public String[] getKeywords() {
		return keywords;
	}

	public boolean handle(String input) throws Exception {
		// 'test' is checked first, so it wins over FAQ words.
		if (matchWords(input,"test"))
			open("http://voiceapp.example/voiceactions/test.aiml");
		else if (matchWords(input,FAQ))
			open("http://voiceapp.example/voiceactions/FAQ.html");
		else
		open("http://voiceapp.example/voiceactions.html");
		say("Find out here.");
		return true;
	}
}
