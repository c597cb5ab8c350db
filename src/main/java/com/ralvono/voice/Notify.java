/*
 * Shows messages and alerts to the user: short toast popups, status bar notifications, an LED
 * light, vibration, a looping alarm sound and a three-button dialog. popup translates, truncates
 * and normalizes the text, then shows a toast on the UI thread. Unless the popup is quick, a
 * background thread keeps re-showing that toast every 500 ms. The static toast, thread,
 * keepShowing and player are shared between calls, and stop() ends both the repeat loop and the
 * alarm. Notification and LED calls share one NotificationManager id space, so cancelAll clears
 * the light together with the messages.
 */
package com.ralvono.voice;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import com.ralvono.dialog.Handler;
import com.ralvono.dialog.LanguageSwitcher;
import com.ralvono.dialog.Shower;
import com.ralvono.dialog.Translator;
import com.ralvono.util.Bubbles;
import com.ralvono.util.Fixer;
import com.ralvono.util.Preferences;

import java.util.Locale;

// if an app wants to show a message to the user it does so by registering a
// status bar notification and/or creating an activity.
public class Notify {
	private static Toast toast;
	private static Thread thread;
	/**
	 * Controls the repeat loop in keepShowingPopup. Clearing it makes the loop exit within one 500
	 * ms sleep.
	 */
	protected static boolean keepShowing;
	private static boolean silentMode = false;
	private static MediaPlayer player;
	/**
	 * Holds the final text of the last popup. It is set even in testing mode, where no toast is
	 * shown.
	 */
	public static String shown_message;

	public static void quickPopup(String s) {
		popup(s, true, true);
	}

	public static void popup(String s) {
		popup(s, false, true);
	}

	public static void popup(String str_in, final boolean quick, boolean translate) {
		try {
			// Clears the flag first, so that a previous repeat loop stops before a new message
			// replaces it.
			keepShowing = false;
			if (str_in == null)
				return;
			String str = str_in;
			if (LanguageSwitcher.isActive() && translate) {
				str = Translator.translateFromEnglish(str);
			}

			// The text is capped at 1000 characters, and Chinese targets then get a pinyin line
			// appended after it.
			if (str.length() > 1000)
				str = str.substring(0, 1000);

			// chinesisch
			if (LanguageSwitcher.locale().toString().contains("zh")
                    || Translator.to.equals(Locale.CHINESE)
					|| Translator.to.equals(Locale.SIMPLIFIED_CHINESE)
					|| Translator.to.equals(Locale.TRADITIONAL_CHINESE)) {
				String pinyin=LanguageSwitcher.pinyinFromAuto(str);
				str += "\n" + pinyin;
			}
			if (str == null)
				str = "!";
			// Converts CRLF first and then lone CR. For example, "a\r\nb\rc" becomes "a\nb\nc"
			// instead of gaining a blank line.
			str=str.replaceAll("\r\n","\n");
			str=str.replaceAll("\r","\n");
			shown_message=str;
			if(Debugger.debugging()) Log.e("Ralvono","popup>"+Fixer.fixWritten(str));

			final String message = str;
			if (Debugger.testing)
				return;
			Runnable r = new Runnable() {
				public void run() {
					try {
						int duration = Toast.LENGTH_SHORT;
						// With bubbles showing, the toast is shown once for the long duration,
						// because keepShowingPopup returns early in that case.
						if (Bubbles.showing)
							duration = Toast.LENGTH_LONG;
						CharSequence msg = Fixer.fixWritten(message).trim();
						toast = Toast.makeText(Preferences.context,msg, duration);
						toast.show();
					} catch (Exception e) {
						Log.e("Notify popup error", e.toString());
						Debugger.error(e);
					}
				}
			};
			// Nothing is shown until the bot activity exists. Any previous toast is cancelled
			// first, so messages don't queue up.
			if (Bot.singleton != null) {
				if (toast != null)
					toast.cancel();

				toast = null;
				Bot.singleton.runOnUiThread(r);
				if (!quick)
					keepShowingPopup();
			}
		} catch (Exception e) {
			Log.e("Notify popup ERROR", "" + e.toString());
			Debugger.error(e);
		}
	}

	public static void interrupt() {
		if (thread != null)
			thread.interrupt();
	}

	/**
	 * Each call starts a new thread and overwrites the thread field, so interrupt() reaches only
	 * the latest one. The loop also ends when the bot is no longer visible.
	 */
	private static void keepShowingPopup() {
		if (Bubbles.showing) return;

		// re-show the toast every half second until stopped or the bot is hidden
		Runnable r2 = new Runnable() {
			public void run() {
				try {
					keepShowing = true;
					while (keepShowing && Bot.visible.get()) {
						if (toast != null)
							toast.show();
						Thread.sleep(500);
					}
				} catch (Exception e2) {
					keepShowing = false;
					return;
				}
			}
		};
		thread = new Thread(r2);
		thread.start();
	}

	public static void clearAll() {
		try {
			clearAll(Preferences.context);
			clearAll(Handler.bot);
		} catch (Exception e) {
			Debugger.error(e.getMessage());
		}
	}

	/**
	 * cancelAll removes every notification this app has posted, including the LED notification
	 * from lightOn.
	 */
	public static void clearAll(Context context) {
		if (context == null){
			return;
		}
		NotificationManager notificationManager = getNotificationManager(context);

		ComponentName comp = new ComponentName(context.getPackageName(),
				context.getClass().getName());
		Intent notificationIntent = new Intent().setComponent(comp);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				notificationIntent, Intent.FLAG_ACTIVITY_NEW_TASK);
		notificationManager.cancelAll();
	}

	private static NotificationManager getNotificationManager(Context context) {
		String ns = Context.NOTIFICATION_SERVICE;
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(ns);
		return notificationManager;
	}

	/**
	 * Prefers the activity as context when it exists, falling back to the stored application
	 * context. A null text becomes "!", and the method returns null if any step throws.
	 */
	public static Notification notify(final String title, String str) {
		Notification notification = null;
		try {
			if (str == null)
				str = "!";
			Context context = Preferences.context;
			if (Handler.bot != null)
				context = Handler.bot;
			String ns = Context.NOTIFICATION_SERVICE;
			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(ns);

			ComponentName comp = new ComponentName(context.getPackageName(),
					context.getClass().getName());
			Intent notificationIntent = new Intent().setComponent(comp);
			PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
					notificationIntent, Intent.FLAG_ACTIVITY_NEW_TASK);

			notification = new Notification(Shower.icon, str,
					System.currentTimeMillis());
			notification.defaults = Notification.DEFAULT_LIGHTS;
			notification.ledARGB = 0x664400FF;
            notification.ledOnMS = 1000;
			notification.ledOffMS = 100;
			// FLAG_INSISTENT repeats the alert until the notification is handled, and
			// FLAG_AUTO_CANCEL removes it when tapped.
			notification.flags = Notification.FLAG_INSISTENT;
			notification.flags |= Notification.FLAG_AUTO_CANCEL;

			notification.setLatestEventInfo(context, title, str, contentIntent);
			notification.tickerText = str;
			// Uses id 1, the same id as lightOn's LIGHT_ID, so posting one replaces the other.
			notificationManager.notify(1, notification);

		} catch (Exception e) {
			Debugger.info(e);
			notification = null;
		}

		return notification;
	}
	public static void vibrate() {
		if(!Debugger.testing)
			vibrate(2500);
	}
	public static void vibrate(long ms) {
				try {
				// Any duration below 10 ms becomes 30 ms. For example, 5 or -1 both vibrate for 30
				// ms.
				if (ms < 0 || ms < 10)
				ms = 30;
				
			Vibrator v = (Vibrator) Preferences.context
					.getSystemService(android.content.Context.VIBRATOR_SERVICE);
			v.vibrate(ms);
			} catch (Exception e) {
				Debugger.error(e);
			}
	}

	/**
	 * All three buttons close the dialog. REPEAT stops listening and speaks again, and OK starts
	 * listening.
	 */
	public static void dialog(String title, String message) {
		final String msg=message;
		final String titl=title;
		DialogInterface.OnClickListener closeAndSpeak = new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		      dialog.dismiss();
				Listener.cancel();
		      Translator.talk();
		    }
		  };
		  DialogInterface.OnClickListener closeAndListen = new DialogInterface.OnClickListener() {
			    @Override
			    public void onClick(DialogInterface dialog, int which) {
			      dialog.dismiss();
				  Listener.dolisten();
			    }
			  };
			  DialogInterface.OnClickListener listen = new DialogInterface.OnClickListener() {
				    @Override
				    public void onClick(DialogInterface dialog, int which) {
				      // "Try it!" switches the input locale to the target language for one
				      // listening pass. It then restores the previous locale after a 100 ms pause.
				      Locale temp = LanguageSwitcher.locale();
					LanguageSwitcher.setLocaleViaInput(""+Translator.to);
					Translator.inverted=true;
					Listener.dolisten();
				      dialog.dismiss();
						try {
							Thread.sleep(100);
						} catch (InterruptedException ignore) {
						}
						LanguageSwitcher.setLocaleViaInput(temp.toString());
				    }
				  };
		Runnable r = new Runnable() {
		public void run() {
			new AlertDialog.Builder(Handler.bot) 
			    .setTitle(titl)
			    .setMessage(msg)
			    .setCancelable(true)
			    .setPositiveButton("REPEAT", closeAndSpeak)
			    .setNeutralButton("Try it!", listen)
			    .setNegativeButton("OK", closeAndListen)
			    .show();
		}};
		Handler.bot.runOnUiThread(r);
	}

	public static void alarm(boolean forcefully) {
		try {
			if (Debugger.testing)
				return;
			// Silent or vibrate ringer mode suppresses the alarm unless forcefully is set.
			if (silentMode() || vibrateMode())
				if (!forcefully)
					return;
			Uri uri = RingtoneManager
					.getDefaultUri(RingtoneManager.TYPE_ALARM);
			player = new MediaPlayer();
			player.setDataSource(Preferences.context, uri);
			final AudioManager audioManager = (AudioManager) Preferences.context
					.getSystemService(Context.AUDIO_SERVICE);
			// Plays the default alarm ringtone on the alarm stream, and only if the alarm volume
			// is nonzero. It loops only when forced, and otherwise plays once.
			if (audioManager.getStreamVolume(AudioManager.STREAM_ALARM) != 0) {
				player.setAudioStreamType(AudioManager.STREAM_ALARM);
				player.setLooping(forcefully);
				player.prepare();
				player.start();
			}
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	/**
	 * Stops the repeat loop, the alarm player and the repeat thread. MediaPlayer.stop throws
	 * IllegalStateException if the player was never started, and that is ignored here.
	 */
	public static void stop() {
		try {
			keepShowing = false;
			if (player != null)
				player.stop();
			interrupt();
		} catch (IllegalStateException ignore) {
		}
	}

	public static boolean vibrateMode() {
		AudioManager m = (AudioManager) Preferences.context
				.getSystemService(Context.AUDIO_SERVICE);
		switch (m.getRingerMode()) {
		case AudioManager.RINGER_MODE_VIBRATE:
			return true;
		default:
			return false;
		}
	}

	static boolean silentMode() {
		// The static flag forces silent mode regardless of the ringer. Otherwise the ringer mode
		// decides, and any error counts as not silent.
		if (silentMode)
			return true;
		try {
			AudioManager m = (AudioManager) Preferences.context
					.getSystemService(Context.AUDIO_SERVICE);
			switch (m.getRingerMode()) {
			case AudioManager.RINGER_MODE_SILENT:
				return true;
			default:
				return false;
			}
		} catch (Exception e) {
			Debugger.error(e);
		}
		return false;
	}

	public static void lightOn() {
		try {
			final int LIGHT_ID = 1;		
			// Posts an ongoing, light-only notification that stays on for 3000 ms and off for 1
			// ms, which keeps the LED nearly constantly lit. Users cannot swipe it away, so it
			// stays until lightOff or clearAll.
			Notification n = new Notification();
			n.ledARGB = 0xFFAA00FF;
			n.ledOnMS = 3000;
			n.ledOffMS = 1;//ms
			n.flags |= Notification.FLAG_SHOW_LIGHTS;
			n.flags |= Notification.FLAG_ONGOING_EVENT;
			NotificationManager nm = getNotificationManager(Preferences.context);
			nm.notify(LIGHT_ID, n);
		} catch (Exception e) {
			Debugger.error(e);
		}
	}
	
	public static void lightOff() {
		try {

			NotificationManager nm = getNotificationManager(Preferences.context);
			// Cancels all of the app's notifications, not only the light.
			nm.cancelAll();
		} catch (Exception e) {
			Debugger.error(e);
		}
	}
	public static void pleaseSpeak() {
    }
	public static void tapToSpeak() {
		// The German, French and Spanish prompts are already localized, so they skip translation.
		// The English prompt goes through popup(s), which translates it when a language switch is
		// active.
		if(LanguageSwitcher.isGerman()){
			String s="Klicken zum Sprechen";
			Notify.popup(s, false, false);
		}
		else if(LanguageSwitcher.isFrench()){
			String s="Appuyez pour parler";
			Notify.popup(s, false, false);
		}
		else if(LanguageSwitcher.isSpanish()){
			String s="Pulse para hablar";
			Notify.popup(s, false, false);
		}
		else{
			String s="Tap to speak";
			Notify.popup(s);
		}
	}

}
