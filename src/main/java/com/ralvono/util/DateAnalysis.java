/*
 * Turns a free-text request (English, with some German, French and Spanish words) into a target
 * time. analyze first normalizes the text, then pulls hour, minute, day, weekday, month, year and
 * duration out of it with chained regex matches. It stores both the absolute values and their
 * offsets from now in public fields, sets cal to the target and secondsFromNow to the distance in
 * seconds. The constructor runs analyze once, and each later call re-reads the clock. The static
 * helpers matches and matchDuration test or measure text without an instance, and parse reads ISO
 * 8601 timestamps on their own.
 */
package com.ralvono.util;

import com.ralvono.dialog.Handler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateAnalysis {
	/**
	 * Lower-case month names; matchDayOfMonth uses them to find where a month is named so the day
	 * number after it can be read.
	 */
	public String[]					MONTHS				=
			{"january",
					"february",
					"march",
					"april",
					"may",
					"june",
					"july",
					"august",
					"september",
					"october",
					"november",
					"december"};
	
	/**
	 * Seconds from now to the target time; stays -1 until analyze finishes, which the constructor
	 * always runs.
	 */
	public int						secondsFromNow		= -1;
	/**
	 * Event length in minutes; analyze falls back to default_duration whenever matchDuration
	 * yields 0.
	 */
	public int						duration			= 20, default_duration = 20;
	public static final String		seconds_pattern			= "(\\d+) second[s]?";		// seconds
	public static final String		seconds_pattern2		= "(\\d+) sec[s]?";		// seconds
	public final static String		minute_pattern			= "(\\d+) minute";		            // minutes
	public final static String		duration_pattern		= "duration (\\d+) minute";		// minutes
	public final static String		duration_pattern1		= "(\\d+) minute event";		// minutes
	public final static String		duration_pattern2		= "(\\d+) minute appointment";		// minutes
	public final static String		duration_pattern3		= "for (\\d+) minute";		// minutes
	public final static String		duration_pattern4		= "hours and (\\d+) minutes";		// minutes
	public final static String		duration_hour_pattern	= "for (\\d+) hours";			// hours
	
	public final static String		hours_pattern			= "(\\d+) hour[s]?";			// hours
	public final static String		days_pattern			= "(\\d+) day[s]?";			// days
	/**
	 * The minute patterns capture the second number of a spoken time, so "7 45 am" yields 45,
	 * while the matching hour patterns below capture the first number.
	 */
	public final static String		minute_pattern0			= "\\d+ (\\d+) am";		// minutes
	public final static String		minute_pattern1			= "\\d+ (\\d+) pm";		// minutes
	public final static String		minute_pattern0a		= "\\d+ (\\d+) a.m";		// minutes
	public final static String		minute_pattern1a		= "\\d+ (\\d+) p.m";		// minutes
	public final static String		hours_pattern0			= "(\\d+).\\d+.?am";			// clock
	public final static String		hours_pattern0a			= "(\\d+).\\d+.?a.m";			// clock
	public final static String		hours_pattern1			= "(\\d+).\\d+.?pm";			// clock
	public final static String		hours_pattern1a			= "(\\d+).\\d+.?p.m";			// clock
	public final static String		hours_pattern0d			= "(\\d+) uhr";			      // clock
	
	public final static String		hours_pattern2			= "at (\\d+)";			// clock
	public final static String		hours_pattern3			= "\\d+ to (\\d+)";			// clock
	public final static String		hours_pattern4			= "\\d+ past (\\d+)";		// clock
	public final static String		hours_pattern5			= "(\\d+) o.?clock";		// clock
	public final static String		hours_pattern5b			= "(\\d+) oh.?clock";		// clock
	public final static String		hours_pattern6			= "(\\d+).?am";		            // hours
	public final static String		hours_pattern6b			= "(\\d+).?a.m";		            // hours
	public final static String		hours_pattern7			= "(\\d+).?pm";		            // hours
	public final static String		hours_pattern7b			= "(\\d+).?p.m";		            // hours
	public final static String		hours_pattern8			= "(\\d)+ clock";			// clock
	/**
	 * Captures the first of any two numbers in a row, so it sits late in matchHour's chain, after
	 * the more specific forms.
	 */
	public final static String		hours_pattern9			= "(\\d+) \\d+";			// clock
	public final static String		hours_pattern10			= "clock (\\d+)";			// clock
	public final static String		hours_pattern11			= "(\\d+)\\:\\d+\\s?";		// clock
	public final static String		hours_pattern12			= "at (\\d+)";			// clock
	public final static String		hours_pattern13			= "(\\d+)\\d\\d\\s?.m";		// clock
	/**
	 * A three- or four-digit packed clock value such as 730 or 1945; matchHour divides results
	 * above 100 by 100, so 1945 gives hour 19.
	 */
	public final static String		whole_pattern			= "(\\d\\d\\d\\d?)";		// clock
	
	/**
	 * Captures the 20 in "20 to 5"; matchMinute turns it into a negative value meaning minutes
	 * into the hour before.
	 */
	public final static String		minute_pattern2			= "(\\d+) to \\d+";		// minutes
	public final static String		minute_pattern3			= "(\\d+) past \\d+";		// minutes
	public final static String		minute_pattern4			= "\\d+ (\\d+)";		// minute hours
	public final static String		minute_pattern5			= "\\d+\\:(\\d+)\\s?";		// clock
	public final static String		minute_pattern6			= "at \\d+(\\d\\d)";		// clock
	public final static String		minute_pattern7			= "\\d(\\d\\d)\\s?.m";		// clock
	public final static String		minute_pattern8			= "alarm \\d+(\\d\\d)";		// clock
	public final static String		minute_pattern9			= "alarm for \\d+(\\d\\d)";	// clock
	public final static String		minute_pattern10		= "uhr (\\d+)";	        // DE clock
	
	/**
	 * Ordinal suffixes and "on the N" / "the N of" phrases for the day of the month, tried in this
	 * order by matchDayOfMonth.
	 */
	public final static String		date_pattern			= "(\\d+)th";		// date
	public final static String		date_pattern_1			= "(\\d+)st";		// date
	public final static String		date_pattern_2			= "(\\d+)nd";		// date
	public final static String		date_pattern_3			= "(\\d+)rd";		// date
	public final static String		date_pattern_4			= "on the (\\d+)";		// date
	public final static String		date_pattern_5			= "the (\\d+) of";		// date
	public final static String		date_pattern_6			= "on the (\\d+)";		// date
	
	public int						currentDayOfWeek		= 0;
	public int						currentDayOfMonth		= 0;
	public int						currentMinute			= 0;
	public int						currentHour				= 0;
	public int						minuteOffset			= 0;
	public int						hourOffset				= 0;
	public int						dayOffset				= 0;
	public int						currentMonth			= 0;
	public int						month					= 0;
	public int						monthOffset				= 0;
	public int						dayOfMonth				= 0;
	public int						minute					= 0;
	public int						hour					= 0;
	public int						weekDayOffset			= 0;
	public int						year					= 0;
	/**
	 * Seconds found by matchSeconds, added both to secondsFromNow and to the calendar's seconds.
	 */
	public int						sex						= 0;
	
	public DateAnalysis(String string)
	{
		analyze(string);
	}
	
	/**
	 * Chains both seconds patterns, passing each result in as the next call's fallback value and
	 * starting from 0, so "30 sec" and "30 seconds" both give 30.
	 */
	public static int matchSeconds(String input) {
		int i = 0;
		i = StringTools.matchNumber(input, seconds_pattern, i);        // seconds
		i = StringTools.matchNumber(input, seconds_pattern2, i);        // seconds
		return i;
	}
	
	public static int matchWeekOffset(String input) {
		if (input.contains("next week")) return 1;
		int i = StringTools.matchNumber(input, "in (\\d+) weeks", 0);        // weeks
		return i;
	}
	
	/**
	 * Holds the target time after analyze; it is recreated at the current time on every call.
	 */
	public GregorianCalendar cal;
	
	public DateAnalysis analyze(String string) {
		// Start from the current clock, since every offset below is measured against fields read
		// from this calendar.
		cal = new GregorianCalendar();
		long time = System.currentTimeMillis();
		cal.setTimeInMillis(time);
		
		String input0 = string;
		// Normalize spellings first so the patterns only have to handle one form of each phrase.
		string = fixSomeDates(string);
		// When a month is named, four-digit years starting with 19 or 20 are blanked, so
		// whole_pattern does not read 2014 as 20:14.
		if (matchMonth(string) > 0) string = string.replaceAll("\\b(19|20)\\d\\d\\b", " ");// a year is no clock
		
		currentDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
		currentDayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
		currentMinute = cal.get(Calendar.MINUTE);
		currentHour = cal.get(Calendar.HOUR_OF_DAY);
		minuteOffset = StringTools.matchNumber(string, minute_pattern, 0);        // minutes
		hourOffset = StringTools.matchNumber(string, hours_pattern, 0);        // hours
		dayOffset = StringTools.matchNumber(string, days_pattern, 0);        // days
		
		// default = current month:
		currentMonth = cal.get(Calendar.MONTH) + 1;
		month = matchMonth(string);
		monthOffset = 0;
		
		if (month <= 0) month = currentMonth;
		// Months ahead, wrapped into 0 to 11: naming February in November gives 2 - 11 = -9, plus
		// 12 = 3.
		monthOffset = month - currentMonth;
		if (monthOffset < 0) monthOffset += 12;
		if (Handler.matchWords(input0, "next month"))
		{
			month++;
			monthOffset = 1;
		}
		
		// Duration does not affect the target time; it is only kept for the caller.
		duration = matchDuration(string);
		if (duration == 0) duration = default_duration;
		
		hour = matchHour(string);
		if (hour >= 0) minuteOffset = hourOffset = 0;// a given time counts from the clock, a duration is no offset
		if (hour > 100)
		{
			minute = hour % 100;
			hour = hour / 100;
		}
		// adjustHour applies am/pm and fills in an hour from words such as morning or noon when no
		// digits gave one.
		hour = adjustHour(hour, string);
		if (hour < 12 && string.contains("afternoon")) hour += 12;
		
		// Starts at -1 so a missing minute stays distinct from minute 0.
		minute = matchMinute(string, -1);
		// A bare hour means on the hour, so "at 5" becomes 5:00.
		if (hour > 0 && minute == -1) minute = 0;
		// For "20 to 5", matchMinute returns 20 - 60 = -40 and matchHour returns 5, giving 4:40.
		if (minute < -1) { minute = -minute; hour--; }// minutes into the hour before
		// Anything still unset falls back to the current clock, so with no time given the target
		// is now plus any day or month offset.
		if (minute < 0) minute = currentMinute;
		if (hour < 0) hour = currentHour;
		
		// For wake-ups, an hour after 12 is pulled back to the morning unless the text signals
		// later in the day.
		if (Handler.matchWords(string, "wake", "set alarm"))
		{
			if (hour > 12 && !Handler.matchWords(string, "afternoon", "past noon", "evening", "pm", "p.m.", "today", "in"))
			{ // maybe during the day but not at night!
				hour = hour - 12;
			}
		}
		if (string.contains("today")) dayOffset = 0;
		weekDayOffset = matchWeekDayOffset(string, currentDayOfWeek);
		// "next week" pushes a weekday a further 7 days; otherwise offsets beyond a week wrap
		// back. With today Wednesday (Calendar value 4), "friday" gives 13 - 4 = 9, wrapped to 2.
		if (weekDayOffset < 0 || (weekDayOffset < 7 && Handler.matchWords(input0, "next week")))
			weekDayOffset += 7;
		else if (weekDayOffset > 7) weekDayOffset -= 7;// Sunday 7 = Sunday 0
		// A minute above 100 is a packed clock value, so 730 splits into hour 7 and minute 30.
		if (minute > 100)
		{
			hour = minute / 100;
			minute = minute % 100;
		}
		
		// An hour already past today is moved. With am/pm, morning, a 24-hour value or an alarm it
		// means tomorrow; otherwise it means evening, so at 15:00 "at 9" becomes 21:00.
		if (hour > 0 && currentHour > hour && dayOffset == 0)
		{// scheduling in the past today :)
			if (string.contains("am") || string.contains("a.m") || string.contains("morning") || string.contains("pm") || string.contains("p.m") || hour > 12 || Handler.matchWords(string, "wake", "set alarm")
					|| string.contains("morning"))
				dayOffset = 1;
			else hour += 12;
		}
		
		dayOfMonth = matchDayOfMonth(string);
		// A weekday or "tomorrow" wins when no day count was given or when it lies further ahead.
		if (dayOffset == 0 || weekDayOffset > dayOffset) dayOffset = weekDayOffset;
		if (dayOffset > 0)
		{
			// Days are added to the matched or current day; the lenient calendar later rolls a day
			// such as 32 into the next month.
			dayOfMonth = dayOfMonth + dayOffset;
		}
		else
		{
			if (dayOfMonth > 0)
			{
				// An explicit day earlier than today is taken as next month, counted as 31 days:
				// the 5th asked on the 28th gives 5 - 28 + 31 = 8.
				dayOffset = dayOfMonth - currentDayOfMonth;
				if (dayOffset < 0) dayOffset = dayOffset + 31;
			}
			else
			{
				dayOfMonth = currentDayOfMonth + dayOffset;
			}
		}
		year = cal.get(Calendar.YEAR);
		
		// Explicit years are read from the raw input, because the normalized string may have had
		// them blanked.
		if (Handler.matchWords(input0, "2012")) year = 2012;
		if (Handler.matchWords(input0, "2013")) year = 2013;
		if (Handler.matchWords(input0, "2014")) year = 2014;
		if (Handler.matchWords(input0, "2015")) year = 2015;
		if (Handler.matchWords(input0, "next year")) {
			monthOffset += 12;
			year++;
		}
		// Without a spoken "in N hours", the hour offset comes from the target hour and can be
		// negative when the day offset carries the time forward.
		if (hourOffset == 0) hourOffset = hour - currentHour;
		if (minuteOffset <= 0 && minute != -1) minuteOffset = minute - currentMinute;
		if (minute == -1) minute = 0;
		sex = matchSeconds(string);
		// Everything in seconds, with months counted as 31 days: 5 minutes, 0 hours and 1 day give
		// 60 * (5 + (0 + 1 * 24) * 60) = 86700.
		secondsFromNow = sex + 60 * (minuteOffset + (hourOffset + (dayOffset + (monthOffset * 31)) * 24) * 60);
		
		adjustCalendar();
		return this;
	}
	
	/**
	 * GregorianCalendar is lenient by default, so overflowing values roll over: minute 50 + 20 =
	 * 70 becomes 10 past the next hour. Minute and hour are set as the current clock plus offsets,
	 * while day, month (zero-based in Calendar, hence month - 1) and year are set directly.
	 */
	private void adjustCalendar() {
		cal.set(Calendar.SECOND, cal.get(Calendar.SECOND) + sex);
		cal.set(Calendar.MINUTE, currentMinute + minuteOffset);
		cal.set(Calendar.HOUR_OF_DAY, currentHour + hourOffset);
		cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.YEAR, year);
	}
	
	private String fixSomeDates(String string) {
		string = string.replace("o clock", "oclock").replace("o'clock", "oclock")
				.replace("alarm for", "alarm")
				.replace(" after ", " past ")
				.replace("half an hour", " 30 minutes ");
		// The trailing space lets the space-delimited replacements below match at the very end, so
		// a final "7am" still becomes "7 am ".
		string=string+" ";
		string = string.replace(" a m ", " am ").replace(" p m ", " pm ").replace(" a.m.", " am ").replace(" p.m.", " pm ")
				.replaceAll("(\\d)am ", "$1 am ").replaceAll("(\\d)pm ", "$1 pm ").replace("quarter of an hour", "15 minutes")
				.replace("2 quarters of an hour", "30 minutes").replace("3 quarters of an hour", "45 minutes").replace("half a day", "12 hours");
		// Articles become 1, so "in an hour" reaches the hours pattern as "in 1 hour".
		string = string.replace(" an ", " 1 ").replace(" one ", " 1 ").replace(" in the moring ", " am ").replace(" in the afternoon ", " pm ").replace(" past noon ", " pm ");
		string = string.replace(" half "," 30 ").replace(" quarter "," 15 ").replace(" three quarters "," 45 ");
		return Fixer.WordsToNumbers(string);
	}
	
	/**
	 * Tries the day patterns in a chain, each result being the next fallback.
	 */
	public int matchDayOfMonth(String string) {
		int i = 0;
		i = StringTools.matchNumber(string, date_pattern, i);
		i = StringTools.matchNumber(string, date_pattern_1, i);
		i = StringTools.matchNumber(string, date_pattern_2, i);
		i = StringTools.matchNumber(string, date_pattern_3, i);
		i = StringTools.matchNumber(string, date_pattern_4, i);
		i = StringTools.matchNumber(string, date_pattern_5, i);
		i = StringTools.matchNumber(string, date_pattern_6, i);
		
		// When a month is named but no day pattern matched, the number is read from the text at
		// the first month name; after that, from the word after "the" if it is one of
		// Handler.NUMERATORS.
		if (matchMonth(string) > 0 && i <= 0)
			i = (int) StringTools.parseNumber(StringTools.firstTwo(StringTools.cutToFirst(MONTHS, string)));
		if (i <= 0) {
			String num = Handler.extractKeyword(StringTools.firstTwo(StringTools.cutToFirst("the", string)), Handler.NUMERATORS);
			if (!Handler.empty(num)) i = (int) StringTools.parseNumber(num);
		}
		// Never returns 0 once analyze has set currentDayOfMonth: with no day given it returns
		// today's date.
		if (i <= 0) i = currentDayOfMonth;
		return i;
	}
	
	/**
	 * Days until a named weekday, using Calendar numbering (Sunday 1 to Saturday 7); results run
	 * from 0 to 12, and analyze wraps those above 7. Weekday names are checked last and override
	 * "tomorrow".
	 */
	public int matchWeekDayOffset(String string, int today) {
		int i = 0;
		
		if (string.contains("tomorrow")) i = 1;
		else if (string.contains("demain"))// fr
			i = 1;
		else if (string.contains("morgen"))// de
			i = 1;
		else if (string.contains("mañana"))// es
			i = 1;
		// Checked after "tomorrow", which this phrase also contains.
		if (string.contains("day after tomorrow"))
			i = 2;
		
		if (string.contains("saturday")) i = 7 - today;
		if (string.contains("sunday")) i = 8 - today;
		if (string.contains("monday")) i = 9 - today;
		if (string.contains("tuesday")) i = 10 - today;
		if (string.contains("wednesday")) i = 11 - today;
		if (string.contains("thursday")) i = 12 - today;
		if (string.contains("friday")) i = 13 - today;
		return i;
	}
	
	/**
	 * Later names override earlier ones, so when several months appear, the latest in calendar
	 * order wins; "may" goes through Handler.matchWords instead of contains.
	 */
	public int matchMonth(String string) {
		int i = 0;
		if (string.contains("january")) i = 1;
		if (string.contains("february")) i = 2;
		if (string.contains("march")) i = 3;
		if (string.contains("april")) i = 4;
		if (Handler.matchWords(string, "may")) i = 5;
		if (string.contains("june")) i = 6;
		if (string.contains("july")) i = 7;
		if (string.contains("august")) i = 8;
		if (string.contains("september")) i = 9;
		if (string.contains("october")) i = 10;
		if (string.contains("november")) i = 11;
		if (string.contains("december")) i = 12;
		return i;
	}
	
	/**
	 * Chains the minute patterns, with each result as the next fallback, starting from i (analyze
	 * passes -1, matches passes 0). The "to" pattern gets the previous result plus 60 as its
	 * fallback and has 60 subtracted afterwards. So "20 to 5" yields -40, and a non-match returns
	 * the previous value unchanged.
	 */
	public static int matchMinute(String input, int i) {
		i = StringTools.matchNumber(input, minute_pattern0, i);        // minutes 4 clock
		// hours
		i = StringTools.matchNumber(input, minute_pattern1, i);        // minutes 4 clock
																	   // hours
		i = StringTools.matchNumber(input, minute_pattern0a, i);        // minutes 4 clock
																		// hours
		i = StringTools.matchNumber(input, minute_pattern2, 60 + StringTools.matchNumber(input, minute_pattern1a, i)) - 60;// minutes
																												   // 4
																												   // clock
																												   // hours
		i = StringTools.matchNumber(input, minute_pattern3, i);        // minutes 4 clock
																	   // hours
		i = StringTools.matchNumber(input, minute_pattern4, i);        // minutes 4 clock
																	   // hours
		i = StringTools.matchNumber(input, minute_pattern5, i);        // minutes 4 clock
																	   // hours
		i = StringTools.matchNumber(input, minute_pattern6, i);        // minutes 4 clock
																	   // hours
		i = StringTools.matchNumber(input, minute_pattern7, i);        // minutes 4 clock
																	   // hours
		i = StringTools.matchNumber(input, minute_pattern8, i);        // minutes 4 clock
																	   // hours
		i = StringTools.matchNumber(input, minute_pattern9, i);        // minutes 4 clock
																	   // hours
		i = StringTools.matchNumber(input, minute_pattern10, i);        // minutes 4 DE clock
		
		// German quarter words, then the English phrases, override the pattern result; negative
		// values mean minutes into the hour before, so "viertel" with hour 8 becomes 7:15 in
		// analyze.
		if (input.contains("dreiviertel")) {
			i = -45;// 3/4 three quaters
		} else if (input.contains("viertel vor")) {
			i = -45;// 3/4 three quaters
		} else if (input.contains("viertel nach")) {
			i = 15;// 1/4 one quaters
		} else if (input.contains("viertel")) {
			i = -15;
		} else if (input.contains("halb")) {
			i = -30;// 1/2 one half
		}
		if (input.contains("quater to")) {
			i = -45;// 3/4 three quaters
		} else if (input.contains("quater past")) {
			i = 15;// 1/4 one quaters
		} else if (input.contains("half past")) {
			i = 30;// 1/2 one half
		}
		
		// Keeps only the last two digits of a packed clock value, so 730 gives 30.
		if (i > 100) i = i % 100;
		return i;
	}
	
	/**
	 * Starts at -1, which callers read as no hour found; the plain "N am"/"N pm" forms are only
	 * tried when no fuller clock form matched.
	 */
	public static int matchHour(String string) {
		int i = -1;
		i = StringTools.matchNumber(string, hours_pattern0d, i);//de
		i = StringTools.matchNumber(string, hours_pattern0d, i);//de
		i = StringTools.matchNumber(string, hours_pattern0d, i);//de
		i = StringTools.matchNumber(string, hours_pattern0d, i);//de
		i = StringTools.matchNumber(string, hours_pattern0, i);//am
		i = StringTools.matchNumber(string, hours_pattern1, i);//pm
		i = StringTools.matchNumber(string, hours_pattern0a, i);// a.m.
		i = StringTools.matchNumber(string, hours_pattern1a, i);//p.m.
		i = StringTools.matchNumber(string, hours_pattern2, i);
		i = StringTools.matchNumber(string, hours_pattern3, i);
		i = StringTools.matchNumber(string, hours_pattern4, i);
		i = StringTools.matchNumber(string, hours_pattern5, i);
		i = StringTools.matchNumber(string, hours_pattern5b, i);
		i = StringTools.matchNumber(string, hours_pattern8, i);
		i = StringTools.matchNumber(string, hours_pattern9, i);
		i = StringTools.matchNumber(string, hours_pattern10, i);
		// clock
		i = StringTools.matchNumber(string, hours_pattern11, i);
		if (i < 0) i = StringTools.matchNumber(string, hours_pattern12, i);
		i = StringTools.matchNumber(string, hours_pattern13, i);
		i = StringTools.matchNumber(string, whole_pattern, i);
		if (i < 0) i = StringTools.matchNumber(string, hours_pattern6, i);
		if (i < 0) i = StringTools.matchNumber(string, hours_pattern7, i);
		if (i < 0) i = StringTools.matchNumber(string, hours_pattern6b, i);
		if (i < 0) i = StringTools.matchNumber(string, hours_pattern7b, i);
		if (i > 100) i = i / 100;
		return i;
	}
	
	/**
	 * 12-hour markers shift the hour, so "7 pm" gives 19 and "12 am" gives 0.
	 */
	int adjustHour(int i, String string) {
		if (string.contains(" a m") && i > 11) i = i - 12;
		if (string.contains(" a.m") && i > 11) i = i - 12;
		if (string.contains(" am") && i > 11) i = i - 12;
		if (string.contains(" pm") && i <= 12) i = i + 12;
		if (string.contains(" p m") && i <= 12) i = i + 12;
		if (string.contains(" p.m") && i <= 12) i = i + 12;
		
		// Only when no hour was found does a time-of-day word supply one, such as 8 for "morning".
		if (i < 0 && string.contains("middle of the night")) i = 4;
		if (i < 0 && string.contains("morning")) i = 8;
		if (i < 0 && string.contains(" noon")) i = 12;
		if (i < 0 && string.contains("afternoon")) i = 16;
		if (i < 0 && string.contains(" night")) i = 20;
		if (i < 0 && string.contains("midnight")) i = 24;
		//DE
		if (i < 0 && string.contains("mitten ")) i = 4;
		if (i < 0 && string.contains("morning")) i = 8;
		if (i < 0 && string.contains(" noon")) i = 12;
		if (i < 0 && string.contains("afternoon")) i = 16;
		if (i < 0 && string.contains(" night")) i = 20;
		if (i < 0 && string.contains("midnight")) i = 24;
		
		// "morning" pulls an evening hour back, so 20 becomes 8.
		if (i > 12 && string.contains("morning")) i -= 12;
		return i;
	}
	
	/**
	 * Minutes of an event: "for 2 hours" gives 120, a later minute pattern replaces that, and
	 * "hours and N minutes" is added on top. So "for 2 hours and 15 minutes" gives 135.
	 */
	public static int matchDuration(String string) {
		int i = 0;
		i = StringTools.matchNumber(string, duration_hour_pattern, i) * 60;    // minutes
		i = StringTools.matchNumber(string, duration_pattern, i);            // minutes
		i = StringTools.matchNumber(string, duration_pattern1, i);            // minutes
		i = StringTools.matchNumber(string, duration_pattern2, i);            // minutes
		i = StringTools.matchNumber(string, duration_pattern3, i);            // minutes
		i += StringTools.matchNumber(string, duration_pattern4, 0);            // minutes
		return i;
	}
	
	/**
	 * True when the text holds any time expression that analyze could use.
	 */
	public static boolean matches(String input) {
		boolean b = false;
		b |= !StringTools.empty(StringTools.matchString(input, "(\\d+) am", null));
		b |= !StringTools.empty(StringTools.matchString(input, minute_pattern, null));
		b |= !StringTools.empty(StringTools.matchString(input, seconds_pattern, null));
		b |= !StringTools.empty(StringTools.matchString(input, hours_pattern, null));
		b |= !StringTools.empty(StringTools.matchString(input, days_pattern, null));
		// A bare three- or four-digit number does not count by itself, so a year-like 2014 is not
		// taken as a time.
		b |= StringTools.matchNumber(input, whole_pattern, 0) <= 0 && matchHour(input) > 0;
		b |= matchDuration(input) > 0;
		b |= matchMinute(input, 0) > 0;
		return b;
	}
	
	public static Date parse(String string) throws ParseException {
		// ISO 8601 timestamp, e.g. 2012-04-16T01:48:31Z
		string = string.replace("Z", "+00:00");
		// Drops a dot plus three characters (milliseconds) and removes the colon from the offset
		// so the 'z' field can read it: "+02:00" becomes "+0200".
		string = string.replaceAll("\\....", "").replaceAll("\\+(\\d\\d):", "+$1").replaceAll("\\-(\\d\\d):", "-$1");
		SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
		Date date = simpledateformat.parse(string);
		return date;
	}
	
}
