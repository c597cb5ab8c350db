/*
 * Test plugin for the ordered broadcast sent by VoiceReceiver.fire. Unless the intent's handled
 * extra is true, it writes a spoken response, keywords, a VIEW intent action and a data URL into
 * the result extras, which VoiceReceiver then reads as the final receiver.
 */
package com.ralvono.voice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class VoiceTestReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			intent.getStringExtra("input");
			boolean handled = intent.getBooleanExtra("handled", false);

			if (handled) {
				Debugger.error("some other app was faster");
				return;
			}

			Bundle bundle = getResultExtras(true);
			bundle.putString("RESPONSE", "4th party test ok");

			String[] keywords = new String[] { "test", "plugin" };
			bundle.putStringArray("KEYWORDS", keywords);
			
			String action="android.intent.action.VIEW";
			new Intent(action);
			String data="http://test.com";
			intent.setData(Uri.parse(data));
			bundle.putString("INTENT",action);
			
			bundle.putString("DATA",data);

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

}
