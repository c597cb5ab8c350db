/*
 * Bluetooth voice handler. It ignores phrases mentioning settings; otherwise it queues the work on
 * the UI thread and returns true at once. Inside the runnable the phrase is checked for off,
 * "use", on or "connect", toggle, and finally a plain status report, in that order.
 * BluetoothAdapter here resolves to the reflection wrapper in this package, not the platform
 * class. Disabling also resets the audio mode to normal, undoing the in-call mode that
 * connectBluetooth sets.
 */
package com.ralvono.actions.settings;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.ralvono.dialog.Handler;

public class Bluetooth extends Handler {

	public static final String keywords[] = { "blue tooth", "bluetooth" };
	/**
	 * Request code passed to startActivityForResult in connectBluetooth.
	 */
	private int REQUEST_ENABLE_BT = 1;

	@Override
	public String getHelpMessage() {
		return "turn bluetooth on or off";
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean handle(String input) throws Exception {
		boolean handled = false;
		// Phrases containing "setting" are left unhandled, and handle returns false.
		if (!matchWords(input, "setting")) {
			Runnable action = new Runnable() {
				@Override
				public void run() {

					// Builds a fresh wrapper on every run. Off is tested first, so "turn off" wins
					// over any later match.
					BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
					if (matchWords(input, Toggle.Off)) {
						bt.disable();
						((AudioManager) bot.getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_NORMAL);
						say("bluetooth is disabled");
					} else if (matchWords(input, "use")) {
						startActivity(new Intent(
								BluetoothAdapter.ACTION_REQUEST_ENABLE), false,
								false);
					} else if (matchWords(input, Toggle.On, "connect")) {
						// On or "connect" enables the adapter directly, also launches the enable
						// request, then switches audio to in-call mode through connectBluetooth.
						bt.enable();
						say("bluetooth is enabled");
						startActivity(new Intent(
								BluetoothAdapter.ACTION_REQUEST_ENABLE), false,
								false);
						connectBluetooth();
					} else if (matchWords(input, Toggle.toggle)) {
						if (bt.isEnabled()) {
							bt.disable();
							((AudioManager) bot.getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_NORMAL);
							say("bluetooth is disabled");
						} else {
							bt.enable();
							say("bluetooth is enabled");
							startActivity(new Intent(
									BluetoothAdapter.ACTION_REQUEST_ENABLE),
									false, false);
						}
					} else {
						// With no action word, the current state is only spoken.
						if (bt.isEnabled()) {
							say("bluetooth is enabled");

						} else {
							say("bluetooth is disabled");
						}

					}

				}
			};
			bot.runOnUiThread(action);
			// Set before the runnable runs, so the result does not depend on what the runnable
			// does.
			handled = true;
		}
		return handled;
	}

	/**
	 * Called right after enable(). If the adapter still reads as disabled, it asks again through
	 * startActivityForResult with REQUEST_ENABLE_BT.
	 */
	private void connectBluetooth() {
		AudioManager audioManager = (AudioManager)
				bot.getSystemService(Context.AUDIO_SERVICE);

		// This switches audio to in-call mode before it checks the adapter; disabling bluetooth
		// switches it back to normal.
		audioManager.setMode(AudioManager.MODE_IN_CALL);
		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
				.getDefaultAdapter();
		if (!mBluetoothAdapter.isEnabled()) {
			Intent enableBtIntent = new Intent(
					BluetoothAdapter.ACTION_REQUEST_ENABLE);
			bot.startActivityForResult(enableBtIntent,
					REQUEST_ENABLE_BT);
		}
	}

	private void getDevices() {
	}
}
