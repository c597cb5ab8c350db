/*
 * Spots quit phrases by exact match after filler words are stripped. exit then speaks any pending
 * reminders and a goodbye, and quits the bot unless standby is active.
 */
package com.ralvono.dialog;

import com.ralvono.voice.Bot;
import com.ralvono.voice.Speech;

public class Quitter extends Handler {
	/**
	 * Holds the most recently built instance.
	 */
	public static Quitter me;
	public static String[] keywords = "get me out,go home,break,exit,exid,leave,quit,ende,halt,raus,raus hier,get me out of here,get me outta here,bye,goodbye,bye bye,good bye,i gotta go,go to sleep,turn of,hide,disappear,homescreen,home screen,close,switch off,close,end,piss off,closest,fuck off,shut down,deactivate,good night,see you later,go away,raus hier,turn off,switch off,stand by,power of,turn off phone,power off,close voice,disable voice,off,gnite,squid,quick,quid,quinn,finish,schließe,schließen,beende,beenden".split(",");

	public static String[] app = "application,phone,app,programm,program".split(",");

	public String[] getKeywords() {
		return keywords;
	}

	public Quitter() {
		me = this;
	}

	/**
	 * Uses equality, not containment, in two passes: first after dropBla, then after also removing
	 * the global drop words and app nouns, so "close app" becomes "close" and matches. While a
	 * TwentyQuestions game runs, "close" is removed first so "close question round" does not quit.
	 */
	public boolean respondsTo(String input) {// overridden
		if (TwentyQuestions.gameStarted) // "close question round"
			input = dropWords(input, "close");
		input = dropBla(input);
		for (String k : keywords)if (input.equals(k)) return true;

		input = dropWords(input,Handler.join(Handler.global_dropwords,app));
		for (String k : keywords)if (input.equals(k)) return true;

		return false;
	}

	public boolean handle(String input0) {
		exit();
		return true;
	}

	public String getHelpMessage() {
		return "say 'close this application'  to leave";
	}

	public static void exit() {
		String reminders = Reminder.getReminderMessages();
        // The reminder is spoken only when the text is neither empty nor "none".
        if (!empty(reminders) && !"none".equals(reminders.trim())) Speech.speak("reminder: " + reminders, false);

		// Set before the goodbye is queued, so the flag is already on when that speech plays.
		Speech.finishWhenDone = true;
		Speech.speak("okay, ciao", false);
		// In standby the bot keeps running after the goodbye.
		if (!Standby.standby.get()) Bot.quit();
	}

}
