/*
 * Turns a spoken request into an email draft. handle splits the input with Fragmenter into
 * recipient and message text, then resolves the recipient against the contacts' email map using
 * edit-distance ranks. The result is one of four outcomes: it sends at once, asks for a
 * Confirmation, opens a Choice, or says no contact matched. The confirmed and chosen callbacks
 * later finish through sendEmail, and every draft leaves through mailto as an ACTION_SEND intent.
 * The static message field and Preferences.who carry state from handle to those callbacks, so
 * handle must run before them.
 */
package com.ralvono.dialog;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Contacts;
import android.text.Html;

import com.ralvono.subscription.Subscription;
import com.ralvono.util.EditDistance;
import com.ralvono.util.Fragmenter;
import com.ralvono.util.Preferences;
import com.ralvono.util.StringTools;
import com.ralvono.util.lang.C;
import com.ralvono.util.lang.DE;
import com.ralvono.util.lang.EN;
import com.ralvono.voice.Notify;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;

public class Email extends Handler implements Choice.Choosable, Confirmable {
	static String adlink = "http://www.voiceapp.example/";
	/**
	 * Set by handle and read later by sendEmail, possibly inside a Confirmation or Choice
	 * callback. A newer handle call overwrites it.
	 */
	private static String message;
	public static String[] mail = { "mail", "email", "e mail", "e-mail",
			"gmail", "g mail", "g-mail" };

	public static String[] keywords = {

	"open mail", "an email", "email", "send mail", "create mail",
			"create new mail", "new mail", "write mail", "sent this",
			"sent that", "send that", "send this", "by mail", "compose mail",
			"sandy", "emailing", "mail", "mailer", "e-mail", "certimail",
			"sentimental", "mailto" };
	public static String[] dropwords = { "body", "subject", "for", "to", "open",
			"go to", "show", "new", "create", "make", "send", "sent", "write",
			"as an email", "as email", "as a mail", "as mail", "by mail",
			"e mail", "mail", "via mail", "compose", "with email", "via email",
			"by email", "contact", "check", "sending" };

	/**
	 * Any of these makes respondsTo decline the input outright. They are also joined into the
	 * launch-word check there.
	 */
	public static String[] stopwords = new String[] { "address", "search",
			"inbox", "folder", "yahoo mail", "google mail", "voice mail",
			"voice email", "voice message", "voice note", "voice recording",
			"settings"

	};
	public static String[] lauchWords = new String[] { "read", "find", "check" };

	public String[] getKeywords() {
		return keywords;
	}

	public String[] getDropwords() {
		return dropwords;
	}

	public String getHelpMessage() {
		return EN.HELP_Email;
	}

	/**
	 * Declines input with stopwords, questions, and inputs with open, navigate, start, show or
	 * read/find/check words unless a CREATE word is also present. Only then does the superclass
	 * keyword match decide.
	 */
	public boolean respondsTo(String input) {

		if (matchWords(input, stopwords))
			return false;
		if (isQuestion(input))
			return false;
		if (matchWords(input, join(OPEN, NAVIGATE, START, SHOW, lauchWords,
				stopwords))
				&& !matchWords(input, CREATE))
			return false;

		return super.respondsTo(input);
	}

	public boolean handle(String input) throws Exception {
		// Without loaded contacts a localized loading popup is shown and Weannie.cancel is called,
		// but resolution below still runs on the current contact map.
		if (!(ContactHandler.contactsLoaded() )) {
			if (LanguageSwitcher.isGerman())
				Notify.popup("Lade Kontakte", false, false);
			else
				Notify.popup("Loading contacts", false, false);
			Weannie.cancel();
		}
		HashMap<String[], String> fields = Fragmenter.analyze(input);
		String that = fields.get(Fragmenter.THAT);
		String rawTo = fields.get(Fragmenter.TO);
		// With no separate message part and more than three recipient words, the recipient text
		// from its first space onward becomes the message.
		if (that == null && wordcount(rawTo) > 3) {
			// get all afterwards:
			that = rawTo.substring(rawTo.indexOf(" ", rawTo.indexOf(" ")));
		}
		message = that;

		String to = (fixInput(rawTo));

		// Keeps only the first two words of a longer recipient: "w1 w2 w3 w4" becomes "w1 w2".
		if (wordcount(to) > 3)
			to = to.split(" ")[0] + " " + to.split(" ")[1];

		// Keeps at most three characters after the first comma and drops spaces: "abc, def gh" has
		// its comma at 3, so max is 7, giving "abc, de" and then "abc,de".
		if (to.contains(",")) {
			int max = Math.min(to.indexOf(",") + 4, to.length());
			to = to.substring(0, max).replaceAll(" ", "");

		}

		// Him/her reuses the last recipient from Preferences.who. An empty recipient asks whom to
		// mail and ends here, and the answer later arrives in chosen.
		if (matchWords(to, EN.HIM, EN.HER)) {
			to = Preferences.who;
		} else if (to == null || to.length() == 0) {
			WHOM_FOR();
			return true;
		} else {
			// getBest yields an address, or null when it already spoke or started a question. It
			// can also yield a contact name, which is only used while EditDistance.best_rank is
			// under 2.0.
			String best = getBest(to);
			if (best != null && best.contains("@")) {
				to = best;
			} else {
				if (best == null || !(EditDistance.best_rank < 2.0))
					return true;
				to = best;
			}
		}

		if (to.contains("@"))
			to = to.replace(" ", "");
		sendEmail(to);
		return true;
	}

	/**
	 * Marks the handler active and offers all contact names through a Choice, with
	 * EditDistance.good as candidates. The final flag is true only when the language is neither
	 * German nor English.
	 */
	private void WHOM_FOR() {
		setActive();

		String whom = EN.WHOM_FOR;
		if (LanguageSwitcher.isGerman()) whom = DE.getWHOM_FOR();
		boolean ok = !LanguageSwitcher.isGerman() && !LanguageSwitcher.isEnglish();
		new Choice(this, whom, EditDistance.good, ContactHandler.contactEmails.keySet(), ok);
	}

	/**
	 * Applies cutToFirst with the TO word, turns the spoken AT word into "@", and keeps comma or
	 * "@" input as a space-free address. Only a plain name is ranked against contacts, and lower
	 * ranks mean closer matches.
	 */
	private String getBest(String rawTo) {
		String to = StringTools.cutToFirst(EN.TO, rawTo);
		to = to.replace(EN.AT, "@");
		if (!to.contains(",") && !to.contains("@")) {
			String best = ContactHandler.findBest(to, ContactHandler.contactEmails.keySet());
			if (best == null) {
				say(EN.NO_MATCHING_CONTACT);
				return null;
			} else {
				double bestrank = EditDistance.best_rank;
				double diff = EditDistance.nextbest_rank - bestrank;
				// A clear winner returns the name: rank under 0.5 with a gap over 0.5, or under 1
				// with a gap over 0.8. For example, best 0.3 and next 0.9 give a gap of 0.6. A
				// close match with equal word count, or at most one candidate, asks for
				// confirmation. Ranks under 2.5 open the choice, and anything worse reports no
				// match.
				if (bestrank < 0.5 && diff > 0.5) {
				} else if (bestrank < 1 && diff > 0.8) {
				} else if (bestrank < 0.9
						&& wordcount(fixInput(to)) == wordcount(best)
						|| EditDistance.good.size() <= 1) {
					// Stored so confirmed can send to this name once the user agrees.
					Preferences.who = best;
					if (LanguageSwitcher.isGerman())
						new Confirmation(DE.SHOULD_I_REALLY_EMAIL.replace("%s", best), this);
					else
						new Confirmation(EN.SHOULD_I_REALLY_EMAIL + " " + best + "?", this);
					return null;
				} else if (bestrank < 2.5) {
					WHOM_FOR();
					return null;
				} else {
					say(EN.NO_MATCHING_CONTACT);
					return null;
				}
				to = best;
			}
		} else
			to = to.replace(" ", "");
		return to;
	}

	/**
	 * Greets by the first word of a contact name, or plainly for a raw address. The address comes
	 * from ContactHandler.getEmail, and address, subject and body go to mailto.
	 */
	private static void sendEmail(String to) {
		Preferences.who = to;
		String hello = EN.HELLO;
		if (!to.contains("@"))
			hello += " " + StringTools.first(to);
		String subject = "";
		// A subject is filled only when both a subject/topic word and a content/body/message word
		// occur. With only the first kind, the subject stays empty but the marker words are still
		// cut from the message.
		if (matchWords(message, "subject", "topic")) {
			if (matchWords(message, "content", "body", "message")) {
				subject = StringTools.cutToFirst("subject", message);
				subject = StringTools.keepToFirst("content", subject);
				subject = StringTools.keepToFirst("body", subject);
				subject = StringTools.keepToFirst("message", subject);
			}

			message = StringTools.cutToFirst("subject", message);
			message = StringTools.cutToFirst("content", message);
			message = StringTools.cutToFirst("body", message);
			message = StringTools.cutToFirst("message", message);
		}
		message = insertThat(message, true);
		// A subject longer than four words is capped at 60 characters, and any subject containing
		// a link is replaced by EN.LINK.
		if (wordcount(subject) > 4) {
			int max = Math.min(subject.length(), 60);
			subject = subject.substring(0, max);
		}

		if (subject.contains("http"))
			subject = EN.LINK;

		String email = ContactHandler.getEmail(to);

		// The ad line with adlink is dropped when Preferences.fullversion() is true.
		String ad = EN.MAIL_STARTED_WITH_VOICE_ACTIONSN + adlink;
		if (Preferences.fullversion())
			ad = "";
		String body = hello + "\n\n" + message + "\n\n\n" + ad;

		mailto(email, subject, body);
	}

	/**
	 * The selected contact name is mailed with the message stored earlier by handle.
	 */
	@Override
	public void chosen(String choice, String input, String question) {
		sendEmail(choice);
	}

	@Override
	public void cancel(String question, String input) {
	}

	/**
	 * Sends to the name getBest stored in Preferences.who before asking.
	 */
	@Override
	public void confirmed(String question, String input) {
		sendEmail(Preferences.who);
	}

	@Override
	public void denied(String question, String input) {
		say(EN.OK_EMAIL_CANCELED);
	}

	public static void sendImage(String to, String image, String message) {
		String hello = EN.HELLO;
		if (!to.contains("@"))
			hello += " " + StringTools.first(to);
		String link = "\n" + Sourcer.image_source;
		if (link.contains("file:"))
			link = "";
		String ad = C.MAIL_STARTED_WITH_VOICE_ACTIONSN + adlink;
		if (Subscription.isFullVersion())
			ad = "";
		String body = hello + "\n\n" + message + link + "\n\n\n" + ad;

		String subject = "";
		if (wordcount(message) > 4) {
			int max = Math.min(message.length(), 60);
			subject = message.substring(0, max);
		}

		if (subject.contains("http"))
			subject = "link";
		String s;
		// Known contact names map to their stored address; any other text is used as the address
		// unchanged.
		if (ContactHandler.contactEmails.containsKey(to))
			s = ContactHandler.getEmail(to);
		else
			s = to;
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { s });
		emailIntent.setType("text/html");
		emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));

		File file = new File(image);
		if (!image.contains("/"))
			file = bot.getFileStreamPath(image);
		emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		emailIntent.setType("image/*");
		Uri uri = Uri.parse("file://" + file.getAbsolutePath());

		emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
		startActivity(emailIntent);
	}

	public static String ownerEmail() {
		return null;
	}

	/**
	 * Mails device details followed by the full logcat dump to the support address. A failure
	 * while reading leaves the log partial, and the method returns true in every case.
	 */
	public static boolean feedback() {
		String subject = "Jeannie - Feedback [Android]";
		String to = "support@voiceapp.example";
		String body = "Hi Support Team,\n\n";
		StringBuilder log = new StringBuilder();
		try {
			log.append("\n\nAPI: " + android.os.Build.VERSION.SDK
					+ " version:" + Preferences.version + " device: "
					+ android.os.Build.BRAND + " " + android.os.Build.MANUFACTURER
					+ android.os.Build.MODEL + " "
					+ android.os.Build.DEVICE);
			log.append("\n\n\n\n");

			Process process = Runtime.getRuntime().exec("logcat -d");
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(process.getInputStream()));

			String line;
			while ((line = bufferedReader.readLine()) != null) {
				log.append(line + "\n");
			}
		} catch (Exception ex) {
		}

		body += log;
		mailto(to, subject, body);
		return true;
	}

	/**
	 * The second setType overrides the first, so the intent goes out as text/plain carrying the
	 * HTML-parsed body.
	 */
	private static void mailto(String to, String subject, String body) {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { to });
		emailIntent.setType("text/html");
		emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
		emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		emailIntent.setType("text/plain");
		startActivity(emailIntent);
	}

	/**
	 * Joins every email address from the legacy Contacts provider into one semicolon-separated
	 * recipient string. The manufacturer check swaps in an alternative store link.
	 */
	public static void recommend() {
		String subject = EN.COOL_APPLICATION;
		String to = "";
		ContentResolver cr = bot.getContentResolver();
		Cursor cursor = cr.query(Contacts.ContactMethods.CONTENT_EMAIL_URI, null, null,
				null, null);
		while (cursor.moveToNext()) {
			String email = cursor.getString(cursor
					.getColumnIndex("data"));
			to += email + ";";
		}

		String link = "https://market.android.com/details?id=com.ralvono.voice.actions.free";

		if (android.os.Build.MANUFACTURER.contains("Amazon"))
			link = "http://www.amazon.com/gp/mas/dl/android?p=com.ralvono.voice.actions";
		String body = "Hi, check out Voice Actions " + link;
		mailto(to, subject, body);
	}

}
