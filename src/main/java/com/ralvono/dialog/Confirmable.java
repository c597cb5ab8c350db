/*
 * Callback for Confirmation: exactly one of the three methods is called for each question, with
 * the question and the utterance that answered it.
 */
package com.ralvono.dialog;

/**
 * Receives the answer to a question asked through Confirmation: a yes, a no, or anything else.
 * Each call gets the question that was asked and the utterance that answered it.
 */
public interface Confirmable {
	void confirmed(String question, String input);

	void denied(String question, String input);

	void cancel(String question, String input);
}
