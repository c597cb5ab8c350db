/*
 * Implemented by content that can be paged; returning false tells Paginator the page did not turn.
 */
package com.ralvono.dialog;

/**
 * Content that a Paginator pages through. Each call gets the utterance (or "next"/"previous" for
 * keys and swipes) and returns whether it could turn the page.
 */
public interface Paginatable {
	boolean more(String input);

	boolean back(String input);
}
