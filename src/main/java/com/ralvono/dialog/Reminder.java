package com.ralvono.dialog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ralvono.util.DateAnalysis;
import com.ralvono.util.DateFormatLocalized;
import com.ralvono.util.Preferences;
import com.ralvono.util.StringTools;
import com.ralvono.voice.Debugger;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.Vector;

public class Reminder extends Handler implements Confirmable {

    public static GregorianCalendar cal;
    public static String input;
    public static int nr = 1;
    public static HashMap<Integer, String> messages = new HashMap<Integer, String>();
    public static String message = "";

    /**
     * Only English input is claimed, and never stopwords, "open" with calendar, note or clock, or
     * "remember" with you or me. A recognized time is accepted unless "before", "ago", "earlier"
     * or "early" appear. A negation ends a pending dialog. Otherwise the keyword match decides,
     * and while active any input is claimed so the answer to a question reaches handle.
     */
    @Override
    public boolean respondsTo(String input) {
        boolean result = false;
        if (!LanguageSwitcher.isGerman() && !matchWords(input, stopwords)
                && !(matchWords(input, OPEN) && matchWords(input, "calendar", "note", "clock"))
                && !(matchWords(input, "remember") && matchWords(input, "you", "your", "me", "my"))) {
            boolean hasTime = DateAnalysis.matches(input) && !matchWords(input, "before", "ago", "earlier", "early");
            if (hasTime) result = true;
            else if (dont(input) && active) active = false;
            else {
                if (super.respondsTo(input)) result = true;
                else if (active) result = true;
            }
        }
        return result;
    }

    public static String[] event = {"schedule", "appointment", "notification", "erinner", "timer", "new task", "event", "meeting", "to meet"};
    public static String[] remind = {"remind me to", "remind me", "note", "reminder", "remind", "remember to", "reminded", "notes to self", "to myself", "to self"};
    public static String[] ALARM = {"o'clock", "wake up", "pm", "wake me", "set alarm for", "set alarm", "alarm", "wake", "o clock", "uhr", "clock", "o'clock", "oh'clock", "pm", "a m",
            "weck", "woken", "wecker", "wach"};
    /**
     * The combined alarm, remind and event phrases, used for keyword matching.
     */
    public static String[] keywords = join(ALARM, remind, event);
    private static DateFormatLocalized dateFormat = new DateFormatLocalized();
    private static DateAnalysis dateAnalysis;

    @Override
    public String getHelpMessage() {
        return "say 'wake up monday at 8am' or 'remind me to pick up Maria in 30 minutes'";
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    /**
     * True while a "when should I…" question is pending. A second answer that still carries no
     * time makes handle return false instead of asking again.
     */
    public boolean ask = false;

    @Override
    public boolean handle(final String input) throws Exception {
        Reminder.input = input;
        if (dont(input)) {
            setInActive();
            ask = false;
        } else {
            // "thank you" while a time is pending counts as confirming it.
            if (matchWords(input, "thank you"))
                if (active && cal != null) {
                    confirmed(null, input);
                    setInActive();
                    return true;
                } else return false;
            // Loads the saved list from Preferences only when the in-memory one is empty.
            if (reminders.size() == 0) reminders = loadReminders();
            // Deactivates first. Branches that need a follow-up answer call setActive again.
            setInActive();
            if (matchWords(input, join(STOP, join(DELETE, "undo", "off", "cancel", "disable", "counsel", "kung fu")))) {
                // "all", "reminders" or "alarms" clear everything. Otherwise only the latest alarm
                // and event are cancelled.
                if (matchWords(input, "all", "reminders", "alarms")) {
                    cancelAllAlarms();
                    say("all alarms canceled");
                } else {
                    cancelAlarm();
                    say("alarm canceled");
                }
            } else if (matchWords(input, "list", "read", "what", "when", "current", "any", "reminders", "notes")) {
                if (matchWords(input, Reminder.event)) Applications.findAndLaunch("calendar");
                else if (matchWords(input, "note")) say("current notes: " + getReminderMessages());
                else say("current reminders: " + getReminderMessages());
            } else {
                // Launching the calendar does not end handling, so the same input may still list
                // reminders or create one.
                if (matchWords(input, join(SHOW, OPEN, "last", "so"))) openAlarm();
                if (matchWords(input, "list", "show", "my reminder", "so reminder")) {
                    showAllAlarms();
                } else {
                    // Command phrases are stripped from the stored text, while DateAnalysis parses
                    // the full input.
                    message = fixMessage(input);
                    dateAnalysis = new DateAnalysis(input);
                    secondsFromNow = dateAnalysis.secondsFromNow;
                    cal = dateAnalysis.cal;
                    // no explicit time or date was recognized
                    if (dateAnalysis.hour == dateAnalysis.currentHour && dateAnalysis.dayOfMonth == dateAnalysis.currentDayOfMonth && dateAnalysis.month == dateAnalysis.currentMonth) {
                        // Gives up only when a question is already pending and nothing at all was
                        // parsed.
                        if (dateAnalysis.hour <= 0 && secondsFromNow <= 0 && dateAnalysis.minute <= 0 && ask) {
                            ask = false;
                            setInActive();
                            return false;
                        } else if (empty(message) && matchWords(input, remind)) {
                            say("What should I remind you of?");
                            setActive();
                        } else if (secondsFromNow > 0) {
                            setInActive();
                            ask = false;

                            setAlarmOrEventInSeconds(secondsFromNow, message, dateAnalysis.duration);
                            if (matchWords(input, "wake")) say("OK, I will " + input.replace(" me ", " you "));
                            else if (matchWords(input, event)) say("Event created.");
                            else if (matchWords(input, remind)) say("OK, I will remind you");
                            else say("ok, I will " + input.replace(" me ", " you "));
                        } else if (secondsFromNow <= 0) {
                            if (ask) {
                                active = false;
                                ask = false;
                                return false;
                            } else {
                                setActive();
                                ask = true;
                                if (matchWords(input, ALARM)) say("When should I wake you?");
                                else if (matchWords(input, event)) say("When should the event be?");
                                else if (matchWords(input, remind)) {
                                    // Remind words without a time store a plain note with nothing
                                    // scheduled. addReminder may deactivate the handler again
                                    // while ask stays true.
                                    addReminder(message);
                                    say("OK, I will remind you");
                                } else say("When should I remind you?");
                            }

                        }
                    } else {
                        // The weekday form is the default. Offset 0 says "today", 1 says
                        // "tomorrow", and more than 6 adds month and day, since a weekday name
                        // alone could mean several dates.
                        String msg = "Shall I remind you on " + dateFormat.format("EEEE h:mm aa", cal) + "?";
                        if (dateAnalysis.dayOffset == 0)
                            msg = "Shall I remind you today at " + dateFormat.format("h:mm aa", cal) + "?";
                        if (dateAnalysis.dayOffset == 1)
                            msg = "Shall I remind you tomorrow at " + dateFormat.format("h:mm aa", cal) + "?";
                        if (dateAnalysis.dayOffset > 6)
                            msg = "Shall I remind you on " + dateFormat.format("EEEE MMMM dd  h:mm aa", cal) + "?";
                        if (matchWords(input, "wake", "alarm"))
                            msg = msg.replace("remind", "wake");
                        msg = msg.replace(" am", " AM").replace(" pm", " PM");
                        // Confirmation answers through confirmed, denied or cancel on this
                        // handler.
                        new Confirmation(msg, this);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Appends a note, saves the whole list and deactivates the Reminder handler if one is
     * registered.
     */
    public static void addReminder(String message) {
        reminders.add(message);
        Preferences.setVector("reminders", reminders);
        Handler reminder = get(Reminder.class);
        if (reminder != null) reminder.setInActive();
    }

    /**
     * "remind me to " is replaced before "remind me " so the "to" goes too. For example, "remind
     * me to call home at 5" becomes "call home at 5"; the time words are kept in the message.
     */
    private String fixMessage(String input) {
        input = dropBla(input);
        return input.replace("remind me to ", "").replace("remind me that", "").replace("remind me ", "")
                .replace("remember to ", "").replace("remember that", "").replace("remember to ", "").replace("remember", "")
                .replaceAll("(i have|make|create|set)?( )?(a )?(new )?(reminder|event|note)", "");
    }

    public static Vector<String> reminders = new Vector<String>();

    /**
     * Starts with a space, ends each entry with "!" and a newline, and gives "none" for an empty
     * list.
     */
    public static String getReminderMessages() {
        String reminderText = " ";
        if (reminders.size() == 0) reminderText = "none";
        for (String s : reminders) reminderText = reminderText + s + "!\n";
        return reminderText;
    }

    public static long secondsFromNow = 0;

    /**
     * Converts the date to whole seconds from now and drops past dates. It reads
     * dateAnalysis.duration, so handle must have parsed a request before.
     */
    public static void setAlarmAtDate(Calendar cal, String message) {
        long seconds = (cal.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        if (seconds < 0) {
            Debugger.test("EVENT IN THE PAST! " + message);
            return;
        }
        setAlarmOrEventInSeconds(seconds, message, dateAnalysis.duration);
    }

    public static int id = 9999;

    /**
     * message holds m during the call and is reset to "" afterwards, also when an exception was
     * caught. For 900 seconds it starts the clock intent, the broadcast and a calendar event; for
     * 300 seconds, no event.
     */
    public static void setAlarmOrEventInSeconds(long seconds, String m, int duration) {
        try {
            message = m;
            if (seconds < 0) {
                Debugger.error("invalid seconds!");
                return;
            }
            long val = System.currentTimeMillis() + (1000 * seconds);
            Date date = new Date(val);
            setAlarmAtDate(m, date);
            setReminderInSeconds(seconds, message);
            if (seconds > 600)//10 minutes
                setEventInSeconds(seconds, message, duration);
        } catch (IllegalArgumentException e) {
            Debugger.error("getContentResolver().insert:" + e.getMessage());
        } catch (Exception e) {
            Debugger.error(e);
        }
        message = "";
    }

    public static int default_duration = 20;

    /**
     * The end time is start plus duration minutes, e.g. 20 minutes adds 1,200,000 ms. The
     * recurrence comes from the static input of the last handle call. "every day" or "daily" is
     * checked first, so any other "every" means weekly.
     */
    public static void setEventInSeconds(long seconds, String message, int duration) {
        ContentValues event = new ContentValues();

        String calId = Scheduler.getCalendarId();
        event.put("calendar_id", calId);
        event.put("description", "Voice Action Reminder\n" + message);
        event.put("title", message);
        long startTime = System.currentTimeMillis() + (1000 * seconds);
        long endTime = startTime + duration * 60 * 1000;
        String timeZone = TimeZone.getDefault().getID();
        event.put("dtstart", startTime);
        event.put("dtend", endTime);
        event.put("eventTimezone", timeZone);
        event.put("hasAlarm", 1L);
        int allDay = matchWords(message, "whole day", "all day") ? 1 : 0;
        event.put("allDay", allDay);
        if (input != null && matchWords(input, "every day", "daily"))
            event.put("rrule", "FREQ=DAILY");
        else if (input != null && matchWords(input, "every", "weekly"))
            event.put("rrule", "FREQ=WEEKLY");
        Uri insert = Scheduler.getEventsUri();
        // The inserted URI is kept so cancelAlarm can delete this event.
        last_event = Reminder.bot.getContentResolver().insert(insert, event);
    }

    public static Uri last_event;
    /**
     * Inputs with these phrases or any navigation keyword are never claimed by respondsTo.
     */
    public String[] stopwords = join(Navigation.keywords, "setting", "i remember", "good", "1 second", "a second",
            "meeting you", "nice meeting", "meet you");

    public static void setReminderInSeconds(long seconds, String message) {
        Intent i = new Intent(bot, Preferences.alarm);
        // The stored counter is the request code of the next PendingIntent. Static nr ends one
        // higher than this one's, which is why cancelAlarm uses nr - 1.
        nr = Preferences.getInt("reminderNr", 1);
        // The message is keyed by the same number, so the receiver can look it up from "nummer".
        i.putExtra("nummer", nr);
        i.putExtra("message#" + nr, message);
        // Every scheduled reminder is also added to the saved list that "list reminders" reads.
        reminders.add(message);
        Preferences.setVector("reminders", reminders);
        messages.put(nr, message);
        Preferences.setString("reminder" + nr, message);

        Preferences.setInt("reminderNr", nr + 1);
        // The request code keeps each reminder's PendingIntent apart. With a stored counter of 5,
        // this uses code 5, saves 6 and leaves nr at 6.
        PendingIntent pi = PendingIntent.getBroadcast(bot, nr++, i, 0);
        long val = System.currentTimeMillis() + (1000 * seconds);
        AlarmManager mgr = (AlarmManager) bot.getSystemService(Context.ALARM_SERVICE);
        // Offsets of 60 seconds or less, or any in testing mode, are recorded but not scheduled.
        if (!Debugger.testing && seconds > 60)
            mgr.set(AlarmManager.RTC_WAKEUP, val, pi);
    }

    static String SET_ALARM = "android.intent.action.SET_ALARM";

    public static void setAlarmAtDate(String message, Date cal) {
        // Does nothing when no activity handles SET_ALARM.
        if (Applications.activityForIntent(SET_ALARM) == null) return;
        String built_in_app = "com.google.android.deskclock";
        ResolveInfo activityForIntent = Applications.activityForIntent(SET_ALARM);
        // the built-in clock app only takes alarms within the next day
        if (cal.after(tomorrow()) && built_in_app.equals(activityForIntent.activityInfo.processName))
            return;
        final Intent intent = new Intent(SET_ALARM);
        intent.putExtra("android.intent.extra.alarm.EXTRA_MESSAGE", message);
        // The deprecated Date getters pass a zero-based month and the year minus 1900.
        intent.putExtra("android.intent.extra.alarm.HOUR", cal.getHours());
        intent.putExtra("android.intent.extra.alarm.MINUTES", cal.getMinutes());
        intent.putExtra("android.intent.extra.alarm.DAY_OF_MONTH", cal.getDate());
        intent.putExtra("android.intent.extra.alarm.MONTH", cal.getMonth());
        intent.putExtra("android.intent.extra.alarm.YEAR", cal.getYear());
        startActivity(intent, false, false);

    }

    /**
     * Removes the newest list entry, cancels request code nr - 1 (the last one issued) and deletes
     * the last inserted calendar event.
     */
    public static void cancelAlarm() {
        // After a restart the static nr starts at 1 again; the stored counter holds the real one.
        nr = Preferences.getInt("reminderNr", nr);
        if (last_event == null && reminders.size() == 0) {
            say("You didn't create an alarm or event yet.");
            return;
        }
        // The list is shortened only while more than one entry remains.
        if (reminders.size() > 1) {
            reminders = new Vector<>(reminders.subList(0, reminders.size() - 1));
            Preferences.setVector("reminders", reminders);
        }
        AlarmManager mgr = (AlarmManager) bot.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(bot, Preferences.alarm);
        PendingIntent pi = PendingIntent.getBroadcast(bot, nr - 1, i, 0);
        try {
            mgr.cancel(pi);
        } catch (Exception e) {
            Debugger.error(e);
        }
        try {
            Uri insert = Scheduler.getEventsUri();
            if (last_event != null) {
                // The event id is the text after the last "/", e.g. ".../events/42" gives "42".
                String _id = StringTools.cutToLast("/", last_event.toString());
                bot.getContentResolver().delete(insert, "_id=?",
                        new String[]{_id});
            }
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    /**
     * Clears the in-memory and saved reminders, then cancels the latest alarm and event.
     * cancelAlarm first reloads nr from Preferences, so the loop covers every code issued. For
     * example, with nr 6 the loop cancels codes 0 to 5.
     */
    public static void cancelAllAlarms() {
        messages.clear();
        messages = new HashMap<>();
        reminders.clear();
        reminders = new Vector<String>();
        Preferences.setVector("reminders", reminders);
        cancelAlarm();
        AlarmManager mgr = (AlarmManager) bot.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(bot, Preferences.alarm);
        PendingIntent pi;
        for (int k = 0; k <= nr - 1; k++) {
            pi = PendingIntent.getBroadcast(bot, k, i, 0);
            try {
                mgr.cancel(pi);
            } catch (Exception e) {
                Debugger.error(e);
            }
        }
    }

    /**
     * Gives the same time of day one day later. Date rolls a day past the month's end into the
     * next month.
     */
    static Date tomorrow() {
        Date dat = new Date();
        dat.setDate((new Date()).getDate() + 1);
        return dat;
    }

    /**
     * Uses the 24-hour HOUR_OF_DAY field and sends no message extra.
     */
    public static void setAlarmIntent(String message, Calendar cal) {
        if (Applications.activityForIntent(SET_ALARM) == null) return;
        final Intent intent = new Intent(SET_ALARM);
        intent.putExtra("android.intent.extra.alarm.HOUR", cal.get(Calendar.HOUR_OF_DAY));
        intent.putExtra("android.intent.extra.alarm.MINUTES", cal.get(Calendar.MINUTE));
        intent.putExtra("android.intent.extra.alarm.DAY_OF_MONTH", cal.get(Calendar.DAY_OF_MONTH));
        intent.putExtra("android.intent.extra.alarm.DAY_OF_YEAR", cal.get(Calendar.DAY_OF_YEAR));
        startActivity(intent, false, false);
    }

    @Override
    public void cancel(String question, String input) {
        setInActive();
    }

    /**
     * Prefixes the formatted time to the message and schedules it with the offset handle computed.
     */
    @Override
    public void confirmed(String question, String input) {
        setAlarmOrEventInSeconds(secondsFromNow, dateFormat.format("h:mm aa ", cal) + message, dateAnalysis.duration);
        say("OK I will.");
    }

    /**
     * A reply that is itself a request, such as one naming another time, is handled as a new
     * request.
     */
    @Override
    public void denied(String question, String input) {
        if (respondsTo(input)) {
            try {
                handle(input);
            } catch (Exception e) {
                Debugger.error(e);
            }
        } else say("OK I won't.");
    }

    /**
     * The saved list is discarded when its second entry is one character long or ends with "|" or
     * "!".
     */
    public static Vector<String> loadReminders() {
        Vector<String> vector = Preferences.getVector("reminders");
        if (vector.size() > 1 && (vector.get(1).length() == 1 || vector.get(1).endsWith("|") || vector.get(1).endsWith("!")))
            vector = new Vector<>();
        return vector;
    }

    public static void showAlarm() {
    }

    /**
     * Pops up and speaks each reminder in stored order.
     */
    public static void showAllAlarms() {

        for (String s : reminders) {
            popup(s);
            speak(s);
        }
    }

    protected static void openAlarm() {
        Applications.findAndLaunch("calendar");
    }
}
