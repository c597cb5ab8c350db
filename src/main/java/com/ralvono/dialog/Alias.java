package com.ralvono.dialog;

import com.ralvono.util.Preferences;
import com.ralvono.voice.Answer;

import java.util.HashMap;

public class Alias extends Handler {

	public static String[] aliasWords={};

	public static String[] keywords = {"when i say", "as alias", "as soon as i", "once i say", "whenever i say" };

	public static String[] dropwords= {"learn","remember","do","as","for"};

	static HashMap<String, String> aliases = new HashMap<String, String>();

	@Override
	public String[] getDropwords() {
		return dropwords;
	}

	@Override
	public String getHelpMessage() {
		return "try some dressage: 'when i say SIT you purr'";
	}

	@Override
	public String[] getKeywords() {
		return join(keywords,aliasWords);
	}

	@Override
	public boolean handle(String input) throws Exception {
		// Loads stored aliases on first use. While the map stays empty, it reloads on every call.
		if(empty(aliases)) {
			aliases = Preferences.getHashMap("Aliases");
			aliasWords = aliases.keySet().toArray(new String[]{}) ;
		}
		input=input.toLowerCase();
		// Separators are tried in order. Each try is skipped if it leaves fewer than two parts or
		// an empty first part, e.g. "when i say sit you purr" falls through to the "you" split.
		String[] inputs = input.split("when i say");
		if(inputs.length<2||inputs[0].equals("")) inputs = input.split("once i say");
		if(inputs.length<2||inputs[0].equals("")) inputs = input.split("whenever i say");
		if(inputs.length<2||inputs[0].equals("")) inputs = input.split("as soon as i");
		if(inputs.length<2||inputs[0].equals("")) inputs = input.split("you");

		// Exactly two parts define an alias; one part, or three or more, is a lookup.
		if (inputs.length == 2) {
			String aliasQuestion = fixInput(inputs[0].trim());
			String aliasAnswer = inputs[1].trim();
			// E.g. "purr when i say sit" has no "you", so the trigger is "sit" and the action
			// "purr".
			if(input.startsWith("you") || !input.contains("you")) {
				aliasQuestion = fixInput(inputs[1].trim());
				aliasAnswer = inputs[0].trim();
			}
			aliasWords=join(aliasWords, aliasQuestion);
			aliases.put(aliasQuestion, aliasAnswer);
			// The whole map is saved on each new definition; put replaces an earlier action for
			// the same trigger.
			Preferences.setHashMap("Aliases",aliases);
			say("I will follow your command!");
		} else {
			String answer = aliases.get(fixInput(input));
			if(answer==null)
				answer=aliases.get(input);
			if(answer!=null) {
				if(answer.trim().startsWith("say ")) return say(answer.trim().substring(4));
				// The first handler that both responds and handles wins; if none does, the input
				// is not handled here.
				for (Handler h : Answer.handlers) {
					if (h.respondsTo(answer) && h.handle(answer)) return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Only changes the in-memory map; it is stored only when a later definition saves the map.
	 */
	public static void addAlias(String trigger, String action) {
		aliasWords=join(aliasWords, trigger);
		aliases.put(trigger, action);
	}

}
