/*
 * Schedules a device-waking alarm for the time spoken in the request. The delay comes from
 * DateAnalysis.secondsFromNow, and the alarm fires a broadcast aimed at WakeUp.class.
 */
package com.ralvono.dialog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ralvono.util.DateAnalysis;
import com.ralvono.util.Fragmenter;

public class WakeUp extends Handler {
    public static String keywords[] = {"wake up", "wake me up", "remind me"};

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
        Fragmenter.extractDateTimes(input);
        Intent intent = new Intent(bot, WakeUp.class);
        int REQUEST_CODE=1;
        // The fixed request code and identical intent give the same PendingIntent each time, so
        // scheduling again replaces any earlier pending alarm.
        PendingIntent sender = PendingIntent.getBroadcast(bot, REQUEST_CODE, intent, 0);
        AlarmManager alarmManager = (AlarmManager) bot.getSystemService(Context.ALARM_SERVICE);
        // the alarm goes off at the time asked for; RTC_WAKEUP wakes the device for it.
        long firstTime = System.currentTimeMillis();
        firstTime += new DateAnalysis(input).secondsFromNow * 1000L;

        // Schedule the alarm!
        alarmManager.set(AlarmManager.RTC_WAKEUP, firstTime, sender);

        return false;
    }


}
