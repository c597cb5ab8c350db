/*
 * Maps spoken phrases to device toggles: airplane mode, bluetooth, the security settings screen,
 * GPS and the ringer mode. handle tests the topics in a fixed order, so the first match wins:
 * airplane words, then bluetooth, then "security settings", then GPS, and anything else falls
 * through to the ringer-mode block. Airplane mode is written as a system setting and then
 * broadcast. GPS opens the security settings screen and then sends a broadcast to the settings
 * widget. The ringer-mode fallback is the only branch that returns false, even when it changed the
 * mode.
 */
package com.ralvono.actions.settings;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;

import com.ralvono.dialog.Handler;

public class AirplaneMode extends Handler {
	/**
	 * Returned by getKeywords; it lists misheard variants such as "lane mode" and "g p s"
	 * alongside the words handle itself checks.
	 */
	public static String[] keywords = new String[] {"airplane mode",  "plane mode", "lane mode", "gps", "g p s", "silent mode", "silence mode", "vibrate mode", "vibration mode", "normal mode", "security settings", "bluetooth"};

	@Override
	public String getHelpMessage() {
		return "enable the airplane mode";
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean handle(String input) throws Exception {
		boolean handled = true;
		// Any airplane word enables airplane mode unless an off word is also present, so a bare
		// "airplane mode" turns it on.
		if (matchWords(input, "airplane", "plane", "lane")) {
			if (matchWords(input, Toggle.Off)) {
				android.provider.Settings.System.putInt(bot.getContentResolver(),
						"airplane_mode_on", 0);
				// The broadcast goes out after the setting is written, and its state extra matches
				// the value just stored.
				Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
				intent.putExtra("state", false);
				bot.sendBroadcast(intent);
				say("airplane mode disabled");
			} else {
				android.provider.Settings.System.putInt(bot.getContentResolver(),
						"airplane_mode_on", 1);
				Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
				intent.putExtra("state", true);
				bot.sendBroadcast(intent);
				say("airplane mode enabled");

			}
		}
		else if (matchWords(input, "bluetooth")) {
			// Without an on word this branch disables bluetooth, so a bare "bluetooth" turns it
			// off.
			if (matchWords(input, Toggle.On)) {
				android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();
				startActivity(new Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE));
				handled = say("bluetooth enabled");
			} 
			else {
				// Before the adapter is disabled, a discoverable request is launched with a
				// duration of 1 second.
				Intent discoverableIntent = new Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
				discoverableIntent.putExtra(android.bluetooth.BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 1);
				startActivity(discoverableIntent);
				android.bluetooth.BluetoothAdapter.getDefaultAdapter().disable();
				handled = say("bluetooth disabled");
			}

		}
		else if (input
				.contains("security settings")) {

			Intent myIntent = new Intent(
					android.provider.Settings.ACTION_SECURITY_SETTINGS);
			startActivity(myIntent, false, false);
		}else if ((matchWords(input, Toggle.On) || matchWords(input, START)) && input.contains("gps")) {

			// The GPS branch needs both an on or start word and the literal "gps". The screen
			// opens first, and turnGPSOn acts only if gps is missing from the allowed providers.
			Intent myIntent = new Intent(
					android.provider.Settings.ACTION_SECURITY_SETTINGS);
			startActivity(myIntent, false, false);
			turnGPSOn();
			speak("You can turn on GPS here...");
		} else if ((matchWords(input, Toggle.Off) || matchWords(input, STOP)) && input.contains("gps")) {
			Intent myIntent = new Intent(
					android.provider.Settings.ACTION_SECURITY_SETTINGS);
			startActivity(myIntent, false, false);
			turnGPSOff();
			speak("You can turn off GPS here...");
		} 
		else {
			// Ringer fallback. The checks below are independent ifs, so a phrase matching several
			// of them applies each in turn and the last one wins; for example, "vibrate toggle on"
			// ends in vibrate mode.
			AudioManager audioManager = (AudioManager) bot.getSystemService(Context.AUDIO_SERVICE);
			if (matchWords(input, "normal mode")) {
				audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			}
			if (matchWords(input, "silent", "silence")) {
				if (matchWords(input, Toggle.On)) {
					audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
				}
				if (matchWords(input, Toggle.Off)) {

					audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
				}
			}
			if (matchWords(input, "vibrate", "vibration")) {
				// Toggle flips from any mode other than vibrate to vibrate, and from vibrate back
				// to normal. A following on or off word can still override it.
				if (matchWords(input, Toggle.toggle)) {
					if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE) {
						audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
					} else {
						audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
					}
				}
				if (matchWords(input, Toggle.On)) {
					audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
				}
				if (matchWords(input, Toggle.Off)) {
					audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
				}
			}
			// Reports false even after the ringer mode was changed above.
			handled = false;
		}
		return handled;
	}

	/**
	 * Reads the allowed location providers string and sends the widget broadcast only when "gps"
	 * is not in it.
	 */
	private void turnGPSOn() {
		// If GPS is turned off, turn it on
		String provider = android.provider.Settings.Secure.getString(
				bot.getContentResolver(),
				"location_providers_allowed");
		if (!provider.contains("gps")) { // if gps is disabled
			final Intent poke = new Intent();
			poke.setClassName("com.android.settings",
					"com.android.settings.widget.SettingsAppWidgetProvider");
			poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
			poke.setData(Uri.parse("3"));
			bot.sendBroadcast(poke);
		}
	}

	/**
	 * Sends the same broadcast as turnGPSOn; the opposite guard on the provider list decides
	 * whether it is sent.
	 */
	private void turnGPSOff() {
		String provider = android.provider.Settings.Secure.getString(
				bot.getContentResolver(),
				"location_providers_allowed");
		if (provider.contains("gps")) { // if gps is enabled
			final Intent poke = new Intent();
			poke.setClassName("com.android.settings",
					"com.android.settings.widget.SettingsAppWidgetProvider");
			poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
			poke.setData(Uri.parse("3"));
			bot.sendBroadcast(poke);
		}
	}

}
