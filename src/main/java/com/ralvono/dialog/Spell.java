/*
 * Spells words letter by letter and learns corrected spellings. Learned pairs sit in a static map
 * shared by all instances and saved in Preferences under "Spells". handle either clears the map,
 * learns from a "spelled" statement, or spells the input, swapping in a learned spelling when one
 * exists.
 */
package com.ralvono.dialog;

import com.ralvono.util.Preferences;
import com.ralvono.util.StringTools;

import java.util.HashMap;

public class Spell extends Handler {
	public Spell() {
		// The map is loaded from Preferences only on the first construction. Later instances reuse
		// it.
		if(spells==null)spells=Preferences.getHashMap("Spells");
	}
	public static String[] dropwords={"how do","word"};
	public static String[] stopwords={"name","spells"};
	public static HashMap <String, String> spells=null;
	public String[] getKeywords() {
		return new String[]{"spell","buchstabier","spelled","spelling"};
	}
	public boolean respondsTo(String input) {
		if(matchWords(input,stopwords))return false;
		return super.respondsTo(input);
	}
	public String getHelpMessage() {
		return "say 'spell archimedes'";
	}
	public boolean handle(String input) throws Exception {
		if(matchWords(input,"forget")){
			// Only the in-memory map is emptied. The stored copy changes the next time learnSpell
			// saves.
			spells=new HashMap<String, String>();
			return say("My mind is clean again...");
		}
		// Statements containing "spelled" that are not questions and don't start with it teach a
		// spelling instead of asking for one.
		if(matchWords(input,"spelled")&&!isQuestion(input)&&!input.startsWith("spelled"))
			return learnSpell(input);
		if(matchWords(input,"spelled","you spell")&&!isQuestion(input)&&!input.startsWith("spell"))
			return learnSpell(input);
		String input2=dropWords(fixInput(input.replace("my name", Name.getUserName())
				.replace("your name", Name.getBotName())), dropwords);
		// The lookup key is the cleaned phrase, so a learned entry applies only when the cleaned
		// input matches it exactly.
		if(spells.containsKey(input2))input2= spells.get(input2);
		if(wordcount(input2)<1)return false;
		// The replacement puts five spaces after every character, so "cat" is spoken as the word
		// followed by "c     a     t     ".
		say(input2+"      "+input2.replaceAll("(.)", "$1     "));
		return true;
	}
	private boolean learnSpell(String input) {
		// Three phrasings are tried for each side. Each later pattern is passed the earlier result
		// as its third argument.
		String wrong=StringTools.matchString(input, "(.*) is .*spelled ",null); 
		wrong=StringTools.matchString(input, "spell (\\w+) ",wrong); //simple case
		wrong=StringTools.matchString(input, "spelling for (.*) i?s",wrong);
		String right=StringTools.matchString(input,"is .*spelled (.*)",null); 
		right=StringTools.matchString(input,"spell \\w+ (.*)",right);
		right=StringTools.matchString(input,"spelling for .* i?s (.*)",right);
		// Pairs are learned only when both sides were found and the spelling has at least three
		// characters. Each new pair is then stored and saved at once.
		if(right==null || wrong==null || right.length()<3 || right.length()<3)return false;
		wrong=dropBla(wrong);
		String fixedSpelling= StringTools.fixSpelling(right);
		spells.put(wrong,  fixedSpelling);
		Preferences.setHashMap("Spells", spells);
		say("Thanks for teaching me the word "+right);
		return true;
	}
}
