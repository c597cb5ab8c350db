/*
 * Turns requests that name a shopping, booking or reference site into a URL, opens it and says a
 * short line. A starting URL comes from extractKeyword. Each later matching rule overwrites it,
 * and the result is normalised into a full http address.
 */
package com.ralvono.dialog;

public class SpecialPages extends Handler{
	public static String[] verbs=join(SEARCH,NAVIGATE,SHOW);
	public static String[] nouns={"ebay","amazon","wordnet",
	"expedia","flight to","holiday","lyrics","tabs","recipe","tour of",
	"buy","shopping","booking","borders books","craigslist","flickr","myspace","yellowpages","yellow pages","whitepages","white pages",
	"yahoo mail", "officemax","movie times","showtime","opentable","spotify","recipe"};
	public static String[] keywords=nouns;
	public static String[] stopwords={"application","app"};
	public boolean respondsTo(String input) {
		// Any site noun is enough here. The stopwords are checked only in handle, so app requests
		// are claimed and then returned as unhandled.
		if(matchWords(input,nouns))return true;
		return false;
	}
	public String[] getKeywords() {return keywords;}
	public boolean handle(String input) throws Exception {
		if(matchWords(input,stopwords))return false;
		input=input.replace("tech crunch", "techcruch");
		String input2=fixInput(input);
		// input2 is the search term appended to most URLs, with search verbs dropped. The rule
		// tests below still look at the unmodified input.
		input2=dropWords(input2,SEARCH);
		String url=extractKeyword(input,keywords);
		// Each rule overwrites url, so the last match wins. "buy a recipe book" matches the recipe
		// rule and then the shopping rule, which takes the shopping site.
		if(matchWords(input,"event","happening in","tour of","going on"))
			url="http://eventful.com/events?q="+input2;
		if(     matchWords(input,"movie time","showtime"))
			url="http://www.google.com/movies?&hl=en&near="+input2;	
		if(input.contains("borders"))
			url="http://www.borders.com/online/store/SearchResults?keyword="+input2;
		if(input.contains("fox news"))
			open("http://foxnews.com");
		if(input.contains("lyrics"))
			url="http://www.metrolyrics.com/search.php?search="+input2;
		if(input.contains("recipe"))
			url="http://www.google.com/search?&tbs=rcp%3A1&q="+input2;
		if(input.contains("ebay"))
			url="http://search.ebay.com/search/search.dll?&satitle="+input2;
		if(matchWords(input,"flight","holiday","vacation","cruise","roundtrip","travel","expedia"))
			url="http://expedia.com";
		if(matchWords(input,"amazon","shop","buy","shopping","order","book"))
			url="http://www.amazon.com/s/?&url=search-alias%3Daps&field-keywords="+input2;
		if(input.contains("wolfram"))
			url="http://www.wolframalpha.com/input/?i="+dropWords(input2, "alpha");
		if(input.contains("wikipedia"))
			url="http://en.wikipedia.org/wiki/"+input2;
		if(input.contains("synonym"))
			url="http://www.wordnet-online.com/"+input2+".shtml";
		if(input.contains("wordnet"))
			url="http://www.wordnet-online.com/"+input2+".shtml";
		if(input.contains("lookup"))
			url="http://www.wordnet-online.com/"+input2+".shtml";
		// With no URL, the search term itself becomes an address with hyphens for spaces.
		if(empty(url)) url=input2.replace(" ", "-");
		if(!empty(url)) {
			url=url.replaceAll(".*www","www");
			if(!url.contains("http"))
				url="http://"+url;
			if(!url.contains("."))
				url+=".com";
			open(url);
			say("let's go surfing");
			return true;
		}
		return false;}
	public String getHelpMessage() {
		return null;
	}
}
