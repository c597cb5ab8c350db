/*
 * Base class for voice-command handlers: each instance registers itself with Answer when
 * constructed, and respondsTo decides whether a handler wants an utterance before the subclass's
 * handle runs. Matching is word-based on space-padded text, using the static keyword lists here
 * plus inflected forms chosen by LanguageSwitcher for English, German or French. fixInput and
 * fixUntranslatedInput strip a handler's keywords, its own drop words and the global filler words,
 * leaving the command's argument. Shared static state includes the Activity used to launch
 * intents, the single activeHandler slot, and helpers for speech, logging, URL opening and
 * localization.
 */
package com.ralvono.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ralvono.util.EditDistance;
import com.ralvono.util.StringTools;
import com.ralvono.util.XBMC;
import com.ralvono.util.lang.C;
import com.ralvono.util.lang.Localization;
import com.ralvono.voice.Answer;
import com.ralvono.voice.Bot;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;
import com.ralvono.voice.Listener;
import com.ralvono.voice.Notify;
import com.ralvono.voice.Speech;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

public abstract class Handler {
	public static boolean actions = false;
	static boolean STOP_HERE = true;
	static boolean CONTINUE = false;
	public static String True = "TRUE";
	public static String False = "FALSE";
	public static String UNKNOWN = "UNKNOWN";
	public static String NEVER = "NEVER";
	public static String ALWAYS = "ALWAYS";

	/**
	 * Read by isQuestion, which matches these as whole words or with inflected endings, so "who"
	 * also matches "whos".
	 */
	public static String[] Questions = new String[] { "when", "why", "where", "what", "who", "which", "whose", "whom", "who's", "how", "was i",
			"did i", "do i", "ist es",

	// german
			"wie", "was", "wann", "wieviel", "wieviele", "wieso", "weshalb", " warum", " wo", " woher", "wohin", "weswegen", "wofür", "wogegen",
			"welch", "wes", "wessen", "woran",

			"hat es", "wird es" };

	public static String[] DATE = new String[] { "tomorrow", "tomorow", "tonight", "morning", "evening", "night", "noon", "afternoon",

	"saturday", "sunday", "monday", "tuesday", "wednesday", "thursday", "friday",

	"next", "week", "weekend",

	"gonna", "will", "going" };

	public static String[] maximal = new String[] { "scream", "max", "maximal", "maximize", "maximum", "full", "maximus", "highest", "biggest",
			"all the way up", "ceiling" };
	public static String[] minimal = new String[] { "zero", "minimal", "min", "minimal", "minimum", "minimize", "minimus", "lowest", "smallest",
			"all the way down", "bottom", "floor", "flüster", "whisper", "whispering" };
	public static String[] SAVE = new String[] { "save", "safe", "store", "speicher" };
	public static String[] PHONE = new String[] { "android", "phone", "telephone", "fone", "telefon", "fon", "droid" };
	public static String[] OPEN = { "open", "pull up", "oeffn", "öffn" };
	public static String[] NUMBERS = { "star", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "one", "two", "three", "four", "five", "six",
			"seven", "eight", "nine", "ten" };
	public static String[] NUMERATORS = new String[] { "tenth", "ninth", "eighth", "seventh", "sixth", "fifth", "fourth", "third", "second", "first",
			"st", "rd", "nd", "th" };
	public static String[] START = { "launch", "lunch", "launched", "start", "run", "ron", "play", "run", "running", "begin", "beginning",
			"switch to", "open", "opening", "activate" };
	public static String[] STOP = { "stop", "cancel", "break", "exit", "enough", "finish", "leave", "no more", "yikes", "return", "stub", "end",
			"forget it", "nevermind", "canceled", "disable", "stopped", "stuck", "disregard", "council", "never mind", "reset" };
	public static String[] SHOW = { "show me", "show", "view", "display", "see", "xiaoming", "wanna see", "bring up", "look at", "schau", "zeig",
			"seh", "fetch" };
	public static String[] NAVIGATE = { "browse to", "bring me to", "jump to", "go to", "take me to", "get me", "goto", "gehe zu", "navigier",
			"navigate", "navigator", "navigation", "nevigate", "nevigator", "how do i get to", "get me to", "visit" };
	public static String[] CREATE = { "make", "new", "compose", "write", "create", "created", "creating", "schreib", "neu" };

	public static String[] SEARCH = new String[] { "search", "full", "google", "web", "find", "look for", "lookup", "look up", "bing", "looking for",
			"such", "searching", "subs" };
	/**
	 * Built at class load in declaration order, so every array passed to join must be declared
	 * above this line or join would read a null array.
	 */
	public static String[] JUSTDO = join(SEARCH, START, NAVIGATE, OPEN, SHOW);

	public static String[] DELETE = new String[] { "get rid", "clear", "erase", "purge", "delete", "remove", "wipe", "empty", "forget", "drop",
			"loesch", "lösch", "removes", "removed", "entfern", "clean", "p a" };
	/**
	 * Null, so the reference check in respondsTo coincides with the null check: a handler whose
	 * getKeywords returns null responds to any input that has no stop word and no negation check
	 * applied.
	 */
	public static String[] ALWAYS_RESPOND = null;
	public static String[] NOW = { "right now", "now", "immediately", "instantly", "instantaneously", "soon", "just", "already" };
	public static String[] ARTICLES = { "a", "an", "the" };
	public static String[] HI = { "hey", "hi", "hola", "hallo", "hello", "ey", "he", "na", "dear", "howdy", "servus", "dearest" };
	public static String[] BLA = { ",", "well" };
	public static String[] PARTICLES = { "in", "of", "for", "to", "of", "von", "by", "zu", "ueber", "über", "about", "off", "because", "on", "up",
			"from", "via" };
	public static String[] REQUEST = { "could you", "give me", "i would like to", "can you", "please", "let us", "let's", "can i", "can you", "would you",
			"i would", "i ask you to", "i'd", "love to", "like to", "i asked you to", "would you", "could i", "i tell you to", "i told you to",
			"would you", "come on", "i wanna", "i want to", "i want", "tell me", "gib", "i need to", "i need", "mach das", "mache das" };

	public static String[] SOME = { "some", "couple", "anything", "something", "any" };
	public static String[] MEYOU = { "i", "yourself", "me", "you", "man", "ich", "du", "dir", "my", "your", "our", "mine", "yours", "your's", "they",
			"their" };
	public static String[] PRONOUNS = { "i", "yourself", "me", "you", "my", "your", "our", "mine", "yours", "your's", "they", "their", "he", "his", "her",
			"she", "him" };
	public static String[] ALL = { "all", "every", "everything" };
	/**
	 * Also built during class initialization; the nine source arrays all precede it, which the
	 * ordering of static fields requires.
	 */
	public static String[] global_dropwords = join(NOW, ALL, ARTICLES, HI, BLA, PARTICLES, REQUEST, SOME, PRONOUNS);
	/**
	 * Filled lazily on the first fixUntranslatedInput call and then reused, so it reflects the
	 * translation in effect at that first call.
	 */
	public static String[] global_dropwords_translated;

	/**
	 * Checked with matchBeginning, so a negation only counts at the very start of the input, as in
	 * "don't open maps".
	 */
	public static String[] not = { "dont", "don't", "do not", "not", "never", "no more" };

	public boolean stopped = false;
	public boolean active = false;
	/**
	 * Every startActivity call goes through this Activity; it must be assigned before any intent
	 * is launched, otherwise the call fails inside the catch and returns false.
	 */
	public static Activity bot;

	/**
	 * Constructing any subclass adds it to Answer's handler chain, so creating an instance is
	 * enough to register it.
	 */
	public Handler() {
		Answer.addHandler(this);
	}

	/**
	 * Example: "please don't open" loses "please" as a request word, becomes "don't open", and
	 * matches "don't" at the start. Inputs containing "forget" or "leave", or "why" after cleanup,
	 * are never treated as negations.
	 */
	boolean dont(String fixedInput) {
		if (matchWords(fixedInput, new String[] { "forget", "leave" })) return false;
		fixedInput = dropWords(fixedInput, global_dropwords);
		fixedInput = dropWords(fixedInput, "no");
		if (matchWords(fixedInput, new String[] { "why" })) return false;
		return matchBeginning(fixedInput, not);
	}

	/**
	 * Subclasses override this; any of these words in the input makes respondsTo reject it unless
	 * the handler is active.
	 */
	public String[] getStopwords() {
		return new String[] {};
	}

	/**
	 * Handles this handler the input?
	 * 
	 * @param input
	 *            the user input
	 * @return true if this handler should try to handle this input, false otherwise
	 */
	public boolean respondsTo(String input) {
		// An active handler takes every input, ahead of stop words and keyword checks.
		if (active) return true;
		if (matchWords(input, getStopwords())) return false;
		String[] keywords = getKeywords();
		// The negation check runs on the input before lowercasing, and only for handlers that have
		// keywords.
		if (keywords != null)
			if (matchBeginning(input, not)) { return false; }
		input = " " + input.toLowerCase() + " ";
		// Padding with spaces lets extractKeyword find a keyword at the very start or end; null
		// keywords skip this test and fall through to true.
		if (keywords != null && keywords != ALWAYS_RESPOND)
			if (empty(extractKeyword(input, keywords))) return false;
		return true;
	}

	public abstract boolean handle(String fixedInput) throws Exception;

	public abstract String[] getKeywords();

	/**
	 * Marks this handler as finished and removes it from the answer chain.
	 */
	public void done() {
		// The stopped flag stays set on this object after it leaves Answer's chain.
		stopped = true;
		Answer.remove(this);
	}

	public static boolean say(String string) {
		// Null or whitespace-only text is not spoken, and the return value tells the caller which
		// case happened.
		if (empty(string)) return false;
		Speech.say(string);
		return true;
	}

	/**
	 * @param words
	 *            to be removed together with everything before them
	 * @param string of words possibly containing words arg
	 * @return string with everything up to and including the last occurring word arg removed
	 */
	public String cutHead(String string, String... words) {
		// The trailing space lets the pattern "word " match a keyword at the very end. Each word
		// is used as a regex, and the greedy ".*" removes everything through its last occurrence,
		// with no word boundary on the left. Example: "play the song by the band" with "the" gives
		// "band". A word that is not a valid regex is logged and skipped.
		string = string + " ";
		for (String word : words)
			try {
				string = string.replaceAll(".*" + word + " ", "");
				// No plural form is tried for "i".
				if (!word.equals("i")) string = string.replaceAll(".*" + word + "s ", "");
			} catch (Exception e) {
				debug(e);
			}
		return string.trim();
	}

	/**
	 * Removes from the first " word" to the end of the string, as a regex; "open maps please" with
	 * "please" gives "open maps".
	 */
	String cutTail(String string, String... words) {
		string = string + " ";
		for (String word : words)
			try {
				string = string.replaceAll(" " + word.trim() + ".*", "");
			} catch (Exception e) {
				debug(e);
			}
		return string.trim();
	}

	/**
	 * Null input yields an empty string and null words leave the input as is. Words are removed
	 * only as whole space-delimited tokens, also with a plural "s" except for "i". Two matches
	 * cannot share a space, so " the the " becomes " the ".
	 */
	public static String dropWords(String string, String... words) {
		if (words == null || string == null) return string == null ? "" : string;
		string = " " + string + " ";
		for (String word : words) {
			string = string.replace(" " + word + " ", " ");
			if (!word.equals("i")) string = string.replace(" " + word + "s ", " ");
			// German inflected forms are stripped as well, but only while German is the active
			// language.
			if (LanguageSwitcher.isGerman()) string=stripGerman(string,word);
		}
		// The lowercased name from Name.getBotName() is always dropped too, after the listed
		// words.
		return string.replace(" " + Name.getBotName().toLowerCase() + " ", " ").trim();
	}

	/**
	 * Removes the word followed by each listed ending as whole tokens; each replace works on the
	 * result of the one before.
	 */
	private static String stripGerman(String string, String word) {
			return string
				.replace(" "+word+"e ", " ")
				.replace(" "+word+"n ", " ")
				.replace(" "+word+"t ", " ")
				.replace(" "+word+"r ", " ")
				.replace(" "+word+"en ", " ")
				.replace(" "+word+"et ", " ")
					.replace(" "+word+"te ", " ")
					.replace(" "+word+"st ", " ")
				.replace(" "+word+"en ", " ")
				.replace(" "+word+"em ", " ")
				.replace(" "+word+"es ", " ")
				.replace(" "+word+"er ", " ");

	}

	/**
	 * Same pipeline as fixInput but each word list goes through Localization.translateList first;
	 * the handler's keywords and drop words are translated on every call, the global list only
	 * once.
	 */
	public String fixUntranslatedInput(String fixedInput) {
		if (fixedInput == null) return "";
		if (Handler.global_dropwords_translated == null) global_dropwords_translated = Localization
				.translateList(Handler.global_dropwords);
		fixedInput = fixedInput.toLowerCase();
		fixedInput = dropWords(fixedInput, Localization.translateList(getKeywords()));
		if (getDropwords() != null) fixedInput = dropWords(fixedInput, Localization.translateList(getDropwords()));
		return dropWords(fixedInput, global_dropwords_translated).trim();
	}

	/**
	 * Order matters: the input is lowercased before dropping because dropWords compares
	 * case-sensitively, then handler keywords, handler drop words, and global filler are removed.
	 */
	public String fixInput(String fixedInput) {
		if (fixedInput == null) return "";
		fixedInput = fixedInput.toLowerCase();
		fixedInput = dropWords(fixedInput, getKeywords());
		if (getDropwords() != null) fixedInput = dropWords(fixedInput, getDropwords());
		fixedInput = dropWords(fixedInput, global_dropwords).trim();
		return fixedInput;
	}

	/**
	 * Removes only request phrases, fillers, greetings and "now" words, keeping articles, pronouns
	 * and particles that fixInput would drop.
	 */
	public static String dropBla(String fixedInput) {
		return dropWords(dropWords(dropWords(dropWords(fixedInput, REQUEST), BLA), HI), NOW).trim();
	}

	public static String insertThat(String fixedInput, boolean addLastResponse) {
		if (fixedInput == null) return "";
		// Only a "just" with spaces on both sides is removed, so one at the start or end of the
		// input stays.
		fixedInput = fixedInput.replace(" just ", " ");
		if (addLastResponse) {
			// Only when the whole input is one of these picture phrases is it replaced by
			// Sourcer.image_source.
			if (fixedInput.equals("that picture") || fixedInput.equals("this picture") || fixedInput.equals("the picture")
					|| fixedInput.equals("this image") || fixedInput.equals("that image") || fixedInput.equals("the image") || fixedInput.equals("this photo")
					|| fixedInput.equals("that photo") || fixedInput.equals("the photo")
					|| fixedInput.equals("picture") || fixedInput.equals("photo") || fixedInput.equals("image"))
			{
				fixedInput = Sourcer.image_source;
			}
		}
		fixedInput = Synonyms.insertHimOrNick(fixedInput);
		// A bare "that", "this" or "it" becomes the previous input, or "input -> response" when
		// addLastResponse is set. The check runs after Synonyms.insertHimOrNick, on its result.
		if (fixedInput.equals("that") || fixedInput.equals("this") || fixedInput.equals("it")) {
			if (!addLastResponse) fixedInput = "" + Answer.last_input.get();
			else fixedInput = Answer.last_input.get() + " -> " + Answer.last_response.get();
		}
		if (fixedInput.equals("what i said")) fixedInput = Answer.last_input.get();
		if (fixedInput.equals("what you said")) fixedInput = Answer.last_response.get();
		return fixedInput;
	}

	/**
	 * Null means no handler-specific drop words; fixInput and fixUntranslatedInput skip the step
	 * then.
	 */
	public String[] getDropwords() {
		return null;
	}

	/**
	 * Plain substring test with no word boundary or lowercasing, so "run" also matches "brunch".
	 */
	public boolean matchFragment(String input, String... keywords) {
		for (String word : keywords) {
			if (input.contains(word)) return true;
		}
		return false;
	}

	/**
	 * Keywords must begin the input and be followed by a space or by "s "; empty keywords are
	 * skipped. The comparison is case-sensitive.
	 */
	public boolean matchBeginning(String input, String... keywords) {
		input = input + " ";
		for (String word : keywords) {
			if (word.length() > 0 && (input.startsWith(word + " ") || input.startsWith(word + "s "))) return true;
		}
		return false;
	}

	/**
	 * The input is not lowercased; the keyword is lowercased for the exact check but not for the
	 * plural check, and "i" never matches as "is".
	 */
	public static boolean matchWords(String input, Collection<String> keywords) {
		input = " " + input + " ";
		for (String word : keywords) {
			if (input.contains(" " + word.toLowerCase() + " ")) return true;
			if (!word.equals("i") && input.contains(" " + word + "s ")) return true;// not for I or YOU
		}
		return false;
	}

	/**
	 * True if a keyword from either list is found, checked via extractKeyword.
	 */
	public static boolean matchWords(String input, String[] words1, String... words2) {
		return !empty(extractKeyword(input, words1)) || !empty(extractKeyword(input, words2));
	}

	public static boolean matchExact(String input, String... words) {
		for (String word : words) {
			if (input.equals(word)) return true;
		}
		return false;
	}

	public static boolean matchWords(String input, String... words) {
		String match = extractKeyword(input, words);
		return !empty(match);
	}

	/**
	 * Returns the matched keywords joined by spaces, or "" when none match; a word can appear more
	 * than once if several forms of it occur.
	 */
	public static String extractKeyword(String input, String... words) {
		input = " " + input.toLowerCase() + " ";
		String good = "";
		for (String word : words) {
			if (input.contains(" " + word + " ")) good += " " + word;
			// "a+b" matches only if every part occurs in the input
			if(word.contains("+")&&!word.equals("+")){
				boolean goody=true;
				for(String w : word.split("\\+"))
					if(!input.contains(w)){
						goody=false; break;
					}
				if(goody)
					good+=" "+word;
			}
			
				else {
				if (LanguageSwitcher.isEnglish()) good += collectEnglish(input, word);
				if (LanguageSwitcher.isGerman()) good += collectGerman(input, word);
				if (LanguageSwitcher.isFrench()) good += collectFrench(input, word);
			}
		}
		return good.trim();
	}

	/**
	 * Example: word "try" with input " tries " matches after "ies" becomes "y"; "use" matches
	 * "used" via the "d" ending.
	 */
	private static String collectEnglish(String input, String word) {
		String good = "";
		// "i" and "re" get no inflected forms. The "s", "d" and "ed" endings count, so "opened"
		// matches "open".
		if (!word.equals("i") && !word.equals("re")) {
			if (input.contains(" " + word + "s ")) good += " " + word;
			if (word.endsWith("y")) {
				// The replacement applies to the whole padded input, so another word ending in
				// "ies" is also rewritten during this check.
				if (input.replace("ies", "y").contains(" " + word + " ")) good += " " + word;
				if (input.replace("ied", "y").contains(" " + word + " ")) good += " " + word;
			}
			if (input.contains(" " + word + "d ")) good += " " + word;
			if (input.contains(" " + word + "ed ")) good += " " + word;
		}
		return good;
	}

	/**
	 * No trailing space is required, so any token starting with the word plus one of these endings
	 * counts.
	 */
	private static String collectFrench(String input, String word) {
		String good = "";
		if (input.contains(" " + word + "s")) good += " " + word;
		if (input.contains(" " + word + "t")) good += " " + word;
		if (input.contains(" " + word + "r")) good += " " + word;
		if (input.contains(" " + word + "z")) good += " " + word;
		if (input.contains(" " + word + "re")) good += " " + word;
		if (input.contains(" " + word + "er")) good += " " + word;
		if (input.contains(" " + word + "es")) good += " " + word;
		if (input.contains(" " + word + "ez")) good += " " + word;
		if (input.contains(" " + word + "et")) good += " " + word;
		if (input.contains(" " + word + "ons")) good += " " + word;
		if (input.contains(" " + word + "ent")) good += " " + word;
		if (input.contains(" " + word + "é")) good += " " + word;
		if (input.contains(" " + word + "ée")) good += " " + word;

		if (input.contains(" " + word + "ait")) good += " " + word;
		if (input.contains(" " + word + "est")) good += " " + word;
		return good;
	}

	/**
	 * Each ending needs a trailing space; "te" and "est" are tested twice, so a match on them adds
	 * the word twice.
	 */
	private static String collectGerman(String input, String word) {
		String good = "";
		if (input.contains(" " + word + "te ")) good += " " + word;
		if (input.contains(" " + word + "t ")) good += " " + word;
		if (input.contains(" " + word + "n ")) good += " " + word;
		if (input.contains(" " + word + "e ")) good += " " + word;
		if (input.contains(" " + word + "en ")) good += " " + word;
		if (input.contains(" " + word + "es ")) good += " " + word;
		if (input.contains(" " + word + "er ")) good += " " + word;
		if (input.contains(" " + word + "est ")) good += " " + word;
		if (input.contains(" " + word + "et ")) good += " " + word;
		if (input.contains(" " + word + "te ")) good += " " + word;
		if (input.contains(" " + word + "ten ")) good += " " + word;
		if (input.contains(" " + word + "st ")) good += " " + word;
		if (input.contains(" " + word + "est ")) good += " " + word;
		if (input.contains(" " + word + "test ")) good += " " + word;
		return good;
	}

	/**
	 * Java platforms must support UTF-8, so the catch is not expected to run; if it did, spaces
	 * would become "+" only.
	 */
	public static String encode(String input) {
		if (input == null) return null;
		try {
			return URLEncoder.encode(input, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			debug(e);
		}
		return input.replace(" ", "+");
	}

	boolean isQuestion(String fixedInput) {
		return matchWords(fixedInput, Questions);
	}

	public static boolean startActivity(Intent intent) {
		return startActivity(intent, true, true);
	}

	/**
	 * Any exception from the launch is caught; it is reported only when error is true, and false
	 * is returned.
	 */
	public static boolean startActivity(Intent intent, boolean verify, boolean error) {
		try {
			test("startActivity " + intent);
			bot.startActivity(intent);
			return true;
		} catch (Exception e) {
			if (error) Debugger.error(e);
			return false;
		}
	}

	public void help() {
		say(getHelpMessage());
	}

	public abstract String getHelpMessage();

	/**
	 * Arrays are copied in order with no deduplication; a null array or element array would throw.
	 */
	public static String[] join(String[] a, String[] b, String... c) {
		String[] result = new String[a.length + b.length + c.length];
		int i = 0;
		for (String s : a)
			result[i++] = s;
		for (String s : b)
			result[i++] = s;
		for (String s : c)
			result[i++] = s;
		return result;
	}

	public static String[] join(String[] a, String... b) {
		String[] result = new String[a.length + b.length];
		int i = 0;
		for (String s : a)
			result[i++] = s;
		for (String s : b)
			result[i++] = s;
		return result;
	}

	public static String[] join(String[]... tt) {
		// A single array is returned as the same instance, not copied, so changing the result
		// changes the source.
		if (tt.length == 1) return tt[0];
		if (tt.length == 0) return new String[] {};
		int n = 0;
		for (String[] t : tt)
			n += t.length;
		String[] result = new String[n];
		int i = 0;
		for (String[] t : tt)
			for (String s : t)
				result[i++] = s;
		return result;
	}

	/**
	 * A LinkedHashSet keeps the first occurrence of each entry in its original order; null entries
	 * are dropped.
	 */
	public static String[] removeDuplicates(String... keywords) {
		Set<String> set = new LinkedHashSet<String>();
		for (int i = 0; i < keywords.length; i++)
			if (keywords[i] != null) set.add(keywords[i]);

		return set.toArray(new String[set.size()]);
	}

	// VARIA

	public static boolean empty(String message) {
		return message == null || message.trim().length() == 0;
	}

	public static boolean empty(Collection<?> message) {
		return message == null || message.size() == 0;
	}

	protected boolean empty(HashMap<String, String> variables) {
		return variables == null || variables.size() == 0;
	}

	public static int wordcount(String fixedInput) {
		if (empty(fixedInput)) return 0;
		// Splits on single spaces, so "a  b" counts three because the empty piece between the
		// spaces is counted.
		return fixedInput.trim().split(" ").length;
	}

	public static void speak(String string) {
		Speech.speak(string, false);
	}

	public static String download(String uri) {
		try {
			return Internet.download(uri);
		} catch (Exception e) {
			debug(e);
		}
		return null;
	}

	static Random random = new Random();

	/**
	 * Random.nextInt throws for zero or negative bounds, so random() with no strings fails too.
	 */
	public static int random(int i) {
		return random.nextInt(i);
	}

	public static String random(String... o) {
		return o[random(o.length)];
	}

	public static boolean open(String url) {
		if (empty(url)) return false;
		String urll = url.toLowerCase();
		// The jpg check has no dot, so any URL ending in "jpg" goes to the image viewer and
		// returns without starting an intent.
		if (urll.endsWith("jpg") || urll.endsWith(".gif") || urll.endsWith(".png")) {
			Shower.showUrl(url);
			return true;
		}
		// One non-overlapping pass: "..." becomes "..", not ".".
		url = url.replace("..", ".");
		log("open> " + url);
		XBMC.showOnScreen(url);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		startActivity(intent);
		// Speech recognition restarts after the launch, and true is returned whether or not
		// startActivity succeeded.
		Bot.singleton.startStandaloneRecognizer();
		return true;
	}

	void listen() {
		Listener.dolisten();
	}

	public static void popup(String s) {
		Notify.popup(s);
	}

	public static void debug(Exception message) {
		Debugger.error(message);
	}

	public static void debug(String message) {
		Debugger.error(message);
	}

	public static void test(Exception message) {
		Debugger.info(message);
	}

	public static void test(String message) {
		Debugger.info(message);
	}

	public static void log(Exception message) {
		Debugger.error(message);
	}

	public static void log(String message) {
		Debugger.log(message);
	}

	public static double distance(String topic, String input) {
		return EditDistance.Levenshtein(topic, input, true);
	}

	/**
	 * The chosen activity comes from Applications using the spoken input; if none is found the
	 * intent is launched without a set component.
	 */
	protected static void startActivityWithAppHint(Intent intent, String fixedInput) {
		ResolveInfo best = Applications.getActivityForIntent(intent, fixedInput);
		if (best != null) {
			ComponentName bestActivity = Applications.getComponentForActivity(best);
			if (bestActivity != null) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				intent.setComponent(bestActivity);
			}
		}
		startActivity(intent);
	}

	public static String tr(String src, Object... args) {
		return Localization.tr(src, args);
	}

	public static String tr(C text, Object... args) {
		return Localization.tr(text, args);
	}

	public static String tr(C text) {
		return Localization.tr(text);
	}

	public static String __(String src, Object... args) {
		return Localization.tr(src, args);
	}

	public String t(String src, Object... args) {
		return Localization.tr(src, args);
	}

	/**
	 * get() from exactly this class
	 * 
	 * @param handler
	 *            the exact handler class
	 * @return the registered handler of this class, else a new instance, or null if it can't be created
	 */
	public static <T extends Handler> T get(Class<T> handler) {
		// Matches the exact class, not subclasses. If none is registered, the new instance
		// registers itself through the constructor, so a later call finds it.
		for (Handler handler2 : Answer.handlers)
			if (handler2.getClass().equals(handler)) return (T) handler2;
		try {
			// Class.newInstance needs an accessible no-arg constructor; any failure is printed and
			// null is returned.
			return handler.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	public static Handler get(String handler) {
		// "Handler" is removed wherever it appears and the rest lowercased before comparing with
		// each getName(); null is returned when nothing matches.
		handler = handler.replace("Handler", "").toLowerCase();
		for (Handler handler2 : Answer.handlers)
			if (handler2.getName().toLowerCase().equals(handler)) return handler2;
		return null;
	}

	public String getName() {
		return StringTools.cutToLast(".", this.getClass().getName());
	}

	/**
	 * Checks whether a handler of exactly this class is registered.
	 * 
	 * @param handler
	 *            the exact handler class
	 * @return true if registered
	 */
	public static boolean isRegistered(Class<?> handler) {
		// A null handler list means nothing is registered yet.
		if (Answer.handlers == null) return false;
		for (Handler h : Answer.handlers) {
			if (h.getClass().equals(handler)) return true;
		}
		return false;
	}

	public static boolean isBetterHandledBy(Class<? extends Handler> handler, String inputPlus) {
		// get only runs after isRegistered succeeds, so this check never creates a new handler.
		return isRegistered(handler) && get(handler).respondsTo(inputPlus);
	}

	public static boolean sag(String what) {
		// The shared speech engine is switched to German and stays German after this call; English
		// text spoken later through it uses that locale.
		if (Speech.tts != null) Speech.tts.setLanguage(Locale.GERMAN);
		return Speech.say(what, false);
	}

	/**
	 * activeHandler holds one handler; activating another replaces the reference without clearing
	 * the first one's active flag.
	 */
	void setActive() {
		this.active = true;
		activeHandler = this;
	}

	/**
	 * Clears the static slot even if a different handler is the one stored there.
	 */
	public void setInActive() {
		this.active = false;
		activeHandler = null;
	}

	public static boolean diashow = false;
	/**
	 * Shared by all handlers; hasActiveHandler reports whether any handler has claimed the
	 * conversation.
	 */
	public static Handler activeHandler = null;

	public static boolean hasActiveHandler() {
		return activeHandler != null;
	}
}
