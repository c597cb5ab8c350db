/*
 * Handles play/pause and headset-hook button broadcasts and opens voice input on a long press, on
 * a double click, or on a DOWN while the bot is visible. Press timing is kept in two static fields
 * shared across broadcasts: the time of the first DOWN since the last UP, and the time of the last
 * UP. register creates one static receiver at priority 1000 and also registers the component with
 * AudioManager. unregister undoes both steps.
 */
package com.ralvono.voice.util;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.ralvono.dialog.Music;
import com.ralvono.util.Preferences;
import com.ralvono.voice.Bot;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.VoiceActions;

public class MediaButtonReceiver extends BroadcastReceiver {
	static MediaButtonReceiver mMediaButtonReceiver;

	public static long last_eventtime_down =0;
	public static long last_eventtime_up =0;
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// Preferences.context is taken from this broadcast only if nothing set it earlier.
			if (Preferences.context == null)
				Preferences.context = context;
			checkMediaButton(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void checkMediaButton(Intent intent) {
		String intentAction = intent.getAction();
		if (Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
			final KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
			if (event== null)  {
				Debugger.info("MediaButtonReceiver null");
				return;
			}
			int keycode = event.getKeyCode();
			if (keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
					|| keycode == KeyEvent.KEYCODE_HEADSETHOOK) {
				int action =event.getAction();
                long eventtime = event.getEventTime();
                // Both differences are taken before the fields are updated. Example: a DOWN at
                // 10000 stores 10000, and a repeated DOWN at 11500 gives diff 1500, which is a
                // long press. An UP at 20000 clears the DOWN time and stores 20000, and a DOWN at
                // 20400 then gives diff_up 400, which is a double click.
                long diff = eventtime - last_eventtime_down;
                long diff_up = eventtime - last_eventtime_up;
                Debugger.info("MediaButtonReceiver "+event);
				if(last_eventtime_down ==0)
					last_eventtime_down =eventtime; // first!
                if(action==KeyEvent.ACTION_UP) {
					last_eventtime_down =0;
					last_eventtime_up =eventtime;
				}
                Debugger.info("MediaButtonReceiver diff_up  "+ diff_up +" = "+ last_eventtime_up +" - "+eventtime);

				boolean longpress = diff > 1000&&diff<18000;
				boolean double_click=diff_up>0&&diff_up<600;

				// if (double click    or   long press
				if ((longpress || double_click) ||
						(action == KeyEvent.ACTION_DOWN&&Bot.visible.get())) { // or single click in foreground
                    Debugger.info("MediaButtonReceiver longpress/double_click OK");
                    Music.pauseMusic();
                    VoiceActions.start(null,true);
                    // Stops lower-priority receivers from also acting on this press.
                    abortBroadcast();
				} else {
					// Aborting only works on ordered broadcasts, hence the check.
					if (isOrderedBroadcast()&&Bot.visible.get()) {
						abortBroadcast(); // don't pass on event to next app
					}
				}
			}
		}
	}

	public static void unregister(Bot bot) {
		try {
			AudioManager am = (AudioManager) bot.getSystemService(Context.AUDIO_SERVICE);
			// Failures in either step are ignored, so unregister can be called when nothing is
			// registered.
			am.unregisterMediaButtonEventReceiver(new ComponentName(bot, MediaButtonReceiver.class));
		} catch (Exception e) {
		}
		try {
			bot.unregisterReceiver(mMediaButtonReceiver);
			mMediaButtonReceiver = null;
		} catch (Exception e) {
		}
	}

	public static void register(Bot bot) {
		try {
			// Registers only while no receiver is set; unregister clears it.
			if (mMediaButtonReceiver == null) {
				mMediaButtonReceiver = new MediaButtonReceiver();
				IntentFilter s = new IntentFilter(Intent.ACTION_MEDIA_BUTTON);
				s.setPriority(1000);
				bot.registerReceiver(mMediaButtonReceiver, s);
				AudioManager audioManager = (AudioManager) bot.getSystemService(Context.AUDIO_SERVICE);
				audioManager.registerMediaButtonEventReceiver(new ComponentName(bot, MediaButtonReceiver.class));
			}
		} catch (Exception e) {
			}
	}
}
