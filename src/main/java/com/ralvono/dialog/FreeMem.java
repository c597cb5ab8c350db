/*
 * Answers memory keywords by speaking the native heap's allocated size and free size in bytes.
 */
package com.ralvono.dialog;

import android.os.Debug;

public class FreeMem extends Handler {
	public static String[] keywords = new String[] { "mem", "memory" };

	@Override
	public String getHelpMessage() {
		return null;
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean handle(String input) throws Exception {
		long allocated = Debug.getNativeHeapAllocatedSize();
		long free = Debug.getNativeHeapFreeSize();
		say(allocated + " out of " + free + " bytes used");
		return true;
	}

}
