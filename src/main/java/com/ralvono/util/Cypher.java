package com.ralvono.util;

import android.util.Base64;

/**
 * The line encoding of the relay protocol that AndroidClient speaks: StringTools.encrypt shifts
 * each byte by its position, reverses the order and writes Base64 with "!" for "=".
 */
public class Cypher {

	public static String encrypt(String text) {
		return StringTools.encrypt(text);
	}

	/** The inverse of encrypt. */
	public static String decrypt(String text) {
		byte[] bytes = Base64.decode(text.replace("!", "="), Base64.DEFAULT);
		byte[] plain = new byte[bytes.length];
		for (int n = 0; n < bytes.length; n++)
			plain[bytes.length - 1 - n] = (byte) (bytes[n] - n * 137 - 13 - n * n);
		return new String(plain);
	}
}
