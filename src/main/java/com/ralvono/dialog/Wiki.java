package com.ralvono.dialog;

import com.ralvono.util.Fixer;
import com.ralvono.util.StringTools;
import com.ralvono.util.lang.EN;

/**
 * "define luck": reads the opening paragraph of the Wikipedia entry.
 */
public class Wiki extends Handler {
	public static String[] keywords = { EN.DEFINE, "definition", "definition of", EN.WIKIPEDIA, "wiki", "meaning of" };

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public String getHelpMessage() {
		return EN.HELP_Wiki;
	}

	@Override
	public boolean handle(String input) throws Exception {
		String term = fixInput(input);
		if (empty(term)) return false;
		// Article titles start with a capital and join their words with "_": "Four_leaf_clover".
		String title = term.substring(0, 1).toUpperCase() + term.substring(1).replace(" ", "_");
		String page = download(EN.HTTPENWIKIPEDIAORGWIKI + encode(title));
		String text = StringTools.matchString(page, "(?s)<p>(.*?)</p>", null);
		if (empty(text)) return false;
		return say(Fixer.fixHtml(text).trim());
	}
}
