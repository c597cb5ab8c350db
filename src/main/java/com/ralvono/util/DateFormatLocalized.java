/*
 * Formats dates with a pattern in the locale held by LanguageSwitcher.locale. The Calendar
 * overload falls back to Android's DateFormat.format whenever SimpleDateFormat throws, for example
 * on a pattern it rejects.
 */
package com.ralvono.util;

import android.text.format.DateFormat;

import com.ralvono.dialog.LanguageSwitcher;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatLocalized {
	public String format(final String format, final Date date) {
		final SimpleDateFormat sdf = new SimpleDateFormat(format, LanguageSwitcher.locale);
		return sdf.format(date);
	}
	public String format(final String format, final Calendar date) {
		String formatted="";
		try {
			final SimpleDateFormat sdf = new SimpleDateFormat(format, LanguageSwitcher.locale);
			formatted= sdf.format(date.getTime());
		} catch (Exception e){
			formatted += DateFormat.format(format, date);
		}
		return formatted;
	}
}
