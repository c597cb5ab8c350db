/*
 * Answers a spoken square or square root. handle strips the keywords and dropwords from the input
 * and reads what is left as pi, as e, or as a number in words. It then speaks the result rounded
 * to six decimals.
 */
package com.ralvono.dialog;

import com.ralvono.util.Fixer;
import com.ralvono.util.lang.EN;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Computes square roots and squares on the phone: "the square root of pi", "twelve squared".
 */
public class Calculations extends Handler {
	public static String[] keywords = { "square root", "squared" };
	private static String[] dropwords = { "what", "is", "ask", "calculate" };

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
		return EN.HELP_CALCULATIONS;
	}

	@Override
	public boolean handle(String input) throws Exception {
		String term = fixInput(input);
		double x;
		// Only a term that is exactly pi or e is matched here; anything longer goes on to number
		// parsing.
		if (term.equals("pi")) x = Math.PI;
		else if (term.equals("e")) x = Math.E;
		else try {
			x = Double.parseDouble(Fixer.WordsToNumbers(term).trim());
		} catch (NumberFormatException notANumber) {
			// An unreadable term returns false, so other handlers may take the input.
			return false;
		}
		boolean squared = matchWords(input, "squared");
		double result = squared ? x * x : Math.sqrt(x);
		// Example: the square root of 2 is 1.41421356…, which setScale rounds to 1.414214; ten
		// squared gives 100.000000, which stripTrailingZeros turns into 1E+2 and toPlainString
		// prints as 100.
		return say((squared ? term + " squared" : "The square root of " + term) + " is " + new BigDecimal(result).setScale(6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
	}
}
