/*
 * Voice-memo handler. It responds to a noun plus a verb, or to input that starts with a memo word.
 * handle then routes to delete, send, record or play back. Sending uses VoiceMail.best, or asks
 * for a contact through a Choice whose chosen callback sets best and sends. The static start and
 * stop let other code begin or end recording, and stop sends on its own when recording is done and
 * a recipient is set.
 */
package com.ralvono.dialog;

import com.ralvono.util.EditDistance;
import com.ralvono.voice.AudioRecorder;
import com.ralvono.voice.Debugger;

public class Recorder extends Handler implements Confirmable, Choice.Choosable {
	/**
	 * Set by the constructor to the latest instance.
	 */
	static private Confirmable singleton;
	public static String[] Record = { "record", "take", "cord", "ford", "make", "nehm_auf", "aufnehm", "aufnahm", "recorder",
			"redhawk" };
	public static String[] Playback = { "playback", "play", "reverse", "revert", "invert", "backward", "listen", "inverse",
			"wiedergabe", "wiedergeb", "recording", "tape-recording" };
	public static String[] SEND = { "send", "sent", "mail", "email", "deliver" };
	/**
	 * Merges the shared SEARCH, SHOW and CREATE lists with this class's own verbs.
	 */
	public static String[] Verbs = join(SEARCH, SHOW, CREATE, SEND, Record, Playback);
	public static String[] Nouns = { "speech", "audio", "playback", "microphone", "voice", "note", "recording", "memo", "mike",
			"sound", "memo", "record", "recording", "voice note", "voice memo" };
	public static String[] keywords = join(Verbs, Nouns);
	public static String[] dropwords0 = {};
	
	public static String[] stopwords = {"music", "action"};
	public Recorder() {
		singleton = this;
	}

	public static String[] memo= {"playback","memo","record","recording","voice note","voice memo"};

	public boolean respondsTo(String input) {
		// A memo word at the start is enough on its own, so "memo ..." matches without a verb.
		return	matchWords(input, Nouns) && matchWords(input, Verbs)
				|| matchBeginning(input, memo);
	}

	public String[] getKeywords() {
		return keywords;
	}

	public String[] getDropwords() {
		return dropwords0;
	}

	public boolean handle(String input0) throws Exception {
		boolean handled = true;
		// Returns false for inputs with no noun, for questions, and for inputs that mention music
		// or action.
		if (!matchWords(input0, Nouns) || isQuestion(input0)
				|| matchWords(input0, stopwords))
			handled = false;
		else if (matchWords(input0, DELETE)) {
			say("recording deleted");
			AudioRecorder.deleteFile();
		} else if (matchWords(input0, SEND)) {
			if (VoiceMail.best != null)
				VoiceMail.send();
			else {
				// Contacts are parsed first so that contactEmails holds the names offered by the
				// Choice.
				ContactHandler.parseContacts();
				new Choice(this, "Whom for?", EditDistance.good, ContactHandler.contactEmails.keySet(), true);
			}
		} else if (!matchWords(input0, Playback) || matchWords(input0, CREATE)) {
			speak("Recording audio...");
			AudioRecorder.startRecording();
		} else {
			speak("You recorded...");
			// Any of these words switches playback to reverse.
			if (input0.contains("reverse") || input0.contains("revert") || input0.contains("backward") || input0.contains("invert") || input0.contains("inverse")) {
				AudioRecorder.playback(true);
			} else
				AudioRecorder.playback(false);

		}
		return handled;
	}

	public String getHelpMessage() {
		return "say 'record audio' to take voice notes.";
	}

	public static void stop() {
		if (AudioRecorder.isRecording) {
			AudioRecorder.stopRecording();
			// Sends at once only when recording finished and a recipient is already set; otherwise
			// it tells the user they can email it later.
			if (AudioRecorder.recordDone && VoiceMail.best != null)
				VoiceMail.send();
			else {
				say("Done.");
				popup("You can send it via email later.");
			}
		}
	}

	public static void start() {
		try {
			AudioRecorder.startRecording();
		} catch (InterruptedException e) {
			Debugger.error(e);
		}
	}

	public void cancel(String question, String input) {
	}

	public void confirmed(String question, String input) {
		VoiceMail.send();
	}

	public void denied(String question, String input) {
		say("OK, you can always find it in your files.");
	}

	public void chosen(String choice, String input, String q) {
		VoiceMail.best = choice;
		VoiceMail.send();
	}
}
