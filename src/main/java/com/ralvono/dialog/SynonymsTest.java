/*
 * Checks that a stored statement about 'my husband's name' is recalled by the matching question,
 * reading the spoken reply from Answer.last_response.
 */
package com.ralvono.dialog;

import com.ralvono.voice.Answer;

public class SynonymsTest {

	public void testWife() throws Exception {
		Synonyms synonyms = new Synonyms();
		synonyms.handle("my husband's name is joe");
		synonyms.handle("what is my husband's name");
		assertResultContains("joe");
	}

	private void assertResultContains(String joe) {
		assert(Answer.last_response.get().contains(joe));
	}
}
