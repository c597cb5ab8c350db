/*
 * Turns Android system settings on or off from a command. respondsTo accepts input holding a
 * switch word plus a setting noun or a normalized name from SETTINGS. handle then picks the
 * setting, writes 0 or 1 through Settings.System, speaks the result and broadcasts the change.
 * Input containing "wifi" is passed to the Wifi handler instead. On, Off and toggle are public so
 * Wifi reuses the same word lists.
 */
package com.ralvono.actions.settings;

import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;

import com.ralvono.dialog.Handler;
import com.ralvono.util.EditDistance;

import java.util.Collection;
import java.util.Vector;

public class Toggle extends Handler {

    public static String[] On = {"an", "on", "enable", "enabled", "activate", "activated", "active", "connect"};

    public static String[] Off = {"aus", "off", "disable", "disabled", "inactivate", "inactive", "deactivate", "deactivated", "cancel", "disconnect", "close", "kill",
            "deaktivier"
    };

    public static String[] toggle = {"switch", "toggle"};
    /**
     * Holds every on, off and toggle word; respondsTo needs one of these before it looks for a
     * setting.
     */
    public static String[] SwitchOnOff = join(On, Off, toggle);

    public static String[] SettingNouns = {"wifi", "2g", "3g", "radio", "gps", "airplane", "air plane", "wi-fi", "wireless", "bluetooth", "wifi", "blue tooth"};

    /**
     * These names are passed unchanged as keys to Settings.System, so each must match the
     * platform's setting name exactly.
     */
    public static String[] SETTINGS = {"WIFI_ON", "TEXT_AUTO_CAPS", "AIRPLANE_MODE_ON", "BLUETOOTH_ON", "TEXT_AUTO_PUNCTUATE", "TEXT_AUTO_REPLACE", "TEXT_SHOW_PASSWORD",
            "USB_MASS_STORAGE_ENABLED", "USE_GOOGLE_MAIL", "VIBRATE_ON", "WIFI_WATCHDOG_ON", "WIFI_WATCHDOG_BACKGROUND_CHECK_ENABLED", "SHOW_GTALK_SERVICE_STATUS",
            "SHOW_WEB_SUGGESTIONS", "SOUND_EFFECTS_ENABLED", "STAY_ON_WHILE_PLUGGED_IN", "SHOW_PROCESSES", "PARENTAL_CONTROL_ENABLED", "ACCELEROMETER_ROTATION", "ADB_ENABLED",
            "ALARM_ALERT", "ALWAYS_FINISH_ACTIVITIES", "APPEND_FOR_LAST_AUDIBLE", "AUTO_TIME", "BLUETOOTH_DISCOVERABILITY", "DATA_ROAMING", "DEVICE_PROVISIONED", "DIM_SCREEN",
            "HAPTIC_FEEDBACK_ENABLED", "INSTALL_NON_MARKET_APPS", "LOCATION_PROVIDERS_ALLOWED", "LOCK_PATTERN_ENABLED", "LOCK_PATTERN_TACTILE_FEEDBACK_ENABLED",
            "LOCK_PATTERN_VISIBLE"
    };
    /**
     * Built once at class load from SETTINGS; it must stay declared after SETTINGS, or the loop
     * would read a null array.
     */
    static Collection<String> Normed = normedSettings();

    public String[] stopwords = {"going", "ruf", "rufe"};

    @Override
    public boolean respondsTo(String input) {
        return matchWords(input, SwitchOnOff) && (matchWords(input, SettingNouns) || matchWords(input, Normed));
    }

    @Override
    public String getHelpMessage() {
        return null;
    }

    private static Collection<String> normedSettings() {
        Vector<String> list = new Vector<String>();
        for (String s : SETTINGS) {
            list.add(EditDistance.norm(s));
        }
        return list;
    }

    @Override
    public String[] getKeywords() {
        return SettingNouns;
    }

    @Override
    public boolean handle(String input) throws Exception {
        if (matchWords(input, getStopwords()))
            return false;
        if (input.contains("wifi"))
            return get(Wifi.class).handle(input);

        // An exact keyword from SETTINGS is used first; EditDistance.FindBest over the same names
        // is the fallback.
        String setting = extractKeyword(input, SETTINGS);
        if (empty(setting))
            setting = EditDistance.FindBest(input, 1.0, SETTINGS);

        // This is used only for the spoken label: AIRPLANE_MODE_ON becomes airplane_mode_on, then
        // airplanemodeon, then airplanemode.
        String normedSetting = setting.toLowerCase().replace("_", "").replace("on", "").replace("enabled", "");

        // 1 = enabled, 0 = disabled
        int enabled = 1;
        ContentResolver contentResolver = bot.getContentResolver();
        // Off is tested before On, so input holding words from both lists disables the setting.
        if (matchWords(input, Off)) {
            Settings.System.putInt(contentResolver, setting, 0);
            say("disabled " + normedSetting);
            enabled = 0;
        } else if (matchWords(input, On) || matchWords(input, "set")) {
            Settings.System.putInt(contentResolver, setting, 1);
            say("enabled " + normedSetting);
            enabled = 1;
        } else {
            // A plain toggle turns a stored 0 into 1 and any other value into 0; getInt throws if
            // the setting does not exist.
            enabled = Settings.System.getInt(contentResolver, setting) == 0 ? 1 : 0;
            Settings.System.putInt(contentResolver, setting, enabled);
            say("toggling " + normedSetting);
        }

        Intent intent = new Intent("android.intent.action.CONFIGURATION_CHANGED");

        intent.putExtra("setting", setting);
        intent.putExtra("state", enabled);
        // Any exception from the broadcast is swallowed, so the setting write still counts as
        // handled.
        try {
            bot.sendBroadcast(intent);
        } catch (Exception e) {
        }

        Intent airplaneIntent = new Intent("android.intent.action.AIRPLANE_MODE");
        airplaneIntent.putExtra("state", enabled);
        // The airplane-mode broadcast goes out only when the input mentions a plane, and it
        // carries the same 0 or 1 state.
        if (input.contains("plane"))
            bot.sendBroadcast(airplaneIntent);

        return true;
    }

}
