/*
 * A content observer registered by ContactHandler on the contacts URIs: on a change it records
 * that contacts must be reparsed, in preferences when no ContactHandler instance exists, otherwise
 * by setting dirty and, while the bot is visible, reparsing at once.
 */
package com.ralvono.dialog;

import android.database.ContentObserver;
import android.net.Uri;

import com.ralvono.util.Preferences;
import com.ralvono.voice.Bot;
import com.ralvono.voice.Debugger;

public class ContactsContentObserver extends ContentObserver {
	public ContactsContentObserver(android.os.Handler handler) {
		super(handler);
	}

	@Override
	public boolean deliverSelfNotifications() {
		return false;
	}

	@Override
	public void onChange(boolean selfChange) {
		this.onChange(selfChange, null);
	}

	@Override
	public void onChange(boolean selfChange, Uri uri) {
		Debugger.test("onChange ContactsContentObserver");
		super.onChange(selfChange);
		// While dirty is set, further notifications return early, so a burst of changes starts no
		// more parsing until parseAll clears the flag.
		if (ContactHandler.dirty) {
			Debugger.test("ContactHandler already dirty");
			return;
		}
		ContactHandler handler = Handler.get(ContactHandler.class);
		if (handler == null)
			Preferences.setBoolean("reparseContacts", true);
		else
			try {
				ContactHandler.dirty = true;
				if (Bot.isVisible()) {

					if (uri != null)
						handler.parseContactUri(uri);
					else
						ContactHandler.parseAll(); // lots of time!
				}

			} catch (Exception e) {
				Debugger.error(e);
			}

	}
}
