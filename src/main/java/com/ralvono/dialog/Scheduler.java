/*
 * Queries the phone's calendar provider. handle turns tomorrow, today or the default week, plus an
 * optional "with" name, into a time window and a title filter. getCalendarEvents runs the query
 * ordered by start time and formats each event, and the results are spoken joined by full stops.
 * getCalendarId and getEventsUri serve Reminder.
 */
package com.ralvono.dialog;

import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.ralvono.util.StringTools;
import com.ralvono.util.lang.EN;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

/**
 * Reads the events of the phone's calendar: "what is on my calendar tomorrow" reads tomorrow's,
 * "appointments with james" the coming week's with James. Reminder writes its events through the
 * calendar id and events URI given here.
 */
public class Scheduler extends Handler {
	public static String[] keywords = { EN.CALENDAR, "appointment", "appointments", "agenda", "schedule", "kalender", "termine" };
	/**
	 * 86,400,000 milliseconds, so 7 * DAY is 604,800,000.
	 */
	private static long DAY = 24 * 60 * 60 * 1000L;

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public String getHelpMessage() {
		return "say 'what is on my calendar tomorrow' to hear your appointments";
	}

	/** The id of the first calendar on the phone, "1" when none can be read. */
	public static String getCalendarId() {
		Cursor cursor = bot.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, new String[] { "_id" }, null, null, null);
		String id = "1";
		if (cursor != null) {
			// Only the first row is read; with no calendars or a failed query, the id stays "1".
			if (cursor.moveToFirst()) id = cursor.getString(0);
			cursor.close();
		}
		return id;
	}

	public static Uri getEventsUri() {
		return CalendarContract.Events.CONTENT_URI;
	}

	/** The events of the coming week. */
	public static Vector<String> getCalendarEvents() {
		long now = System.currentTimeMillis();
		return getCalendarEvents(now, now + 7 * DAY, null);
	}

	/**
	 * The events starting between from and to, whose title contains with unless it is null, each as
	 * "title, weekday time".
	 */
	public static Vector<String> getCalendarEvents(long from, long to, String with) {
		Vector<String> events = new Vector<String>();
		String selection = "dtstart>=? AND dtstart<?";
		String[] args = { "" + from, "" + to };
		if (with != null) {
			selection += " AND title LIKE ?";
			// The name is a bound argument wrapped in %, so "james" matches any title containing
			// it.
			args = new String[] { args[0], args[1], "%" + with + "%" };
		}
		Cursor cursor = bot.getContentResolver().query(getEventsUri(), new String[] { "title", "dtstart" }, selection, args, "dtstart");
		if (cursor == null) return events;
		SimpleDateFormat format = new SimpleDateFormat("EEEE HH:mm", Locale.getDefault());
		while (cursor.moveToNext())
			events.add(cursor.getString(0) + ", " + format.format(new Date(cursor.getLong(1))));
		cursor.close();
		return events;
	}

	@Override
	public boolean handle(String input) throws Exception {
		input = input.toLowerCase();
		Calendar day = Calendar.getInstance();
		// Sets day to today's local midnight, the base for whole-day windows.
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		// The default window runs from now to seven days later, so events earlier today are left
		// out.
		long from = System.currentTimeMillis(), to = from + 7 * DAY;
		if (matchWords(input, "tomorrow", "morgen")) {
			// Tomorrow runs from midnight to midnight: at 15:00 on Monday the window is Tuesday
			// 00:00 to Wednesday 00:00.
			from = day.getTimeInMillis() + DAY;
			to = from + DAY;
		} else if (matchWords(input, "today", "heute")) to = day.getTimeInMillis() + DAY;
		// A title filter is set only when " with " appears with spaces around it; ?, . and ! are
		// removed from the cut text.
		String with = input.contains(" with ") ? StringTools.cutToFirst(" with ", input).replaceAll("[?.!]", "").trim() : null;
		Vector<String> events = getCalendarEvents(from, to, with);
		if (events.isEmpty()) say("There is nothing on your calendar.");
		else say(StringTools.joinChar(". ", events.toArray(new String[0])));
		return true;
	}
}
