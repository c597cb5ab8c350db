package com.ralvono.util;

/**
 * Affiliate ad settings. With useMoVend set, the app shows no image ads of its own.
 */
public class Affiliates {
	public static boolean useMoVend = false;
}
