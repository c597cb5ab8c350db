package com.ralvono.util;

import com.ralvono.dialog.Email;
import com.ralvono.dialog.Handler;
import com.ralvono.dialog.SMS;

import java.util.HashMap;

public class Fragmenter {

	public static String[]
			TO = { "to" ,"2","too","two","for","4","tell","an","für","zu"},
			FROM = { "from" ,"by","von"}, VIA = { "by" }, THAT = { "telling","saying","whether","wheater","body","tell her","tell him","and say",
			"message", "that","content","nachricht", "text"
			}, SUBJECT = { "subject" , "topic"}, HELLO = { "hello" ,
					"hi"};

	
	/**
	 * Only a word padded by spaces on both sides is found, so a word at the very start of the
	 * input is not seen. Example: in "write to bob that hi", " to " gives toindex 5 and " that "
	 * gives thatindex 12.
	 */
	public static HashMap<String[], String> analyze(String in) {
		HashMap<String[], String> fields = new HashMap();
		// An index of 0 stands for "not found", and the loops keep the smallest positive position.
		int thatindex = 0;
		int toindex = 0;
		for (String p : TO) {
			int i = in.indexOf(" "+p+" ");
			if (i >= 0)
				if (i < toindex || toindex == 0)
						toindex = i;
		}
		String[] keys = Handler.join(THAT, HELLO, SUBJECT);
											
		for (String p : keys) {
			// "message" counts as a marker only at or after the recipient word, so a leading
			// "message to bob" is not cut as the message.
			int i = in.indexOf(" "+p+" ");
			if (i >= 0)
				if ((i < thatindex || thatindex == 0)
							&& (!"message".equals(p) || i >=  toindex))
						thatindex = i;
		}
		String that = null, to = null;
		String to0 = StringTools.next(in);
		
		// normal case: Tell to that hello
		int wordcount = StringTools.wordcount(fixName(in.substring(0, toindex)));
		// When more than two words precede the recipient word, the recipient is not cut at
		// toindex.
		if(wordcount>2)
			toindex=0;
		if (thatindex > 0) {
			that = fixMessage(in.substring(thatindex));
			to = fixName(in.substring(0, thatindex));
			if (StringTools.wordcount(to) > 3) 
				that = StringTools.next(StringTools.next(in));
		}
		if (toindex > 0&& StringTools.empty(to)) {
			to0 = StringTools.next(in.substring(toindex));
			if(wordcount>2)
				to0 =fixName(in);
			to = (fixName(to0));
		}
		if (thatindex > toindex) {
			String to1 = StringTools.next(in.substring(toindex, thatindex));
			if (StringTools.empty(to))
				to = fixName(to1);
			if (Handler.wordcount(to) < 3)
				that = fixMessage(in.substring(thatindex));
			else
				that = fixMessage(StringTools.next(to0));
		}
		if (StringTools.empty(to))
				 to=fixName(in);
		if(that==null)
			that=fixMessage(to0);
		to = fixName(to);
		// A message of up to two words that contains the recipient is only an echo of it, and is
		// cleared.
		if (StringTools.wordcount(that) <= 2 && StringTools.wordcount(to)>=1 && that.contains(to))
			that = "";

		fields.put(THAT, that);
		fields.put(TO, to);
		return fields; 
	}

	/**
	 * Empty gives "". A message that starts with the word "to" and has at most three words also gives "".
	 * Third person becomes second person, so "he is" becomes "you are".
	 */
	public static String fixMessage(String that) {
		if (Handler.empty(that))
			return "";
		String cut= Handler.insertThat(that,false);
		that=cut.replaceAll("tell \\w+ to", "").replaceAll("tell \\w+ that","");
		if(that.startsWith("to ")){
			if(StringTools.wordcount(that)<=3)
				return "";
			else
				that=StringTools.next(StringTools.next(that));
		}
		// The configured who value is removed from the message in lowercase.
		if(Preferences.who!=null)
			that=that.replace(Preferences.who.toLowerCase(), "");
		that = that.trim();
		that = " "+StringTools.cutHead(that, THAT)+" ";
		that = that.replace(" he is ", " you are ").replace(" he has ", " you have ").replace(" he does", " you do")
				.replace(" he ", " you ").replace(" him ", " you ").replace(" his ", " your ");
		// " her " is kept when the message contains "leave".
		if(!that.contains("leave"))
			that = that.replace(" her ", " you ");
		that = that.replace(" she is", "you are").replace(" she has ", " you have ")
				.replace(" she does", " you do").replace(" she ", " you ");
		that = that.replace(" whether ", " do ");
		that = that.trim();
		return that;
	}

	private static String fixName(String to) {
		String s = to.replace(" at ", "@").replace("developer", "support@helpdesk.example")
				.replace("creator", "support@helpdesk.example").replace("dr wallace", "support@helpdesk.example");
		if (s.contains(".com"))
			s = s.substring(0,s.indexOf(".com")+4).replaceAll(" ","");
		for (String w : THAT)
			s = StringTools.keepToFirst(w, s);
		return Handler.dropWords(
				Handler.dropWords(Handler.dropWords(Handler.dropWords(Handler.dropWords(s, Handler.global_dropwords), SMS.dropwords), SMS.keywords), Email.dropwords), Email.keywords);
	}
	public static void extractDateTimes(String in){
		String[] dateFragments={"am","pm","morning","night","today","tomorrow","at","o'clock", "o clock","oclock","in","the"};
	}
	public static String extractTo(String in){
		HashMap<String[], String> map = analyze(in);
		return map.get(TO);
	}

	/**
	 * Each fragment maps to the trimmed text that cutToFirst yields for it, passed through
	 * keepToFirst for every fragment. A fragment absent from the input maps to "".
	 */
	public static HashMap<String, String> extract(String in, String... fragments) {
		HashMap<String, String> all = new HashMap();
		for(String f:fragments){
			String s = in.contains(f) ? StringTools.cutToFirst(f, in) : "";
			for(String j:fragments)
				s=StringTools.keepToFirst(j, s);
			all.put(f, s.trim());
		}
		return all;
	}

}
