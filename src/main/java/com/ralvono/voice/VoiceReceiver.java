/*
 * Relays recognized speech to plugins and acts on their reply. fire sends the input and its
 * matches as an ordered broadcast with a new VoiceReceiver as the final receiver. onReceive
 * therefore runs last and reads the result extras that earlier receivers filled in: a response to
 * speak, an intent or image to show, an action to answer, and context values copied into
 * Preferences, Sourcer and Standby.
 */
package com.ralvono.voice;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import com.ralvono.dialog.Handler;
import com.ralvono.dialog.Shower;
import com.ralvono.dialog.Sourcer;
import com.ralvono.dialog.Standby;
import com.ralvono.util.Preferences;

public class VoiceReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent orderedBroadcast) {
		try {
			if (Preferences.context == null) {
				Preferences.context = context;
			}
			// getResultExtras(true) yields an empty bundle when no receiver added one, so every
			// key falls back to null, false or its given default.
			Bundle bundle = getResultExtras(true);
			String response = bundle.getString("RESPONSE");
			boolean handled = bundle.getBoolean("HANDLED", false);
			String handled_by = bundle.getString("HANDLED_BY");
			String intentAction = bundle.getString("INTENT");
			String action = bundle.getString("ACTION");
			// Absent keys keep the current values. LISTEN_IN_BACKGROUND can switch background
			// listening and standby on but never off.
			Preferences.who = bundle.getString("PERSON", Preferences.who);
			Preferences.that = bundle.getString("SUBJECT", Preferences.that);
			Sourcer.source = bundle.getString("SOURCE", Sourcer.source);
			Preferences.backgroundEnabled |= bundle.getBoolean("LISTEN_IN_BACKGROUND");
			Standby.standby.set(Standby.standby.get() || bundle.getBoolean("LISTEN_IN_BACKGROUND"));

			String image_source = bundle.getString("IMAGE");
			if (image_source != null)
				Shower.showUrl(image_source);
			String dataString = bundle.getString("DATA");
			if (intentAction != null) {
				Intent external_intent = new Intent(intentAction);
				try {
					// Parses intentAction as an intent URI. If that throws, the plain action
					// intent built above is kept.
					external_intent = Intent.getIntent(intentAction);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (dataString != null)
					external_intent.setData(Uri.parse(dataString));
				// Clears the read and write URI grant flags, so the started intent carries no URI
				// permission grants.
				external_intent.setFlags(external_intent.getFlags()
						& ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));

				if (isPubliclyLaunchable(context, external_intent))
					Handler.bot.startActivity(external_intent);
				else
					Debugger.info("not starting private component " + intentAction);
			}
			if (handled_by != null || handled) {
				Debugger.info("handled_by plugin " + handled_by);
				Debugger.info("handled " + handled);
				Answer.handled_externally.set(handled);
			}
			if (response != null)
				Speech.say(response);
			if (action != null) {
				Bot.answer = new Answer();
				Bot.answer.execute(action);
			}
		} catch (Exception e) {
			Debugger.error(e);
		}

	}

	/**
	 * Refuses only activities in this app's own package that are not exported. Unresolved intents
	 * and other apps' activities are allowed.
	 */
	private static boolean isPubliclyLaunchable(Context context, Intent intent) {
		ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), 0);
		return info == null || info.exported
				|| !context.getPackageName().equals(info.packageName);
	}

	public static void fire(String input, String[] matches) {
		Intent thirdParty = new Intent("com.android.voice.ACTION");
		thirdParty.putExtra("input", input);
		thirdParty.putExtra("results_recognition", matches);
		Handler.bot.sendOrderedBroadcast(thirdParty, null, new VoiceReceiver(), null, Activity.RESULT_OK, null, null);
	}

}
