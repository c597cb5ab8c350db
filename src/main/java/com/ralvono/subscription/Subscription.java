/*
 * Stand-in for the app-store billing that the app's purchase code runs on; the billing service is
 * not rebuilt. It always answers unpaid: only a test's own call may set `subscribed`.
 */
package com.ralvono.subscription;

import android.content.Intent;

import com.ralvono.voice.Speech;

/**
 * The full-version subscription. Without the store's billing no purchase can be made here.
 */
public class Subscription {
	public static final int requestCode = 10001;
	public static boolean subscribed = false;
	public static Subscription me;

	public static boolean isFullVersion() {
		return subscribed;
	}

	/**
	 * Would start the store's purchase flow; without billing it says so.
	 */
	public static void show() {
		Speech.say("Sorry, the store's billing is not available here.");
	}

	public static void unsubscribe() {
		subscribed = false;
	}

	/**
	 * No purchase flow is started, so no result can grant the subscription.
	 */
	public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onCreate() {
		me = this;
	}

	public void onDestroy() {
		me = null;
	}
}
