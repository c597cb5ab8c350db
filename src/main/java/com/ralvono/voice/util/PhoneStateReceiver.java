/*
 * Tracks call state from phone-state broadcasts in the static offTheHook flag. Ringing and
 * off-hook both cancel the listener, stop whistle detection and set the flag, and off-hook also
 * leaves standby. Idle clears the flag. Exceptions are logged.
 */
package com.ralvono.voice.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.ralvono.dialog.Standby;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Listener;

public class PhoneStateReceiver extends BroadcastReceiver {
	public static boolean offTheHook = false;

	@Override public void onReceive(final Context context, Intent intent) {
		try {
			String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
			intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
			if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
				Listener.cancel();
				WhistleUpService.stop();
				offTheHook = true;
			}
			if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
				offTheHook = false;
			}
			if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
				Listener.cancel();
				WhistleUpService.stop();
				Standby.standby.set(false);
				offTheHook = true;
			}
		} catch (Exception e) {
			Debugger.error(e);
		}
	}
}
