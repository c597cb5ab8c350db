/*
 * Relays spoken input to a conversation partner through an AndroidClient, as dictation or as a
 * chat. respondsTo decides whether this handler claims an utterance. The first handle call builds
 * the client from the owner's account string and a receiver taken from the utterance; later calls
 * send text or switch partner. inferReceiver parses a name after phrases like "chat with" and
 * matches it against contacts, and it may open a Choice whose answer comes back through chosen.
 * The shared state is the singleton's active flag, the broadcaster, the stopper and the remembered
 * partner; stopDictating clears them.
 */
package com.ralvono.dialog;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.ralvono.util.AndroidClient;
import com.ralvono.util.EditDistance;
import com.ralvono.util.Preferences;
import com.ralvono.voice.Answer;
import com.ralvono.voice.Listener;
import com.ralvono.voice.Notify;
import com.ralvono.voice.Speech;

public class Dictator extends Handler implements Choice.Choosable, Stoppable {

	/**
	 * The static active accessors read and write this shared instance's flag, not the calling
	 * instance's.
	 */
	public static Dictator singleton = new Dictator();
	public static Dictator get(){return singleton;}
	public static boolean isActive() {
		return singleton.active;
	}
	public static void setActive(boolean active) {
		singleton.active = active;
	}
	public String getHelpMessage() {
		return "say 'chat with Peter in russian' to have a translated conversation";
	}

	public static String[] keywords = {"dictate", "dictating", "dictated", "to pc", "connect", "test with", "to mac", "send home", "dictation", "reconnect", "chat with", "talk with", "speak with", "check with", "ted with", "chad with", "sprich mit", "chatte mit", "rede mit", "nachricht an", "nachrichten an", "kette mit", "dig dug", "translated conversation"

	};
	public static String[] SLEEP = new String[]{"go to sleep"};
	public static String[] TO = {"talk to", "talk with", "check with", "chat with", "new connection", "connect with", "connect to", "conversation with"};
	public static String[] stopwords = {"bluetooth", "wi-fi", "wi fi", "wifi", "tell me", "at the end", "me", "internet", "facebook"};
	private static String lastline;

	public Dictator() {
	}
	
	@Override
	public String[] getKeywords() {
		return keywords;
	}

	private AndroidClient broadcaster;
	private Stopper stopper;
		

	/**
	 * The order of checks matters. Disconnect phrases always stop and refuse, a start word plus a
	 * keyword claims the input, and negation or a stop word plus a keyword stops. While inactive,
	 * stopwords refuse; while active, every input is claimed. For example, "stop dictating" stops
	 * and returns false.
	 */
	public boolean respondsTo(String input) {
		if (matchWords(input, "disconnect", "close connection", "cancel")) {
			stopDictating();
			return false;
		} else if (matchWords(input, START) && matchWords(input, keywords))
			return true;
		else if ((dont(input) || matchWords(input, STOP)) && matchWords(input, keywords)) {
			stopDictating();
			return false;
		} else if (!active && matchWords(input, stopwords))
			return false;
		else if (active)
			return true;
		return super.respondsTo(input);
	}
	
	public static boolean dictation = false;
	public boolean handle(String input0) throws Exception {
		if (matchWords(input0, "dictation"))
			dictation = !dont(input0);
		// Later steps read the untranslated utterance rather than input0.
		String input = Answer.untranslated.get();
		setActive();
		if (matchWords(input, "standby", "quit")) {
			stopDictating();
			say("ok, disconnected");
			// The return is true only when the quit command also mentions dictation or computer.
			return matchWords(input, "dictation", "computer");
		} else if (broadcaster == null) {
			stopper = new Stopper(this);
			me = ownerAccounts();
			broadcaster = new AndroidClient(me, inferReceiver(input));
			Listener.dolisten();
			return true;
		} else {
			if (matchBeginning(input, "reconnect","connect")) broadcaster.reconnect();
			else {
				broadcaster.setPartner(inferReceiver(input));
				// Inputs containing "connect" only update the partner and are never sent as text.
				if (!input.contains("connect"))broadcaster.send(input);
				// Listening restarts at once in dictation mode or when the client has no
				// backchannel.
				if (dictation || !broadcaster.hasBackchannel) {
					Listener.dolisten();
				}
			}
		}
		return true;
	}

	private String partner = DESKTOP, me;
	private static final String DESKTOP = "desktop";
	private String[] desktop = {DESKTOP,"mac","pc","p c","computer"};

	/**
	 * Returns one of several things: the previous partner, DESKTOP, null while a Choice is
	 * pending, "to,partner" for an unknown name, or five comma-joined fields: to, translation,
	 * contact, email, phone.
	 */
	private String inferReceiver(String input) {
		String partner = this.partner; //or last partner
		if (matchWords(input, TO)) {
			String to = cutHead(input, TO);
			// If cutHead left the input unchanged, no name was found.
			if (to.equals(input))
				return partner;
			to = dropWords(to, PRONOUNS);
			to = cutTail(to, "in");
			// Names of zero words or more than five words are rejected.
			if (wordcount(to) < 1 || wordcount(to) > 5)
				return partner;
			if (matchWords(to, desktop))
				return DESKTOP;
			Notify.popup("Trying to match contact: " + to);
			// The name is remembered in lowercase before lookup, so even an unmatched name becomes
			// the next default partner.
			this.partner = to.toLowerCase();
			// findBest reports its rank through this static field, so it is reset first and read
			// right after.
			EditDistance.best_rank=999;//HACK!
			String contact = ContactHandler.findBest(to);
			double bestrank = EditDistance.best_rank;
			if (contact == null)
				return this.partner;
			// A rank below 0.4 connects directly. From 0.4 up to but not including 2.5, the user
			// is asked to pick a contact. Above 2.5, only the raw name is returned. A rank of
			// exactly 2.5 falls through and connects. For example, a rank of 1.2 asks "Whom
			// exactly?".
			if (!(bestrank < 0.4))
				if (contact != to && contact != this.partner)
					if (bestrank < 2.5) {
						new Choice(this, "Whom exactly?", EditDistance.good, ContactHandler.contactNames, true);
						return null;
					} else if (EditDistance.best_rank > 2.5) {
						popup("Couldn't find contact " + to + ".  Searching the Internets...");
						return to + "," + this.partner;
					}
			Preferences.who=contact;
			popup("Connecting with " + contact + " ...");
			String translation = fixInput(to);
			String email = ContactHandler.getEmail(contact);
			String tele = ContactHandler.getNumber(contact, ContactHandler.contactPhones);
			return to + "," + translation + "," + contact + "," + email + "," + tele;
		}
		return partner;
	}

	/**
	 * Clearing broadcaster makes the next handle call build a fresh connection.
	 */
	public void stopDictating() {
		if (stopper != null)
			stopper.done();
		stopper = null;
		setInActive();
		if (broadcaster != null)
			broadcaster.stop();
		broadcaster = null;
		Notify.popup("Stopped Dictating");
	}

	/**
	 * Called by the Stopper. A disconnect or keyword phrase tears the connection down; any other
	 * last input is handled as a message, and its exceptions are printed, not rethrown.
	 */
	public void stop() {	// from stopper
		if (matchWords(Answer.last_input.get(), "disconnect", "close connection", "cancel"))
			stopDictating();
		else if (matchWords(Answer.last_input.get(), keywords))
			stopDictating();
		else try {
			handle(Answer.last_input.get());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Account lookup failures are swallowed, leaving "android;" plus the user name. With one
	 * account of type t and name n, the result is "android;t:n," followed by the user name.
	 */
	public static String ownerAccounts() throws Exception {
		String accs = "android;";
		try {Account[] a = AccountManager.get(bot).getAccounts();
			
		for (Account account : a) {
			accs += account.type + ":" + account.name + ",";
		}
		}catch (Exception e){}
		return accs + Name.getUserName();
	}


	/**
	 * Consecutive identical incoming lines are spoken once; lastline is static and shared.
	 */
	public static void received(String line) {
		if (!line.equals(lastline)) {
			lastline = line;
			Speech.speak(line, false);
		}
		
	}
	
	/**
	 * Expects broadcaster to have been created by handle before the choice is answered.
	 */
	@Override
	public void chosen(String choice, String input, String question) {
		partner = choice;
		broadcaster.setPartner(choice);
		popup("Connecting with " + choice + " ...");
	}



}
