/*
 * Receives accessibility events and, for those from the hard-coded search app package, takes the
 * first text entry of the event as a command and runs it through a fresh bot Answer before
 * starting that app again. The connected instance is kept in a static field for getInstance. The
 * lastCommand field is shared across events and drops any event that arrives within timeOut
 * milliseconds of the last accepted one. Static helpers check whether the service is switched on
 * in secure settings, relaunch the search app, and start the service from the bot's singleton
 * context.
 */
package com.ralvono.voice.util;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

import com.ralvono.dialog.Applications;
import com.ralvono.util.Preferences;
import com.ralvono.voice.Answer;
import com.ralvono.voice.Bot;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Speech;

import java.util.List;

public class GoogleNowExtensionService extends AccessibilityService {

	static final String TAG = "accessibility";
    static final long timeOut = 500;
    long lastCommand = 0;
	private static GoogleNowExtensionService thisService;

    /**
     *
     * @return - true if service enabled
     *
     */
    public static boolean isAccessibilitySettingsOn(Context mContext) {
        // This stays 0 if the setting is missing, and the method then reports false.
        int accessibilityEnabled = 0;
        final String service = "com.ralvono.voice.VoiceActions/com.ralvono.voice.util.GoogleNowExtensionService";

        try {
            accessibilityEnabled = Settings.Secure.getInt(mContext.getApplicationContext().getContentResolver(),Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.v(TAG, "accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Log.e(TAG, "Error finding setting, default accessibility to not found: "+ e.getMessage());
        }
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled==1) {
            Log.v(TAG, "***ACCESSIBILIY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(
                    mContext.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            // The enabled-services setting is a colon-separated list of component names. Each name
            // is compared case-insensitively with this service's fixed component name, and the
            // first match returns true. A null list, no match, or a master switch other than 1 all
            // give false.
            if (settingValue != null) {
            	TextUtils.SimpleStringSplitter splitter = mStringColonSplitter;
                splitter.setString(settingValue);
                while (splitter.hasNext()) {
                    String accessabilityService = splitter.next();
                    Log.v(TAG, "-------------- > accessabilityService :: " + accessabilityService);
                    if (accessabilityService.equalsIgnoreCase(service)) {
                        Log.v(TAG, "We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
        } else {
            Log.v(TAG, "***ACCESSIBILIY IS DISABLED***");
        }
        return false;
    }

	@Override
	protected void onServiceConnected() {
		super.onServiceConnected();
		// getInstance returns null until this runs. Resetting lastCommand lets the first event
		// after a reconnect pass the time check.
		thisService=this;
		lastCommand = 0;
	}

	public static GoogleNowExtensionService getInstance(){
		return thisService;
	}

	@Override
	public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
		try {
			if(accessibilityEvent.getPackageName().equals("com.google.android.googlequicksearchbox")) {
				Debugger.test(""+accessibilityEvent.toString());
				final List<CharSequence> text = accessibilityEvent.getText();
				if(text.isEmpty()) {
					Debugger.test("NOT got command from GoogleNow ");
					return;
				}
				String command=text.get(0).toString();

				Preferences.context = this;
				Debugger.test("GOT command "+command);

                boolean answer=true;
                if(answer)
                    if((lastCommand+timeOut)<accessibilityEvent.getEventTime()){
                        lastCommand=accessibilityEvent.getEventTime(); //ignore double calls for timeOut ms
                        // Marks the bot as not visible and clears listenAfterwards before the
                        // command runs as the single argument of a new Answer.
                        Bot.visible.set(false);
                        Speech.listenAfterwards=false;
                        Bot.answer=new Answer();
                        Bot.answer.execute(new String[]{command});
                        Applications.startActivityByFullName("com.google.android.googlequicksearchbox");
                    }
			}
		} catch (Exception e){
			// Any exception in event handling, including one from a null package name, is printed
			// and dropped, so the service keeps receiving events.
			e.printStackTrace();
		}
	}

	@Override
	public void onInterrupt() {
	}

    public static void resetGoogleNow(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            Intent i = packageManager.getLaunchIntentForPackage("com.google.android.googlequicksearchbox");
            // A missing launch intent is turned into NameNotFoundException, which the empty catch
            // swallows. When the app cannot be launched, the method does nothing.
            if (i == null)
                throw new PackageManager.NameNotFoundException();
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK is required when an activity is started from a non-activity context, such
            // as this service.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(i);
            boolean closegoogle=false;
            if(closegoogle && context instanceof GoogleNowExtensionService){ //close the Google window again after X ms
                new Handler(new Handler.Callback() {
                   @Override public boolean handleMessage(Message msg) {
                        return true;
                    }
                }).sendEmptyMessageDelayed(0, 1000);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }
	public static void start() {
		Bot.singleton.startService(new Intent(Bot.singleton, GoogleNowExtensionService.class));
	}
}
