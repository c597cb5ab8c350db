/*
 * Reacts to screen broadcasts. When the screen turns off and a Bot singleton exists, it starts the
 * standalone recognizer; when the screen turns on, it wakes the screen and resumes listening.
 */
package com.ralvono.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ralvono.voice.Bot;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Listener;
import com.ralvono.voice.Tools;

public class ScreenOffReceiver extends BroadcastReceiver {

	public static BroadcastReceiver receiver;

	public void onReceive(Context object, Intent i) {
		if (i.getAction().equals(Intent.ACTION_SCREEN_OFF) && Bot.singleton!=null)
			Bot.singleton.startStandaloneRecognizer();
		if (i.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			Tools.wakeUpScreen();
			Listener.dolisten();
		}
	}

	static public void register(Bot bot)
	{
		boolean tested = false;
		if(tested)
		{	
		try{
		if(receiver==null){	
		 IntentFilter f = new IntentFilter(Intent.ACTION_SCREEN_OFF); 
		 f.addAction(Intent.ACTION_SCREEN_OFF);
		 receiver = new ScreenOffReceiver();
			bot.registerReceiver(receiver, f); 
			
		 f = new IntentFilter(Intent.ACTION_SCREEN_ON); 
		 f.addAction(Intent.ACTION_SCREEN_ON);	
		 receiver = new ScreenOffReceiver();
			bot.registerReceiver(receiver, f); 
		}
		}catch(Exception e){Debugger.error(e);} 
	} 
	}

	/**
	 * Clears the static field after unregistering, so a second call does nothing; failures are
	 * logged by message only.
	 */
	public static void unregisterReceiver(Bot bot) {
		try {
			if (receiver != null) {
				bot.unregisterReceiver(receiver);
				receiver = null;
			}
		} catch (Exception e) {
			Debugger.error(e.getMessage());
		}
	}
}
