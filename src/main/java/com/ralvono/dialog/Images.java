/*
 * Responds to Shower's image keywords and passes the whole input to the Shower handler, so both
 * answer image requests the same way.
 */
package com.ralvono.dialog;

import com.ralvono.util.lang.EN;

/**
 * "image of the sunset": shows images full screen, handing the request on to Shower.
 */
public class Images extends Handler {

	@Override
	public String[] getKeywords() {
		return Shower.IMAGE;
	}

	@Override
	public String getHelpMessage() {
		return EN.HELP_Shower;
	}

	@Override
	public boolean handle(String input) throws Exception {
		return get(Shower.class).handle(input);
	}
}
