package com.ralvono.dialog;

import com.ralvono.util.lang.EN;

/**
 * Answers math questions, "what is 12 times 7", through WolframAlpha.
 */
public class Wolfram extends Handler {
	public static String[] keywords = { EN.WOLFRAM, "wolfram alpha", "calculate", "compute", "solve" };
	public static String[] operators = { "plus", "minus", "times", "divided", "multiplied", "+", "-", "*", "/", "x" };
	private static String[] dropwords = { "what", "is", "how", "much", "alpha" };

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public String[] getDropwords() {
		return dropwords;
	}

	@Override
	public String getHelpMessage() {
		return EN.HELP_Wolfram;
	}

	@Override
	public boolean respondsTo(String input) {
		if (input.matches(".*\\d.*") && matchWords(input, operators)) return true;
		return super.respondsTo(input);
	}

	@Override
	public boolean handle(String input) throws Exception {
		String question = fixInput(input);
		String result = download(EN.HTTPWWWWOLFRAMALPHACOMINPUTI + encode(question));
		if (empty(result)) return false;
		return say(question + " = " + result.trim() + EN.NSOURCE_WOLFRAMALPHA);
	}
}
