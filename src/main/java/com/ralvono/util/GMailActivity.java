package com.ralvono.util;

import android.app.Activity;
import android.os.Bundle;

import com.ralvono.dialog.GMail;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Fetches the unread mails from the mail service's feed into GMail.mails, oldest first, and has
 * GMail read them. Only mails newer than the last one read are taken.
 */
public class GMailActivity extends Activity {
	static final String FEED = "https://mail.google.com/mail/feed/atom";
	public static final Helper gmailHelper = new Helper();

	public static class TmpEmail {
		public String name, title, summary;
		public long modified;
	}

	/** Keeps the time of the last mail read. */
	public static class Helper {
		long lastModified;

		public void setLastModified(long modified) {
			lastModified = modified;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The download must not run on the UI thread.
		new Thread() {
			@Override
			public void run() {
				try {
					List<TmpEmail> unread = read(Internet.download(FEED));
					GMail.mails.clear();
					GMail.mails.addAll(unread);
					GMail.readAll();
				} catch (Exception e) {
					Debugger.error(e);
				}
			}
		}.start();
		finish();
	}

	static List<TmpEmail> read(String feed) throws Exception {
		NodeList entries = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(feed))).getElementsByTagName("entry");
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US);
		List<TmpEmail> mails = new ArrayList<TmpEmail>();
		for (int i = 0; i < entries.getLength(); i++) {
			Element entry = (Element) entries.item(i);
			TmpEmail mail = new TmpEmail();
			mail.name = text(entry, "name");
			mail.title = text(entry, "title");
			mail.summary = text(entry, "summary");
			String date = text(entry, "modified");
			mail.modified = format.parse(date.length() > 0 ? date : text(entry, "issued")).getTime();
			if (mail.modified > gmailHelper.lastModified)
				mails.add(mail);
		}
		Collections.sort(mails, new Comparator<TmpEmail>() {
			public int compare(TmpEmail a, TmpEmail b) {
				return Long.compare(a.modified, b.modified);
			}
		});
		return mails;
	}

	private static String text(Element entry, String tag) {
		NodeList nodes = entry.getElementsByTagName(tag);
		return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
	}
}
