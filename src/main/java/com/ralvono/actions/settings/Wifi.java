/*
 * Switches Wi-Fi through WifiManager or reports its state, using the On, Off and toggle word lists
 * from Toggle.
 */
package com.ralvono.actions.settings;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.ralvono.dialog.Handler;

public class Wifi extends Handler {

    public static String[] keywords = {"wifi", "wi-fi", "wireless", "wi fi", "tether", "tethering"};

    public static String[] stopwords = {"settings"};

    @Override
    public String getHelpMessage() {
        return null;
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public boolean handle(String input) throws Exception {
        // Input mentioning settings makes this method return false, leaving that input unhandled
        // here.
        if (matchWords(input, stopwords))
            return false;

        WifiManager wm = (WifiManager) bot.getSystemService(Context.WIFI_SERVICE);
        // Off wins over On when both appear, and a toggle word flips the current state; with none
        // of these words the state is only spoken, never changed.
        if (matchWords(input, Toggle.Off)) {
            wm.setWifiEnabled(false);
            say("wifi disabled");
        }
        else if (matchWords(input, Toggle.On)) {
            wm.setWifiEnabled(true);
            say("wifi enabled");
        }
        else if (matchWords(input, Toggle.toggle)) {
        	if (wm.isWifiEnabled()) {
	            wm.setWifiEnabled(false);
	            say("wifi disabled");
        	} else {
	            wm.setWifiEnabled(true);
	            say("wifi enabled");
        	}
        } else {
            if (wm.isWifiEnabled())
                say("wifi is enabled");
            else
                say("wifi is disabled");
        }
        return true;
    }

}
