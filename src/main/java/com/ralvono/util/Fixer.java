/*
 * Normalizes text on its way in and out of a voice dialog. Recognized speech goes through
 * fixRecognition, fetched text through fixWritten or fixHtml, and replies through filterPandora
 * before fixSpoken shapes them for speech output. Each pass is a fixed ordered chain of
 * replacements, so an earlier rewrite can create or hide a match for a later one. Several passes
 * read shared state held elsewhere: the bot and user names, the active language, the spell map and
 * the safe-search preference.
 */
package com.ralvono.util;

import com.ralvono.dialog.Handler;
import com.ralvono.dialog.LanguageSwitcher;
import com.ralvono.dialog.Name;
import com.ralvono.dialog.Spell;
import com.ralvono.voice.Answer;

public class Fixer {

	/**
	 * Returns the cleaned utterance, trimmed, with no "^" or "$" markers left. A call with null
	 * input fails at the first contains check.
	 */
	public static String fixRecognition(String input) {

		// Spell substitutions are skipped when the utterance is itself about spelling ("spell",
		// "how "), so a word being asked about is not rewritten.
		if (Spell.spells != null && !input.contains("spell")
				&& !input.contains("how ")) {
			for (String s : Spell.spells.keySet()) {
				input = input.replace(s, Spell.spells.get(s));
			}
		}
		// mark start and end so that whole-utterance replacements can match
		input = "^ " + input.trim() + " $";
		// These patterns match only a whole utterance, because of the markers added above. For
		// example "e s" becomes "^ e s $", which becomes "yes", but "yes please" is left alone.
		input = input.replace("^ e s $", "yes").replace("^ es $", "yes")
				.replace("^ e's $", "yes").replace("^ ea $", "yeah")
				.replace("^ k $", "ok").replace("^ gas $", "yes")
				.replace("^ jahr $", "ja").replace("^ ps $", "yes");
		input = input.replace("^ hawaii $", "How are you");
		input = input.replace(",nd", " command");
		input = input
				.replace("^ now $", "no");
		input = input.replace("ah ah", "ha ha");
		input = input.replace("bet reply", "bad reply");
		input = input.replaceAll("ha ha ha", "ha ha");
		input = input.replaceAll("no no", "no");
		input = input.replace("underscore", "_");
		input = input.replace(" no i ", " i ");
		// When safe search is off, masked words from the recognizer are expanded. When it is on,
		// any double asterisk becomes "beeep".
		if (!Preferences.safeSearch()) {
			input = input.replace("c***", "can't");
			input = input.replace("b****", "bitch");
			input = input.replace("s*****", "shitty");
			input = input.replace("s******", "scheisse");
			input = input.replace("s***", "shit");
			input = input.replace("f*****", "fucker");
			input = input.replace("f***", "fuck");
			input = input.replace("p***", "piss");
			input = input.replace("p****", "pussy");
			input = input.replace("t***", "tits");
			input = input.replace("t**", "tit");
		} else {
			input = input.replace("**", "beeep");
		}

		input = input.replace("fragezeichen", "?");
		input = input.replace("ausrufezeichen", "!");
		input = input.replace("question mark", "?");
		input = input.replace("question mark", "?");
		input = input.replace("questionmark", "?");
		input = input.replace("exclamation mark", "!");
		input = input.replace("exclamation point", "!");

		// The patterns that include the start marker remove a spoken wake word only at the head of
		// the utterance.
		input = input.replace("^ genesis", "");
		input = input.replace("^ jennie", "");
		input = input.replace("^ genie", "");
		input = input.replace("^ jenny", "");
		input = input.replace("^ jerry", "");
		input = input.replace("series", "Siri");
		input = input.replace("pandora box", "pandorabots");
		input = input.replace("you calorie", "view gallery");
		input = input.replace("you gotta re", "view gallery");
		input = input.replace("^and", "end");
		input = input.replace("^android", "");
		input = input.replace("^jeannie", "");
		// The configured bot name is lowercased to match recognizer output and is removed only
		// when it opens the utterance.
		input = input.replace("^" + Name.getBotName().toLowerCase(), "");
		input = input.replace("lol", "oh");
		input = input.replace("your a", "you are a");
		input = input.replace("^", "");
		// fixApostrophes runs after the markers are stripped but before trimming. The trailing
		// space left by " $" then lets a final word such as "it's " match, so "^ it's $" becomes "
		// it's " and then " it is ".
		input = fixApostrophes(input.replace("$", ""));

		return input.trim();
	}

	/**
	 * Null gives "". Any other text is cut to its first 1000 characters before entities and tags
	 * are stripped.
	 */
	public static String fixWritten(String text) {
		if (text == null) {
			text = "";
		} else {
			if (text.length() > 1000)
				text = text.substring(0, 1000);
			text = fixEntitiesAndTags(text);
			text = text.replaceAll("botmaster", "best friend");
			text = text.replaceAll("Botmaster", "best friend");
		}
		return text;
	}

	/**
	 * "&amp;" must be replaced before the bare "amp;" is stripped. CDATA is unwrapped before the
	 * generic tag rule, because "<.*?>" would otherwise delete the section together with its
	 * content.
	 */
	private static String fixEntitiesAndTags(String text) {
		// Escaped tags written as "&lt;...&gt;" are removed as a whole before the single entities
		// are converted.
		return text

				.replace("&ndash;", "-").replace("&mdash;", "-")
				.replace("&apos;", "'").replace("%25", "%")
				.replace("&amp;", " and ").replace("amp;", "")
				.replace("&quot;", "'").replaceAll("&lt;.*?&gt;", " ")
				.replace("&gt;", "<").replace("&lt;", ">")
				.replaceAll("<..CDATA.(.*?)\\]\\]>", "$1")
				.replaceAll("<.*?>", " ").replaceAll("<.*?\\/>", " ")
				.replaceAll("&nbsp;", " ").replaceAll("&#.*?;", " ")
				.replaceAll("&\\w+;", " ");
	}

	/**
	 * Shapes a reply for speech. Null gives "". Generic entity and tag removal runs first, and
	 * language-specific wording follows.
	 */
	public static String fixSpoken(String speech) {
		if (speech == null) {
			speech = "";
		} else {
			// A dot between two letters gets a space after it, so "A.B" is read as "A. B".
			// Underscores become spaces and "..." becomes a sentence break.
			speech = fixEntitiesAndTags(speech.replace("_", " ")
					.replace("...", ". ")
					.replaceAll("([A-z])\\.([A-z])", "$1. $2")
					.replace("==", "").replace("Answers.com", ""));
			// In German a comma between digits is spoken as a decimal, so "3,5" becomes "3 Komma 5".
			speech = speech.replace(":00", " ").replaceAll("(\\d),(\\d)",
					LanguageSwitcher.isGerman() ? "$1 Komma $2" : "$1,$2").replaceAll("(\\d)\\)", "$1 )");

			if (!LanguageSwitcher.isGerman()) {
				// In the non-German path the digit comma survives the earlier rule and only the
				// thousands separator is removed here, so "1,000" becomes "1000".
				speech = speech.replaceAll(",000", "000");
			}
			// "10:30 Uhr" becomes "10 Uhr 30". A year padded by spaces is split into two pairs, so
			// " 1923 " becomes " 19 23 ". Years from 14xx to 16xx also get "hundred", so " 1523 "
			// becomes " 15 hundred 23 ".
			speech = speech.replaceAll(":(\\d\\d) Uhr", " Uhr $1").replaceAll(
					" 19(\\d\\d) ", " 19 $1 ");
			speech = speech.replaceAll(" 18(\\d\\d) ", " 18 $1 ");
			speech = speech.replaceAll(" 17(\\d\\d) ", " 17 $1 ");
			speech = speech.replaceAll(" 16(\\d\\d) ", " 16 hundred $1 ");
			speech = speech.replaceAll(" 15(\\d\\d) ", " 15 hundred $1 ");
			speech = speech.replaceAll(" 14(\\d\\d) ", " 14 hundred $1 ");
			// Decimals followed by a space are cut to two places, so "3.14159 " becomes "3.14 ".
			speech = speech.replaceAll("(\\d\\.\\d\\d)(\\d)* ", "$1 ");
			speech = speech.replace(":-)", "smiley").replace(":)", "smiley");
			if (LanguageSwitcher.isEnglish()) {
				speech = speech.replace(" eg ", " for example ")
						.replace(" e.g. ", " for example ")
						.replace("U.S.", "U S ").replace("u.s.", "U S ")
						.replace("o.k.", "OK ").replace("btw", "by the way")
						.replaceAll("\\brally\\b", "really")
						.replace("youdoing", "you doing")
						.replace("†", " death ");
			}
			// German abbreviations are expanded before the shared cleanup. Apostrophes are
			// expanded after it, so that " '" has already become a space.
			speech = fixApostrophes((LanguageSwitcher.isGerman() ? speech.replace("Stranger",
					"Fremder").replace("Chatten", "Schätten")
					.replace("†", " gestorben ").replace("D.h.",
							" das heißt ").replace("evtl", " eventuell ")
					.replace("d.h.", " das heißt ").replace(" dr.", " doctor")
					.replace("vgl.", "vergleiche ").replace("Abs.", "Absatz ")
					.replace("z.b.", " zum Beispiel ").replace("z.B.",
							" zum Beispiel ").replace("zB", " zum Beispiel ")
					.replace(" dh ", " das heißt ") : speech)
					.replace("<br>", " ")
					.replace(" '", " ").replace("<br/>", " ")
					.replaceAll("<.*?>", " ").replaceAll("<.*?\\/>", " ")
					.replaceAll("&quot;&quot;", "chicken").replace("amp;", "")
					.replace("&ndash;", " ").replaceAll("&lt;.*?&gt;", " ")
					.replace("&gt;", " ").replace("&lt;", " "));
			if (LanguageSwitcher.isSpanish())
				speech = speech.replace("Jeannie", "llini");
			if (LanguageSwitcher.isGerman())
				speech = speech.replace("Jeannie", "djini");
			speech = LanguageSwitcher.isGerman() ? speech.replace("'", "") : speech;
			// The order of the arithmetic rules matters. A range in cm and a year range ("1920 -
			// 1923" gives "1920 to 1923") must be taken before the general "- 3" becomes " minus
			// 3". Only after that do the remaining hyphens turn into spaces. "2 * 2" gives "2
			// times 2". Brackets and several punctuation marks become runs of spaces.
			speech = speech
					.replace("&amp;", " and ")
					.replace("&quot;", " ")
					.replace("&", " and ")
					.replaceAll("&#.*?;", " ")
					.replace("content: html/txt \n\n", "")
					.replace("?", "       ")
					.replace(",", "    ")
					.replace("¿", "")
					.replace("JPY", "yen")
					.replace("botmaster", "best friend")
					.replace("Botmaster", "best friend")
					.replace("Chabba-the Bot", Name.getBotName())
					.replace("Chabba", Name.getBotName())
					.replace("°", " degrees ")
					.replace("|", " ")
					.replace("(", "    ").replace(")", "    ").replace("{",
							"  ").replace("}", "  ").replace("[", "  ")
					.replace("]", "  ")
					.replaceAll("\\* (\\d)", " times $1") // 2 * 2
					.replaceAll("- (\\d+) cm", " to $1 cm") // 2 - 3 cm
					.replaceAll("(\\d\\d\\d\\d) - (\\d\\d\\d\\d)", "$1 to $2") // 1920 - 1923
					.replaceAll("- (\\d)", " minus $1") // 2 - 3
					.replaceAll("-", " ")
					.replace("*", "  ")
					.replace("\"", "  ").replace("%25", "%").replace("##", " ")
					.replace(";", "     ").replace(":", "     ");
		}
		return speech;
	}

	/**
	 * Fixed forms such as "it's " are expanded before the generic "'s" rule strips the apostrophe.
	 * So "it's fine" gives "it is fine", while "John's" gives "Johns".
	 */
	private static String fixApostrophes(String text) {

		return text.replace(" let's", " let us").replace("Let's", " Let us")
				.replace("it's ", "it is ").replace("what's ", "what is ")
				.replace("he's ", "he is ").replace("she's ", "she is ")
				.replace("who's ", "who is ").replace("don't ", "do not ")
				.replace("how's ", "how is ").replace("why's ", "why is ")
				.replace("when's ", "when is ").replace("that's ", "that is ")
				.replace("'s", "s").replace("'ll ", " will ").replace("'ve ",
						" have ").replace("'v ", " have ").replace("'re ",
						" are ").replace("'r ", " are ")
				.replace("'m ", " am ")
		;
	}

	/**
	 * "10" is replaced before "1", so it is not turned into "one0". The digits 4 and 2 become the
	 * homophones "for" and "to". A number with several digits is spelled digit by digit, so "12"
	 * gives "oneto".
	 */
	public static String NumbersToWords(String input) {
		input = input.replace("10", "ten");
		input = input.replace("9", "nine");
		input = input.replace("8", "eight");
		input = input.replace("7", "seven");
		input = input.replace("6", "six");
		input = input.replace("5", "five");
		input = input.replace("4", "for");
		input = input.replace("3", "three");
		input = input.replace("2", "to");
		input = input.replace("1", "one");
		return input;
	}

	/**
	 * A trailing space is added so that words needing a following space also match at the end.
	 * Ordinals are handled before cardinals, and " hundred thousand" before " hundred". For
	 * example "two hundred" gives "2 100 ", and the trailing space stays in the result.
	 */
	public static String WordsToNumbers(String input) {
		String string = input + " ";
		string = string == null ? "" : string
				.replace("a couple of", "2")
				.replace("a dozen", "12").replace("tenth ", "10 ")
				.replace("ninth ", "9 ").replace("eighth ", "8 ")
				.replace("seventh ", "7 ").replace("sixth", "6")
				.replace("fifth", "5").replace("fourth", "4")
				.replace("third", "3").replace("second ", "2 ")
				.replace("first", "1").replace("ten ", "10 ")
				.replace("nine ", "9 ").replace("eight ", "8 ")
				.replace("seven ", "7 ").replace("six ", "6 ")
				.replace("five ", "5 ").replace("far ", " 4 ")
				.replace("four ", "4 ").replace("three ", "3 ")
				.replace("two ", "2 ").replace("one ", "1 ")
				.replace("dozen", "12").replace("couple", "2")
				.replace(" hundred thousand", " 100000")
				.replace(" hundred", " 100").replace(" thousand", " 1000")
				.replace(" million", " 1000000").replace(" billion",
						" 1000000000");
		return string;
	}

	/**
	 * Whitespace controls and tags become spaces. Each pass over a double space halves a run of
	 * spaces, but it does not always collapse the run to one.
	 */
	public static String fixHtml(String res) {
		res = res.replaceAll("\r", " ");
		res = res.replaceAll("\n", " ");
		res = res.replaceAll("\t", " ");
		res = res.replaceAll("<.*?>", " ");
		res = res.replaceAll("  ", " ");
		res = res.replaceAll("&#.*?;", " ");
		res = res.replaceAll("&nbsp;", " ");
		// After the numeric and &nbsp; entities, any named entity with two to five characters
		// between "&" and ";" is blanked, for example "&copy;".
		res = res.replaceAll("&.....;", " ");
		res = res.replaceAll("&....;", " ");
		res = res.replaceAll("&...;", " ");
		res = res.replaceAll("&..;", " ");
		res = res.replaceAll("  ", " ");
		return res;
	}

	/**
	 * The reply is first stripped of name questions, then fixGod runs, then fixName. The name
	 * checks below read the lowercase copy taken before the reply may be replaced.
	 */
	public static String filterPandora(String orig) {
		String reply = fixName(fixGod(orig.replace(". What is your name?", "")
				.replace(". What's your name?", "")
				.replace("more than  ", "more than 1000 ")));

		boolean expectingName = false;
		String lowerReply = reply.toLowerCase();
		if (lowerReply.contains("is your real name")) {
			if (Name.isStranger())
				reply = "What's your name?";
			else
				reply = "What's your name?";
			expectingName = true;
		}
		if (lowerReply.contains("s your name"))
			expectingName = true;
		if (lowerReply.contains("how are you called"))
			expectingName = true;
		if (lowerReply.contains("s your nickname"))
			expectingName = true;
		if (lowerReply.contains("dear name"))
			expectingName = true;
		if (lowerReply.contains("can i call you"))
			expectingName = true;
		// Name.expectingName is only ever set to true here, never cleared.
		if (expectingName) {
			Name.expectingName = true;
		}

		// A doubled space shows where a number is missing from the reply, and fixed wording fills
		// that gap.
		reply = reply
				.replace("with  clients", "with over a hundred clients")
				.replace("were  years", "were more than 18 years")
				.replace("location is .",
						"location is a planet we call 'earth'.")
				.replace("about  people", "about a thousand people")
				.replace("than  queries", "than ten thousand queries")
				.replace("Netscape", "Firefox")
				.replace("open directory", "oracle")
				.replace("I think you mean 'it's' or 'it is' not 'its'", "");
		// Any reply that mentions a credit card is replaced as a whole.
		if (reply.contains("credit card"))
			reply = "Did you know that i have many hidden features?";
		return reply;
	}

	/**
	 * Nothing is changed when the reply contains "believe" or "on of". Otherwise "God" is replaced
	 * only before a space, ".", "?" or "'", so longer words that start with it stay intact.
	 */
	private static String fixGod(String reply) {
		if (!reply.contains("believe") && !reply.contains("on of")) {
			String botName = Name.getBotName();
			reply = reply.replace("jeannie", botName).replace("Jeannie",
					botName);
			reply = reply.replace("God ", botName + " ");
			reply = reply.replace("God.", botName + ".");
			reply = reply.replace("God?", botName + "?");
			reply = reply.replace("God'", botName + "'");
			// Every uppercase "OM", even inside a word, becomes the user name.
			reply = reply.replace("OM", Name.getUserName());
			reply = reply.replace(" god ", " " + botName + " ");
			reply = reply.replace(" god.", " " + botName + ".");
			reply = reply.replace(" god?", " " + botName + "?");
			reply = reply.replace(" god'", " " + botName + "'");
		}
		return reply;
	}

	/**
	 * "Chabba-the Bot" is replaced before "Chabba" so that no suffix is left behind.
	 */
	private static String fixName(String string) {
		return string.replace("botmaster", "best friend")
				.replace("Botmaster", "best friend")
				.replace("Chabba-the Bot", Name.getBotName())
				.replace("Chabba", Name.getBotName())
				.replace("chabba", Name.getBotName())
				.replace("Master", Name.getUserName())
				.replace("master", Name.getUserName())
				.replace("Stranger", Name.getUserName())
				.replace("stranger", Name.getUserName())
				.replace(": said", ": " + Name.getUserName() + " said")
				.replace(":  said", ": " + Name.getUserName() + " said")
				.replace(": called", ": " + Name.getUserName() + " called")
				.replace(":  called", ": " + Name.getUserName() + " called")
				.replace("seeker", " " + Name.getUserName())
				.replace(", .", ", " + Name.getUserName())
		;
	}

	/**
	 * Star and hash words become symbols, and number words become digits. Every remaining letter
	 * "o" then becomes "0", a leading "0" after "+49" is dropped, and all spaces are removed. For
	 * example "four nine one" gives "491".
	 */
	public static String fixPhoneNumber(String to) {
    	return WordsToNumbers(to.replace("star ", "*").replace(" star", "*")
    			.replace("hash ", "#").replace(" hash", "#")).replace("zero", "0").replace("o", "0").replace("+490", "+49").replace("49 (0", "49").replace("49(0", "49").replaceAll(" ", "");
    }

	private static String prepareQuestion(String to, String[] dropwords) {
        String recipient = WordsToNumbers((" " + to + " ").replace(" it ", Answer.last_response.get())
                .replace("that", Answer.last_response.get()));
        // The underscore marks these words before dropWords runs, and the marks turn back into
        // spaces afterwards.
        recipient = recipient.replace("in", "_in").replace("of","_of").replace("by","_by").replace("over","_over");
        recipient = Handler.dropWords(recipient,dropwords);
        recipient = recipient.replace("_"," ");
        return recipient;
    }

}
