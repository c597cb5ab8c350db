/*
 * Reads news headlines. handle strips the keywords and dropwords to get the topic, downloads an
 * RSS search feed for it and speaks the titles of the first three items.
 */
package com.ralvono.dialog;

import com.ralvono.util.Fixer;
import com.ralvono.util.lang.EN;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the latest headlines from a news feed: "news about X" reads those about X, an empty topic
 * the top ones.
 */
public class News extends Handler {
	public static String[] nouns = { "news", "headlines", "headline", "nachrichten", "schlagzeilen" };
	private static String[] dropwords = { "latest", "top", "current", "todays", "today", "what", "is", "are", "read", "give" };
	private static String feed = "http://news.google.com/news?output=rss&q=";
	private static int max = 3;

	@Override
	public String[] getKeywords() {
		return nouns;
	}

	@Override
	public String[] getDropwords() {
		return dropwords;
	}

	@Override
	public String getHelpMessage() {
		return EN.HELP_News;
	}

	@Override
	public boolean handle(String input) throws Exception {
		// A request for Fox News opens that site instead of reading a feed.
		if (matchWords(input, EN.FOX_NEWS)) return open(EN.HTTPFOXNEWSCOM);
		String topic = fixInput(input);
		String rss = download(feed + encode(topic));
		if (empty(rss)) return false;
		// Non-greedy and DOTALL: each find takes the first title after the next <item>, even
		// across line breaks, so the channel's own title before the items is skipped.
		Matcher item = Pattern.compile("<item>.*?<title>(.*?)</title>", Pattern.DOTALL).matcher(rss);
		String headlines = "";
		for (int i = 0; i < max && item.find(); i++)
			headlines += Fixer.fixHtml(item.group(1)).trim() + ". ";
		// No matching item gives the no-news message; a failed download already returned false
		// above.
		if (empty(headlines)) say("No news about " + topic + ".");
		else say(headlines);
		return true;
	}
}
