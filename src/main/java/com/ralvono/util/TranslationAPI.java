/*
 * Declares one method that takes source, target and text strings and returns a string.
 */
package com.ralvono.util;

public interface TranslationAPI {

	String translate(String source, String target, String text);

}
