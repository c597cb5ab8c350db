/*
 * Responds to requests to delete history, chat or everything by speaking a reassurance; nothing is
 * actually cleared.
 */
package com.ralvono.dialog;

/**
 react to clear history commands
 */

public class History extends Handler {
 public static String[] verbs = DELETE;
 public static String[] nouns = {"history", "chat" ,"everything"};

 @Override public String[] getDropwords() {
  return null;
 }

 @Override public boolean respondsTo(String input) {
  // Needs both a DELETE verb and a noun, as in 'clear history'.
  return matchWords(input, verbs) && matchWords(input, nouns);
 }

 @Override public String getHelpMessage() {
  return "say 'clear history' to make me forget almost everything you said";
 }

 @Override public String[] getKeywords() {
  return join(verbs, nouns);
 }

 @Override public boolean handle(String input) throws Exception {
  say("Don't worry. I can hardly even remember your name.");
  return true;
 }
}
