package com.ralvono.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvono.voice.Debugger;
import com.ralvono.voice.IAlarm;
import com.ralvono.voice.Notify;
import com.ralvono.voice.Speech;
import com.ralvono.voice.VoiceActions;

/**
 * Receives the reminder broadcasts that Reminder schedules with the AlarmManager (extras "nummer"
 * and "message#nummer") and tells the due reminder to the user: notification, alarm sound and
 * speech through the app.
 */
public class Alarm extends BroadcastReceiver implements IAlarm {

	/**
	 * True from the moment a reminder is due until it has been spoken, so that ShakeWatcher does
	 * not take the phone being picked up for a shake.
	 */
	public static boolean alarming = false;

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			if (Preferences.context == null)
				Preferences.context = context;
			int nr = intent.getIntExtra("nummer", 0);
			String message = intent.getStringExtra("message#" + nr);
			// Reminder also keeps the text under "reminder" + nr.
			if (message == null)
				message = Preferences.getString("reminder" + nr, "");
			alarming = true;
			Notify.notify("Reminder", message);
			Notify.alarm(false);
			VoiceActions.start(message, false);
			new Thread(new Runnable() {
				public void run() {
					try {
						// Gives the app time to come up and start speaking, then waits until it is
						// done.
						Thread.sleep(5000);
						while (Speech.speaking.get())
							Thread.sleep(500);
					} catch (InterruptedException ignore) {
					}
					alarming = false;
				}
			}).start();
		} catch (Exception e) {
			alarming = false;
			Debugger.error(e);
		}
	}
}
