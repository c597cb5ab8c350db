/*
 * A yes/no dialogue step. The constructor makes this the active handler and speaks the question,
 * so the next utterance reaches handle first. handle marks the confirmation done, classifies the
 * answer with the word lists, and falls back to an English translation in other languages. It then
 * calls exactly one Confirmable method.
 */
package com.ralvono.dialog;

import com.ralvono.util.lang.EN;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Speech;

/**
 * Asks a yes/no question and takes the next utterance as its answer: a yes (or "always") calls
 * confirmed, a no (or "never") calls denied, anything else calls cancel. Either way the
 * confirmation is done after that one answer.
 */
public class Confirmation extends Handler {
	public static String[] yes = { "yes", "yeah", "yep", "yup", "sure", "ok", "okay", "of course", "certainly", "correct", "right", "exactly",
			"affirmative", "go ahead", "do it", "please do", "absolutely", "ja", "jawohl", "genau", "richtig", "klar", "gerne" };
	public static String[] no = { "no", "nope", "nah", "not", "dont", "don't", "do not", "wrong", "negative", "cancel", "nein", "nicht",
			"falsch", "abbrechen" };
	public static String[] always = { "always", "every time", "immer", "jedes mal" };
	public static String[] never = { "never", "nie", "niemals" };

	private final String question;
	private final Confirmable confirmable;
	/**
	 * Whether the answer may be translated to English when it holds no yes or no word of the lists.
	 */
	private final boolean translateAnswer;

	public Confirmation(String question, Confirmable confirmable) {
		this(question, confirmable, true, true);
	}

	/**
	 * @param translateQuestion
	 *            false when the question is already in the user's language (it is then spoken as
	 *            given)
	 * @param translateAnswer
	 *            false when the answer is expected in the words of the lists (yes, ja, ...)
	 */
	public Confirmation(String question, Confirmable confirmable, boolean translateQuestion, boolean translateAnswer) {
		this.question = question;
		this.confirmable = confirmable;
		this.translateAnswer = translateAnswer;
		setActive();
		Speech.say(question, translateQuestion);
	}

	@Override
	public boolean handle(String input) throws Exception {
		// done comes first, so the confirmation has ended even if the Confirmable throws.
		done();
		Boolean answer = answer(input);
		// Translation is tried only when no list word matched, translation is allowed and the
		// language is not English; for example, a foreign reply translated to "sure" counts as a
		// yes.
		if (answer == null && translateAnswer && !LanguageSwitcher.isEnglish()) {
			String english = Translator.translateToEnglish(input);
			if (!empty(english)) answer = answer(english.toLowerCase());
		}
		Debugger.log("Confirmation> " + question + " : " + input + " = " + answer);
		if (answer == null) confirmable.cancel(question, input);
		else if (answer) confirmable.confirmed(question, input);
		else confirmable.denied(question, input);
		// STOP_HERE: the answer is used up even when it led to cancel.
		return STOP_HERE;
	}

	/**
	 * True for a yes, false for a no, null for anything else. Negations are tested first, so "not
	 * right" is a no.
	 */
	private static Boolean answer(String input) {
		// Never is also tested before always, so "no, always" is a no.
		if (matchWords(input, never) || matchWords(input, no)) return false;
		if (matchWords(input, always) || matchWords(input, yes)) return true;
		return null;
	}

	/**
	 * Also gives up the first place in line if this confirmation still holds it.
	 */
	@Override
	public void done() {
		super.done();
		// setInActive runs only while this is still first, so a newer active handler keeps its
		// place.
		if (activeHandler == this) setInActive();
	}

	@Override
	public String[] getKeywords() {
		return join(yes, no, always, never);
	}

	@Override
	public String getHelpMessage() {
		return EN.HELP_Confirmation;
	}
}
