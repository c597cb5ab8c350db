/*
 * Sends shopping and reading requests to an Amazon product search opened in the browser.
 */
package com.ralvono.dialog;

public class AmazonSpecial extends Handler {

	public static String[] keywords = { "buying", "acquisition", "acquire", "purchase", "bargain", "read", "buy", "reader",
		"shop", "purchasing", "deal", "store", "appstore", "app", "trade", "sell", "shopping", "amazon",
		"chapter", "author", "publisher", "audible", "textbook", "appliances", "grocery", "order",
		"story", "novel", "literature", "literary", "passage", "page-turner", "page turner", "casebook",
		"reading", "catalog", "catalogue", "pore over", "i need a"
	};

	public static String[] keepers = { "proverbs", "book", "magazin", "kindle", "toys", "audiobook",
                                "hardcover", "drama", "thriller", "science fiction", "fiction", "scifi",
                                "prose", "nonfiction", "non-fiction",
                                };

	public static String[] stopwords = {"river", "am" };

	@Override
	public String getHelpMessage() {
		return "shop for amazon for audible books";
	}

	@Override
	public boolean respondsTo(String input) {
		// Stopwords, or a true result from dont, reject the input before any keyword test.
		if (matchWords(input, stopwords)||dont(input))
			return false;
		// While chatting, the match is stricter: it needs a keeper word plus either a keyword or a
		// JUSTDO word; otherwise a keeper or a keyword alone is enough.
		if (Hailbot.chatting)
			return matchWords(input, keepers) && (matchWords(input, keywords)||matchWords(input, JUSTDO));
		else if (!Hailbot.chatting)
			return (matchWords(input, keepers)||matchWords(input, keywords));
		else
		return super.respondsTo(input);
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean handle(String input) throws Exception {
		// The text left after fixInput and dropping the JUSTDO words is appended directly to the
		// search URL as the query.
		input = dropWords(fixInput(input),JUSTDO);
		String url = "http://www.amazon.com/s/?&url=search-alias%3Daps&field-keywords=";
		url+=input;
		open(url);
		say("Such an amazing variety of choices!");
		return true;
	}

}
