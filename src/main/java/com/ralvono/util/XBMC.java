/*
 * Sends a Player.Open JSON-RPC request for a URL, but only while debugging is on. showOnScreen
 * hands the work to doShowOnScreen on a new thread so the caller does not wait. Both check the
 * shared static disabled flag, which doShowOnScreen sets after an empty reply so later calls
 * return at once.
 */
package com.ralvono.util;

import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;

import java.util.HashMap;
import java.util.Map;

public class XBMC {
	private static boolean disabled=false; // as long as no xbmc device can be found

	public static void showOnScreen(final String url) {
		if(disabled || !Debugger.debugging())
			return;
		new Thread(new Runnable() {
			@Override
			public void run() { doShowOnScreen(url); 
			}
			}).start();
	}
	public static void doShowOnScreen(String url) {
		
        try {
        	if(disabled || !Debugger.debugging()) return;
        	String server="";
        	int port=8080;
			String serverUrl="http://"+server +":" +port+"";
			if (url.contains("youtube")){
				String vid="";
				url="plugin://plugin.video.youtube/?action=play_video&videoid="+vid; // TODO
			}
        	url = "{'jsonrpc': '2.0', 'method': 'Player.Open', 'params':{'item': {'file' : '"+url+"";
			Map<String, String> fields=new HashMap<String, String>();
			// Single quotes become double quotes so the body is valid JSON for the server.
			String result=Internet.postRequest(serverUrl, url.replace("'","\""), fields, 3000);
			if(StringTools.empty(result))
				disabled=true;
		} catch (Exception e) {
			Debugger.error(e);  
		}
	}

}
