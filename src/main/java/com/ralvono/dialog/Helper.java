/*
 * Answers help requests by finding another handler that would accept the same input and speaking
 * that handler's help message.
 */
package com.ralvono.dialog;

import com.ralvono.voice.Answer;

import java.util.Random;

/**
 * Help functions.
 */
public class Helper extends Handler {
	public static String[] keywords = {"how I can", "how can I", "how do I", "how to", "keywords for", "assistence", "help", "help!", "how can we", "you useful",
			"capabilitie", "abilities", "what can i do", "what can i say", "command", "function", "instructions", "what should i do", "what do i do",
			"what to say", "customer care", "tutorial", "go to manual", "go to menu", "open manual", "open menu", "wie kann", "was kann", "was kannst", "what i can do", "what i can say", "instruction"};
	public static String[] dropwords0 = {"do", "this or that" };
	public static String help_message = "Just ask 'what can I do' to find out about my functions";
	public static String command_list_url = "http://voiceapp.example/voiceactions.html";
	private int command_list_url_shown = 0;

	@Override public String[] getDropwords() {
		return dropwords0;
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	/** Answers with the help message of the first other handler that responds to the input. */
	@Override
	public boolean handle(String input) throws Exception {
		// Near-empty requests such as a bare 'help' get the generic message. The command list
		// opens only on the first two such calls (counter 0 and 1), but true is always returned.
		if (fixInput(input).length() < 3) {
			say(getHelpMessage());
			if(command_list_url_shown++<2)
				open(command_list_url);return true;
		}
		// Handlers are tried in Answer.handlers order, skipping this one, and skipping SMS when
		// the input starts with an SMS primary word. The first handler with a non-empty help
		// message wins; those without one are passed over.
		for (Handler h : Answer.handlers)
			if (h != this && h.respondsTo(input))
				if (h.getClass()!=SMS.class || !matchBeginning(input,SMS.primary))
				{
				if (input.contains("keywords")) {
					String keys = "";
					for (String s : h.getKeywords())
						keys += s + ", ";
					keys += " ...";
					say("These keywords are associated with " + h.getClass().getName() + ":  " + keys);
				}
				String helpMessage = h.getHelpMessage();
				if (helpMessage != null && !helpMessage.equals("")) {
					say(helpMessage);
					return true;
				}
			}
		// With no match, one call in three gives the upgrade line. Otherwise false is returned
		// when actions is off, so others can answer; when it is on, the command list opens.
		if (new Random().nextInt(3) == 0) {
			say("Maybe I will be able to help you with that after my next upgrade");return true;
		}
		if(!actions) return false;
		say(getHelpMessage());
		open(command_list_url);
		return true;
	}

	@Override
	public String getHelpMessage() {
		return help_message;
	}

}
