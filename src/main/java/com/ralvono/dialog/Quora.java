/*
 * Turns a search request into a Quora page path, downloads that page and speaks the first answer's
 * text. If the page reports a 404, the first h2 link on it is followed once. Returns true only
 * when answer text was found.
 */
package com.ralvono.dialog;

import com.ralvono.util.Fixer;
import com.ralvono.util.StringTools;
import com.ralvono.voice.Internet;

public class Quora extends Handler{
	public static String[] keywords="quora,kwara,querer,flora,question,subsequent".split(",");

	public boolean  respondsTo(String input) {
		// Needs both a search verb and one of the Quora words.
		return matchWords(input,SEARCH) && matchWords(input,keywords);
	}
	public String getHelpMessage(){return "search questions on Quora";}

	public String[] getKeywords() {
		return keywords;
	}

	public boolean handle(String input0) throws Exception {
		boolean found=false;
		String	q=dropWords(fixInput(input0),SEARCH);
		// Spaces become hyphens, so "what is java" turns into "what-is-java".
		q=q.replace(" ","-");
		String address = "http://www.quora.com/"+q;
		String page = Internet.download(address);
		if(page.contains("Error 404")){
			q= StringTools.matchString(page,"<h2><a href=\\\"/(.*?)\"","");
			// With no link to follow, returns false without a second download.
			if(empty(q))return found;
			page = Internet.download("http://www.quora.com/"+q);
		}
		// answer text sits between the answer_content div and the add_answer_tag div
		String res =
				StringTools.matchString(page,"<div class=\"answer_content\" id=.*?>(.*?)<div class=\"add_answer_tag",null);
		if(!empty(res)){
			// HTML is passed through Fixer.fixHtml before it is spoken.
			say(Fixer.fixHtml(res));
			found=true;
		}

		return found;
	}

}
