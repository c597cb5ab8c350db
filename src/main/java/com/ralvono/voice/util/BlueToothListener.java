/*
 * Offers a static register hook whose empty body does nothing when called.
 */
package com.ralvono.voice.util;

public class BlueToothListener {

	public static void register() {

	}
}
