/*
 * Copies one row at the cursor's current position into fields, keeping title, description,
 * duration and dtstart. The cursor has to be positioned on a row before the constructor runs.
 */
package com.ralvono.util;

import android.database.Cursor;

public class Event {

	private String title;
	private String description;
	private int duration;
	private long dtStart;
	private int hour=-1;
	public int getHour24() {
		return hour;
	}

	public Event(Cursor managedCursor) {

		// getColumnIndex returns -1 for a column the cursor lacks, so the column reads below
		// depend on every named column being present.
		int  nameCol = managedCursor.getColumnIndex("name");
		int  idCol = managedCursor.getColumnIndex("_id");
		int  descCol = managedCursor.getColumnIndex("description");
		int  tC = managedCursor.getColumnIndex("title");
		int  dur = managedCursor.getColumnIndex("duration");
		int  adr = managedCursor.getColumnIndex("eventLocation");
		int  ts = managedCursor.getColumnIndex("dtstart");
		String name = managedCursor.getString(nameCol);
		String id= managedCursor.getString(idCol);
		title=managedCursor.getString(tC);
		description=managedCursor.getString(descCol);
		duration=managedCursor.getInt(dur);
		// dtstart is read as a long, whereas duration is read as an int.
		dtStart=managedCursor.getLong(ts);
		String date= managedCursor.getString(ts);
	}

}
