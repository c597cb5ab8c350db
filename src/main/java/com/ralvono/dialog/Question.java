/*
 * Says a prompt, lends the wrapped handler's keywords, and passes the user's next input to that
 * handler once.
 */
package com.ralvono.dialog;

public class Question extends Handler {
	
	static String[] specialWords = "remember,explain,define,search,wiki,lookup,translate,call,todo,exit,quit,finish,end".split(",");
	public static String[] keywords=Questions;
	private final Handler action;
	public Question(String text, Handler h) {
		this.action=h;
		// keywords is static, so each new Question replaces the keywords of every Question.
		keywords = h.getKeywords();
		say(text);
	}

	public String[] getKeywords() {
	  return keywords;
	}
	public boolean handle(String input0) throws Exception {
		if(action!=null){
			// Finishes this question before delegating, so it is closed even if action.handle
			// throws.
			done();
			return action.handle(input0);
		}
		return false;
	}

	public String getHelpMessage() {
	  return "";
	}
}
