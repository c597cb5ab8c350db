/*
 * Speaks hints built from other handlers' help messages and steps forward or back through them.
 * The constructor collects the hints once. handle does nothing while Tools.connected is set. Its
 * first call gives only a general introduction; later keyword inputs mark the handler active and
 * speak the next hint, and stop drops the paginator and stopper.
 */
package com.ralvono.dialog;

import com.ralvono.voice.Answer;
import com.ralvono.voice.Tools;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

public class DidYouKnow extends Handler implements Paginatable, Confirmable, Stoppable {
	public static String[] keywords = { "did you know", "what can i say", "what can i do", "what can you do", "what else can i say", "your functions", "what else can you do", "you capable of", "hidden features", "other features", "what you can do", "what i can say", "what else can i", "what else can you", "features", "what is new", "what to do", "in your file", "abilities", "commands", "magic function", "what to say", "what do you do" };

	Vector<String> features = new Vector<String>();
	private boolean isActive;

	public DidYouKnow() {
		// Iterates over a copy, so only handlers already registered at construction contribute,
		// excluding this one and empty messages.
		ArrayList<Handler> hs = (ArrayList<Handler>) Answer.handlers.clone();
		for (Handler h : hs) {
			String helpMessage = h.getHelpMessage();
			if (h != this && helpMessage != null && !helpMessage.equals(""))
				features.add(helpMessage);
		}
	}

	public String getHelpMessage() {
		return "say 'what can I say' to get a hint for a new feature";
	}

	@Override
	public String[] getKeywords() {
		// While active, no keywords are offered.
		return isActive ? null : keywords;
	}
	

	public boolean handle(String input0) throws Exception {
		if (Tools.connected) return false;
		// Created lazily; stop nulls both, so they are rebuilt on the next call.
		if (paginator == null)
			paginator = new Paginator(this);
		if (stopper == null)
			stopper = new Stopper(this);
		if (checkFirstCall()) return true;
		if (matchWords(input0, keywords)) {
			setActive();
			more(input0);
			return true;
		}
		setInActive();
		return false;
	}
	
	
 
	/**
	 * more increments before reading, so starting from 0 the first hint spoken is index 1, unless
	 * there is just one hint.
	 */
	private int counter = 0;
	private boolean firstCall=true;
	private Paginator paginator;
	private Object stopper;
	
	private boolean checkFirstCall() {
		if(firstCall){
			firstCall=false;
			say("I can read the news, lauch applications, send email, text messages, search images, apps and places, translate and do much more for you!");
		return true;}
		return false;
	}

	public boolean back(String input) {
		counter--;
		// Wraps below zero to the last hint.
		if (counter < 0)
			counter = features.size() - 1;
		say(features.get(counter));

		return true;
	}

	public boolean more(String input) {
		counter++;
		if (counter >= features.size())
			counter = 0;

		String string = features.get(counter);
		String preamble = "";
		// Seven outcomes but five preambles; 5 and 6 leave it empty, so about 2 in 7 hints have
		// none.
		int r = new Random().nextInt(7);
		switch (r) {
		case 0:
			preamble = "just ";
			break;
		case 1:
			preamble = "you can ";
			break;
		case 2:
			preamble = "did you know that you can ";
			break;
		case 3:
			preamble = "try to ";
			break;
		case 4:
			preamble = "feel free to ";
			break;
		}
		say(preamble + string);
		return true;
	}


	void start() {
		new Confirmation("Did you know that there are many little things I can do for you and you can just ask me for help anytime?", this,
				true, true);
	}

	@Override
	public void confirmed(String question, String input) {
	}

	@Override
	public void denied(String question, String input) {
	}

	@Override
	public void cancel(String question, String input) {
	}
	@Override
	public void stop() {
		if (paginator != null)paginator.done();
		paginator=null;
		stopper=null;
	}


}
