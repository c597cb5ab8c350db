/*
 * Places phone calls by voice. handle either dials a spoken number at once, or fuzzy-matches the
 * spoken name against the loaded contact phones and asks a Confirmation with this as its
 * Confirmable. It keeps the found number in the static number field and the name in
 * Preferences.who. confirmed later reads both, so they must stay unchanged until the answer
 * arrives.
 */
package com.ralvono.dialog;

import android.content.Intent;
import android.net.Uri;

import com.ralvono.util.Fixer;
import com.ralvono.util.Preferences;
import com.ralvono.util.StringTools;
import com.ralvono.util.lang.EN;

/**
 * Voice handler that phones a contact: "call john doe" finds the contact by fuzzy match, asks for
 * confirmation and then starts the call. A spoken number is dialed straight away.
 */
public class Call extends Handler implements Confirmable {
	public static String[] keywords = { "call", "dial", "calling", "anruf", "anrufen", "ruf" };
	/**
	 * The number of the contact awaiting confirmation; it is static, so a newer call request
	 * overwrites it.
	 */
	private static String number;

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public String getHelpMessage() {
		return EN.HELP_CALL;
	}

	@Override
	public boolean handle(String input) throws Exception {
		String who = fixInput(input);
		// An empty name after keyword removal (just "call") asks for a name instead of guessing
		// one.
		if (empty(who)) {
			say(EN.CALL_EXACTLY);
			return true;
		}
		// The cleaned text is used only for the number test; dial gets the raw text, and call
		// cleans it again.
		if (StringTools.isNumber(Fixer.fixPhoneNumber(who))) {
			dial(who);
			return true;
		}
		// contactPhones collects every phone type once all four are loaded.
		ContactHandler.checkCellPhones();
		ContactHandler.checkHomePhones();
		ContactHandler.checkWorkPhones();
		ContactHandler.checkMainPhones();
		String best = ContactHandler.findBest(who, ContactHandler.contactPhones.keySet());
		// With no best match, number stays null, and the empty check below reports that as no
		// match.
		number = best == null ? null : ContactHandler.getNumber(best, ContactHandler.contactMobiles);
		if (empty(number)) {
			say(EN.CALL_NO_MATCH);
			return true;
		}
		Preferences.who = best;
		new Confirmation(String.format(EN.CALL_REALLY, best), this);
		return true;
	}

	/** Starts a call to a number as spoken or stored, e.g. "0 1 7 5 5 5" or "+1 (555) 123-4567". */
	public static void dial(String number) {
		call(number, number);
	}

	private static void call(String number, String name) {
		say(String.format(EN.CALL_MSG, name));
		// ACTION_CALL starts the call directly, using the number cleaned by fixPhoneNumber as the
		// tel URI.
		startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", Fixer.fixPhoneNumber(number), null)));
	}

	@Override
	public void confirmed(String question, String input) {
		call(number, Preferences.who);
	}

	@Override
	public void denied(String question, String input) {
		say(EN.CALL_NO);
	}

	@Override
	public void cancel(String question, String input) {
		say(EN.CALL_CANCELED);
	}
}
