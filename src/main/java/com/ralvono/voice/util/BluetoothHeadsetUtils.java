/*
 * Turns the Bluetooth headset's SCO audio route on and off through the system AudioManager,
 * fetched anew from Preferences.context on every call, so that context must be set first. start
 * and stop keep no state of their own: whether the link is up lives only in the AudioManager,
 * which isOnHeadsetSco reads back.
 */
package com.ralvono.voice.util;

import android.content.Context;
import android.media.AudioManager;

import com.ralvono.util.Preferences;

/**
 * Routes the app's audio over a Bluetooth headset's SCO (call) link: start opens the link when
 * the device supports SCO, stop closes it.
 */
public class BluetoothHeadsetUtils {

	private static AudioManager audioManager() {
		return (AudioManager) Preferences.context.getSystemService(Context.AUDIO_SERVICE);
	}

	/** True while audio goes over a headset's SCO link, so speech must use the call stream. */
	public static boolean isOnHeadsetSco() {
		return audioManager().isBluetoothScoOn();
	}

	public void start() {
		AudioManager manager = audioManager();
		// On a device that cannot open SCO outside a call, start changes nothing at all.
		if (manager.isBluetoothScoAvailableOffCall()) {
			manager.startBluetoothSco();
			manager.setBluetoothScoOn(true);
		}
	}

	public void stop() {
		AudioManager manager = audioManager();
		manager.setBluetoothScoOn(false);
		manager.stopBluetoothSco();
	}
}
