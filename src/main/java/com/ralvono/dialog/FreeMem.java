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
		// t is the allocated native heap size and t2 the free native heap size, both in bytes.
		long t = Debug.getNativeHeapAllocatedSize();
		long t2 = Debug.getNativeHeapFreeSize();
		say(t + " out of " + t2 + " bytes used");
		return true;
	}

}
