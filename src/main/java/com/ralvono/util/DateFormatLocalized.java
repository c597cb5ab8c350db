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
		String sdf="";
		try {
			final SimpleDateFormat sdf1 = new SimpleDateFormat(format, LanguageSwitcher.locale);
			sdf= sdf1.format(date.getTime());
		} catch (Exception e){
			sdf += DateFormat.format(format, date);
		}
		return sdf;
	}
}
