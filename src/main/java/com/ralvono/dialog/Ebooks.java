/*
 * Answers requests to hear an ebook: the spoken request is stripped to a search phrase, Project
 * Gutenberg's search is posted with it, and the first book number in the result page is taken.
 * That book's HTML file is downloaded, with its plain-text file as a fallback, cut to the first
 * 15000 characters, trimmed around start and end markers through StringTools and read out by say.
 */
package com.ralvono.dialog;

import com.ralvono.util.StringTools;
import com.ralvono.voice.Internet;
import com.ralvono.voice.Notify;
import com.ralvono.voice.Tools;

public class Ebooks extends Handler {
    public static boolean active = false;
    private String[] verbs = new String[]{"read", "listen", "play", "retail"};
    public static String[] nouns = new String[]{"book", "ebook", "story", "starry", "book"};


    public boolean respondsTo(String input) {
        // Email, news, poem and kindle requests are declined even if they mention books.
        if (matchWords(input, Email.keywords) || matchWords(input, News.nouns) || matchWords(input, "poem") || matchWords(input, "kindle"))
            return false;
        if (matchWords(input, verbs) && matchWords(input, nouns))
            return true;
        return super.respondsTo(input);
    }

    public String[] getKeywords() {
        return new String[]{"ebook", "read me", "story by", "starry by", "book by"};
    }

    public String getHelpMessage() {
        return "I want to listen to an ebook";
    }

    public boolean handle(String input0) throws Exception {
        if (!Tools.connected)
            return false;
        active = true;
        String site = "http://www.gutenberg.org/ebooks/search/";
        // Lets "book buy X" be handled like "book by X".
        input0 = input0.replace(" buy ", " by ");
        input0 = dropBla(input0);
        input0 = dropWords(input0, SEARCH);
        input0 = dropWords(input0, OPEN);
        input0 = dropWords(input0, SOME);
        input0 = dropWords(input0, nouns);
        input0 = dropWords(input0, verbs);
        input0 = fixInput(input0);

        // http://www.gutenberg.org/ebooks/search/?query=the+verdic
		int id=38039;
		if(!empty(input0)){
			String input = "query=" + encode(input0);
			String results = Internet.postRequest(site, input, null, 10000);
        // <li class="booklink" accesskey="6"><a href="/ebooks/22942">^ The Complete Poems of Sarojini Naidu (22942)</li>
			String pattern="ebooks.\\d+";
			// Takes the number following the first "ebooks" plus one character in the results,
			// e.g. "ebooks/22942" gives 22942; 0 means no match.
			id=StringTools.matchNumber(results, pattern,0);
			if(id==0)
				return say("Sorry, I didn't find an e-book by "+input0);
			Notify.popup("Got it, loading e-book "+id+" ...");
		}
        String book = download("http://www.gutenberg.org/files/"+id+"/"+id+"-h/"+id+"-h.htm");
        if(!empty(book)){
        	int length=15000;
        	// Bounds the spoken text to 15000 characters before trimming.
        	book=book.substring(0,Math.min(book.length(),length));
        	book=StringTools.cutToFirst("</pre>",book);
        	book=StringTools.keepToFirst("<pre>",book);
        }
        else{ //file not found on gutenberg server (sometimes htm, sometimes only txt)
        	// When the HTML download is empty, the plain-text file is tried.
        	book=download("http://www.gutenberg.org/ebooks/"+id+".txt.utf-8");
        	int length=15000;
        	book=book.substring(0,Math.min(book.length(),length));
		}
        
		// Each marker is applied in turn, so later cuts work on text already cut by earlier ones.
		book = StringTools.cutToFirst("START OF", book);
        book = StringTools.cutToFirst("CHAPTER I", book);
        book = StringTools.cutToFirst("FOREWORD", book);
        book = StringTools.cutToFirst("INTRODUCTION", book);
        book = StringTools.cutToFirst("Copyright", book);
        book = StringTools.cutToFirst("(C)", book);
		// Line breaks become spaces before speaking.
		book = StringTools.keepToFirst("END OF THIS PROJECT GUTENBERG", book).replace("\r\n"," ");
		return say(book);
    }
}
