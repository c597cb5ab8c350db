/*
 * Answers the "dow jones" keyword by showing and opening an index chart page, then speaking a
 * fixed remark; it offers no help text.
 */
package com.ralvono.dialog;

public class Finance extends Handler {


	public String[] getKeywords() {

		return keywords;
	}

	public static String[] keywords = { "dow jones" };

	public boolean handle(String input) throws Exception {
		String url = "http://www.google.com/finance/chart?q=INDEXDJX:DJI&tlf=12";
		Shower.showUrl(url);
		open(url);
		say("Don't gamble!");
		return true;
	}

	@Override
	public String getHelpMessage() {
		return null;
	}

}
