/*
 * Handles the user saying they were misheard: respondsTo spots correction phrases, and handle
 * extracts the misheard phrase and the intended phrase from the input. With no usable new phrase
 * it offers the other entries of Answer.matches through a Choice whose pick comes back to chosen;
 * otherwise it splices the replacement into the last input and calls chosen directly. chosen
 * passes the result to the last handler if that handler is Correctable, and otherwise answers it
 * as fresh input.
 */
package com.ralvono.dialog;

import com.ralvono.util.EditDistance;
import com.ralvono.util.StringTools;
import com.ralvono.voice.Answer;

import java.util.Vector;

public class Corrector extends Handler implements Choice.Choosable {

	public static String[] keywords = { "correction", "correcting", "i didnt say", "i did nt say",
			"i did not say", "i didn't say", "correct that", "not what i said", "you misheard",
			"you misunderstood", "i said something different", "i said something else",
			"that is what i said" };

	/**
	 * Holds the most recently constructed instance.
	 */
	public static Corrector me;

	public Corrector() {
		me = this;
	}

	@Override
	public String getHelpMessage() {
		return "say 'correct that' if I misheard you";
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean respondsTo(String input) {
		String after = input;
		if (matchBeginning(input, "i said")) {
			// The two words "i said" are skipped; the input counts unless what follows contains a
			// filler such as "so" or "that".
			after = StringTools.next(StringTools.next(input));
			if (!matchWords(after, "so", "this", "that", "it", "something", "nothing"))
				return true;
		}
		if (matchBeginning(input, "correct", "i said", "alternatives for")
				|| matchBeginning(input, keywords)) {
			after = cutHead(input, keywords);
			after = cutHead(after, "correct", "i said", "alternatives for");
			// After the keywords are cut, the rest must score below 0.8 against the last input to
			// count.
			if (EditDistance.Levenshtein(after, Answer.last_input.get(), true) < 0.8)
				return true;
		}

		if (!empty(StringTools.matchString(input, "i said .* [and ]?not (.*)", null)))
			return true;

		if (!empty(StringTools.matchString(input, "i did ?n.?t say", null)))
			return true;

		return super.respondsTo(input);
	}

	private String old_phrase;

	@Override
	public boolean handle(String rawInput) throws Exception {
		// Fewer than two alternatives leaves nothing to choose from, so the input is declined.
		if (Answer.matches.length < 2)
			return false;

		Vector<String> corrections = new Vector<String>();
		// Each call passes the previous result as its default, so a later matching pattern
		// overrides it; "i said call home and not call hum" gives old "call hum" and new "call
		// home".
		old_phrase = StringTools.matchString(rawInput, "said .* (?:and )?not (.*)", Answer.last_input.get());
		old_phrase = StringTools.matchString(rawInput, "i did ?n.?t say (.*?)(?: but| i said|$)", old_phrase);
		String new_phrase = StringTools.matchString(rawInput, "i said (.*)", "");
		new_phrase = StringTools.matchString(rawInput, "said (.*?) (?:and )?not", new_phrase);
		new_phrase = StringTools.matchString(rawInput, "i did ?n.?t say .*?(?: but| i said) (.*)", new_phrase);

		// The alternatives exclude the misheard phrase.
		if (empty(new_phrase) || new_phrase.equals(old_phrase)) {
			for (String match : Answer.matches) {
				if (!match.equals(old_phrase))
					corrections.add(fixCorrector(match));
			}
			new Choice(this, " what did you mean?", corrections, corrections, true);
		} else {
			if (matchBeginning(new_phrase, "i"))
				new_phrase = StringTools.next(StringTools.next(new_phrase));
			if (!empty(old_phrase) && Answer.last_input.get().contains(old_phrase))
				// replace only the misheard part of the last input
				new_phrase = Answer.last_input.get().replace(old_phrase, new_phrase);
			say(new_phrase + ", got it");
			chosen(new_phrase, new_phrase, "");
		}
		return true;
	}

	private String fixCorrector(String s) {
		return dropWords(s, keywords);
	}

	@Override
	public void chosen(String choice, String input, String question) {
		try {
			// A Correctable handler gets both phrases and fixes its own state instead of
			// re-running the input.
			if (Answer.last_handler.get() instanceof Correctable)
				((Correctable) Answer.last_handler.get()).correct(old_phrase, choice);
			else
				Answer.answer(choice);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public interface Correctable {
		public void correct(String old_phrase, String new_phrase);
	}

}
