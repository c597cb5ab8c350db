/*
 * Keeps one global pager. The statics singleton and action are shared by the voice handler and by
 * next and back, which keys and swipes call. page turns through action and counts failures; three
 * in a row end the paginator through done, which clears both statics.
 */
package com.ralvono.dialog;

import com.ralvono.util.lang.EN;
import com.ralvono.voice.Debugger;

/**
 * Pages through whatever is set as action: while set, "next"/"more" call its more() and
 * "back"/"previous" its back(). Media and volume keys and swipes page through next() and back().
 * Only one paginator is set at a time; a new one replaces the old.
 */
public class Paginator extends Handler {
	public static String[] NEXT = { "next", "more", "forward", "weiter", "naechste", "nächste", "mehr" };
	public static String[] BACK = { "back", "previous", "backward", "zurueck", "zurück", "vorige", "vorherige" };

	public static Paginator singleton;
	public static Paginatable action;
	/**
	 * Page turns in a row that the action could not make. After three the paginator is done.
	 */
	public static int badCount = 0;

	public Paginator(Paginatable paginatable) {
		// Ending the old singleton also clears action, which is why action is set only afterwards.
		if (singleton != null) singleton.done();
		singleton = this;
		action = paginatable;
		badCount = 0;
	}

	/**
	 * Points the set paginator at paginatable, or sets a new one.
	 */
	public static void set(Paginatable paginatable) {
		// Without a paginator a new one is made; otherwise only the target changes, and badCount
		// keeps its count.
		if (singleton == null) new Paginator(paginatable);
		else action = paginatable;
	}

	public static boolean next() {
		return page(true, EN.NEXT);
	}

	public static boolean back() {
		return page(false, EN.PREVIOUS);
	}

	private static boolean page(boolean forward, String input) {
		// action is read once, so the null check and the call use the same target.
		Paginatable paginatable = action;
		if (paginatable == null) return false;
		boolean paged = false;
		try {
			paged = forward ? paginatable.more(input) : paginatable.back(input);
		} catch (Exception e) {
			// An exception counts as a failed turn.
			Debugger.error(e);
		}
		if (paged) badCount = 0;
		else if (++badCount > 2 && singleton != null) singleton.done();
		return paged;
	}

	@Override
	public boolean respondsTo(String input) {
		// Responds only while something is set to page through.
		return action != null && super.respondsTo(input);
	}

	/** "back to homescreen" is for Self, which ends the images, not a page back. */
	@Override
	public String[] getStopwords() {
		return Self.keywords;
	}

	@Override
	public boolean handle(String input) throws Exception {
		if (matchWords(input, BACK)) return page(false, input);
		if (matchWords(input, NEXT)) return page(true, input);
		// Inputs with neither word go on with CONTINUE.
		return CONTINUE;
	}

	public void stop() {
		done();
	}

	/**
	 * Leaves the answer chain and, if this is the set paginator, unsets it.
	 */
	@Override
	public void done() {
		super.done();
		if (singleton == this) {
			singleton = null;
			action = null;
		}
	}

	@Override
	public String[] getKeywords() {
		return join(NEXT, BACK);
	}

	@Override
	public String getHelpMessage() {
		return EN.HELP_Paginator;
	}
}
