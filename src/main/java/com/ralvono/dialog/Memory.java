/*
 * Keeps recent user statements in a short-term list and answers later questions by repeating a
 * similar one with pronouns swapped.
 */
package com.ralvono.dialog;

import com.ralvono.util.StringTools;

import java.util.Vector;

public class Memory extends Handler {
	public static String[] stopwords = { "you think", "are you", "do you",
		"will you", "i remember" };
	public static String[] keywords = join(Question.Questions, "is", "has",
			"have", "are", "like", "love", "hate", "in", "from", "remember",
			"am");
	private Vector<String> shortTerm = new Vector<String>();

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public String getHelpMessage() {
		return null;
	}
	
	@Override
	public boolean respondsTo(String input) {
		if (matchWords(input, stopwords))return false;
		if(!isQuestion(input)) 
			return false;
		if(matchBeginning(input, Question.Questions))return false;
		return false;
	}

	@Override
	public boolean handle(String input) throws Exception {
		if (!isQuestion(input)) {
			// The list is cleared once it holds more than 50 entries, and in about one case in
			// five the user is told.
			if (shortTerm.size() > 50) {
				shortTerm = new Vector<String>();
				if(random(5)==0)say("Ooops I just had a blackout and forgot all that you told me today.");
			}
			// Keeps statements of at least three words or ones mentioning "you" or "i".
			if(wordcount(input)>=3||matchWords(input, "you","i")){
				shortTerm.add(input);
			}
			return false;
		}
		// Question words and fillers are stripped so that only the content is compared with the
		// stored statements.
		input = dropWords(
				dropWords(dropWords(dropWords(input, "did", "has", "was", "do"),
						global_dropwords), "is", "it", "the", "this", "that",
						"in", "on", "are", "remember"), Question.Questions);
		// answer with the first remembered sentence close enough to the question
		for (String s : shortTerm) {
			// Accepts a stored sentence when its distance to the question is below 0.20.
			if (StringTools.sentenceDistance(input, s) < 0.20) {
				s=StringTools.switchYouAndMe(s);
				if(matchWords(input, "you") && !matchWords(s, "you"))return false;
				say(s);
				return true;
			}
		}
		return false;
	}
}
