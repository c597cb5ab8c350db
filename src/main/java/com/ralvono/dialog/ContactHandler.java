/*
 * Voice commands about contacts are answered by matching the spoken name against an in-memory list
 * read from the Android contacts provider, then opening that contact, the contacts app or the
 * new-contact screen. Static maps hold name to id, id to name, and name to number for each phone
 * type: parseContacts fills the names and ids, and parsePhones fills one number map per type. Both
 * can load from and save to Preferences when the contact cache is on. The static dirty flag and
 * the stored "reparseContacts" preference force a fresh provider read past the cache, and parseAll
 * clears both when it finishes. The constructor registers a ContactsContentObserver so that
 * contact changes mark the data dirty, and lookups call checkContacts first so names load lazily.
 */
package com.ralvono.dialog;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Message;
import android.provider.Contacts;
import android.provider.ContactsContract;

import com.ralvono.util.EditDistance;
import com.ralvono.util.Fixer;
import com.ralvono.util.MatchResult;
import com.ralvono.util.Preferences;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Notify;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

/**
 * Implements android.os.Handler.Callback so this instance can back the android.os.Handler that
 * delivers the observer's notifications; handleMessage declines every message.
 */
public class ContactHandler extends Handler implements android.os.Handler.Callback {
	private static final String Email_DATA = "data1";
	private static final String Email_TYPE = "data2";
	/**
	 * Phone type codes matched against the type column in parsePhones; parsePhones is called with
	 * TYPE_HOME, TYPE_MOBILE, TYPE_WORK, TYPE_MAIN and TYPE_OTHER.
	 */
	public final static int TYPE_HOME = 1;
	public final static int TYPE_MOBILE = 2;
	public final static int TYPE_WORK = 3;
	public final static int TYPE_FAX_WORK = 4;
	public final static int TYPE_FAX_HOME = 5;
	public final static int TYPE_PAGER = 6;
	public final static int TYPE_OTHER = 7;
	public final static int TYPE_CALLBACK = 8;
	public final static int TYPE_CAR = 9;
	public final static int TYPE_COMPANY_MAIN = 10;
	public final static int TYPE_ISDN = 11;
	public final static int TYPE_MAIN = 12;
	public final static int TYPE_OTHER_FAX = 13;
	public final static int TYPE_RADIO = 14;
	public final static int TYPE_TELEX = 15;
	public final static int TYPE_TTY_TDD = 16;
	public final static int TYPE_WORK_MOBILE = 17;
	public final static int TYPE_WORK_PAGER = 18;
	public final static int TYPE_ASSISTANT = 19;
	public final static int TYPE_MMS = 20;
	/**
	 * Set by ContactsContentObserver or copied from the "reparseContacts" preference; while true,
	 * parseContacts and parsePhones ignore both memory and the Preferences cache and read the
	 * provider again; only parseAll sets it back to false.
	 */
	public static boolean dirty = false;
	private static final int PICK_CONTACT_CODE = 0;
	private static final Uri Contacts_CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;
	private static final String DISPLAY_NAME = "display_name";
	/**
	 * The phone type code is appended to this prefix, so each type has its own cache entry, e.g.
	 * mobiles are stored under PhoneCache#2.
	 */
	private static final String PHONE_CACHE = "PhoneCache#";

	String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/phone_v2";
	String CONTENT_TYPE = "vnd.android.cursor.dir/phone_v2";

	public static String[] keywords =
			{ "contact", "contect", "contacts", "kontakt", "comtek", "search context", "find context", "kontakte",
					"open context", "context", "vkontakt", "profile", "add contact", "phonebook", "phone book",
					"search directory", "rubrica", "phone number", "centax", "adresse von", "address of", "comtact",
					"telefonbuch", "telephone number", "contec", "kontext", "i need a number", "i need the number",
					"number for" };
	public static String[] dropwords0 = join(OPEN, NAVIGATE, join(SEARCH, "directory", "list", "add", "refresh", "new",
			"entry", "name", "today", "what", "is", "it"));
	/**
	 * Keyed by display name, so two contacts with the same name keep only the later id here, while
	 * contactNames, a Vector, lists the name twice.
	 */
	static HashMap<String, String> contactIds = new HashMap<String, String>();
	static HashMap<String, String> contact4Ids = new HashMap<String, String>();
	static HashMap<String, String> contactEmails = new HashMap<String, String>();
	static HashMap<String, String> contactPhones = new HashMap<String, String>();
	static HashMap<String, String> contactHomePhones = new HashMap<String, String>();
	static HashMap<String, String> contactWorkPhones = new HashMap<String, String>();
	public static HashMap<String, String> contactMobiles = new HashMap<String, String>();
	private static HashMap<String, String> bestHash = new HashMap<String, String>();
	static Collection<String> contactNames = new Vector<String>();
	/**
	 * Collects one "id|name" line per contact during parseContacts; it is saved as the
	 * contactCache preference and read back by loadContacts.
	 */
	private static String contactCache = "";

	public ContactHandler() {
		// OR-ed in, so debugging can switch the cache on but this line never switches it off.
		Preferences.useContactCache |= Debugger.debugging();
		startMonitoring();
	}

	@Override
	public String[] getDropwords() {
		return dropwords0;
	}

	@Override
	public String getHelpMessage() {
		return "say 'open contact john doe' in order to see that contact";
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean respondsTo(String input) {
		// Requests containing "call" are left to other handlers even when they also hold a contact
		// keyword.
		if (matchWords(input, "call"))
			return false;
		return super.respondsTo(input);
	}

	@Override
	public boolean handle(String rawInput) throws Exception {
		boolean handled = false;
		String best = "";
		String input = rawInput;
		// Filler words are removed first so that a contact keyword that followed them can count as
		// the start of the input.
		input = dropWords(input, dropwords0);
		input = dropWords(input, global_dropwords);
		input = dropWords(input, OPEN);
		// A keyword elsewhere in the input is accepted only when the inherited actions flag is
		// set.
		if (!matchBeginning(input, keywords)) {
			if (!actions || !matchWords(input, keywords))
				return false;
		}

		input = fixInput(input);

		String id = "";
		// These branches test rawInput because words such as "add", "new" and "refresh" are in
		// dropwords0 and have already been removed from input.
		if (matchWords(rawInput, "the programmer", "the developer", "creator")) {
			say("We are eager to hear your feedback");
			Email.feedback();
			handled = true;
		} else if (matchWords(rawInput, "refresh", "reload", "parse", "load", "reparse")) {
			say("Reloading you contacts. This might take a while...");
			parseAll();
			handled = true;

		} else if (matchWords(rawInput, "add", "at contact", "at context", "ed contact", "ed context", "new")) {
			handled = addContact(input);
		} else {
			// An empty name after cleaning, or a name with no close match, falls back to launching
			// the contacts app.
			if (!empty(input)) {
				best = findBest(input);
				if (empty(best))
					return Applications.findAndLaunch("contacts");
				else
					Debugger.log("ContactHandler> " + best);

				id = contactIds.get(best);
			}

			if (!empty(id)) {
				showContactWithId(id);
			} else {
				Applications.findAndLaunch("contacts");
			}
			handled = true;
		}
		return handled;
	}

	private boolean addContact(String input) {
		// Opens the system insert screen on the older Contacts.People URI; the spoken name is not
		// placed in the intent.
		Intent addContactIntent = new Intent(Intent.ACTION_INSERT, Contacts.People.CONTENT_URI);
		startActivity(addContactIntent);
		return true;
	}

	public static void showContactWithId(String id) {
		String uri = "content://contacts/people/" + id;
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(uri));
		startActivity(i);
	}

	public static void showContactWithName(String choice) {
		// Needs the exact display name used as the key in contactIds.
		showContactWithId(contactIds.get(choice));
	}

	static void generalSearch(String input) {
		if (empty(input))
			Applications.findAndLaunch("contacts");
	}

	public static boolean contactsLoaded() {
		return contactNames.size() > 0;
	}

	public static void checkContacts() {
		if (!Debugger.testing) {
			// A pending reparse request is copied into dirty, but loading happens only while no
			// names are in memory; testing mode skips it.
			dirty = dirty || Preferences.getBoolean("reparseContacts", false);
			if (contactNames.size() == 0)
				parseContacts();
		}
	}

	public static String findBest(String input) {
		checkContacts();
		return findBest(input, contactNames);
	}

	static void checkMainPhones() throws Exception {
		if (contactPhones.size() == 0)
			parsePhones(TYPE_MAIN, contactPhones);
		// TYPE_MAIN is read only into an empty map, but TYPE_OTHER is parsed on every call and
		// merged into the same map.
		parsePhones(TYPE_OTHER, contactPhones);
	}

	static void checkHomePhones() throws Exception {
		if (contactHomePhones.size() == 0)
			parsePhones(TYPE_HOME, contactHomePhones);
	}

	static void checkWorkPhones() throws Exception {
		if (contactWorkPhones.size() == 0)
			parsePhones(TYPE_WORK, contactWorkPhones);
	}

	public static void checkCellPhones() throws Exception {
		if (contactMobiles.size() == 0) {
			checkContacts();
			parsePhones(TYPE_MOBILE, contactMobiles);
		}
	}

	/**
	 * Lookup order is the given map, then home, mobile and work; a missing number or one shorter
	 * than 5 characters is replaced by the contactPhones entry, so "1234" from the home map gives
	 * way to contactPhones, which may also be null.
	 */
	static String getNumber(String best, HashMap<String, String> collection) {

		// there is only one number per person in here!
		String number = collection.get(best);
		if (number == null)
			number = contactHomePhones.get(best);

		if (number == null)
			number = contactMobiles.get(best);
		if (number == null)
			number = contactWorkPhones.get(best);

		Debugger.log("checking " + best + ":  ...");

		if (number == null || number.length() < 5)
			number = contactPhones.get(best);
		return number;
	}

	/**
	 * An empty candidate set falls back to all contact names, and a bare "her" or "him" returns
	 * the remembered Preferences.who instead of a fuzzy match.
	 */
	public static String findBest(String input, Collection<String> set) {
		String withHimOrNick = Synonyms.insertHimOrNick(input);
		checkContacts();

		if (set.size() == 0)
			set = contactNames;

		String numbersAsWords = Fixer.NumbersToWords(withHimOrNick);

		if (numbersAsWords.equals("her") || numbersAsWords.equals("him"))
			return Preferences.who; // for unclear references like Call her
									// mother

		return EditDistance.FindBest(set, numbersAsWords, 2);
	}

	/**
	 * With the cache on and not dirty, the stored map for this type is merged in and returned if
	 * the map then has entries; otherwise the provider is queried, first filtering data2, then
	 * "type", then reading every row.
	 */
	static void parsePhones(int TYPE, HashMap<String, String> phonesMap) throws Exception {
		if (Preferences.useContactCache && !dirty) {
			HashMap<String, String> other = Preferences.getHashMap(PHONE_CACHE + TYPE);
			phonesMap.putAll(other);
			if (phonesMap.size() > 0)
				return;
		}
		ContentResolver cr = bot.getContentResolver();

		String NUMBER = Email_DATA;
		String DISPLAY_NAME2 = DISPLAY_NAME;
		String Phone_TYPE = "type";
		String Phone_TYPE2 = Email_TYPE;
		Uri Phone_CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
		// The selection concatenates column and code, e.g. data2=2 for mobiles.
		Cursor phones = cr.query(Phone_CONTENT_URI, null, Phone_TYPE2 + "=" + TYPE, null, null);
		if (phones == null || phones.getCount() == 0) {
			Debugger.info("Retrying phones of Type " + TYPE);

			try {
				phones = cr.query(Phone_CONTENT_URI, null, Phone_TYPE + "=" + TYPE, null, null);
			} catch (Exception e) {
				Debugger.test(e.getMessage());
			}
		}

		if (phones == null || phones.getCount() == 0) {
			Debugger.info("No Phones of Type " + TYPE);
			Debugger.info("Fetching ALL types!!");
			phones = cr.query(Phone_CONTENT_URI, null, null, null, null);
		}
		if (phones == null || phones.getCount() == 0) {
			Debugger.error("No Phones at all");
			return;
		}

		// The number column is data1 or, failing that, "number"; the type column is "type" or else
		// data2.
		int idx_NUMBER = getColumnIndex(phones, NUMBER);
		if (idx_NUMBER < 0)
			idx_NUMBER = getColumnIndex(phones, "number");

		int idx_name = phones.getColumnIndex(DISPLAY_NAME2);

		int phone_idx = getColumnIndex(phones, Phone_TYPE);

		if (phone_idx < 0)
			phone_idx = phones.getColumnIndex(Phone_TYPE2);

		// without a type column the cursor holds all types; keep what is already there
		if (phone_idx < 0 && phonesMap.size() > 0)
			return;

		while (phones.moveToNext()) {
			try {
				String numbero = phones.getString(idx_NUMBER);
				String name = phones.getString(idx_name);
				// When a type column exists, rows whose type text differs from the requested code
				// are skipped.
				if (phone_idx > 0) {
					String phone_type = phones.getString(phone_idx);
					if (!phone_type.equals("" + TYPE))
						continue;
				}

				if (!empty(numbero)) {
					// Each number also goes into contactPhones, so that map gathers every parsed
					// type and keeps the last number seen for a name.
					phonesMap.put(name, numbero);
					contactPhones.put(name, numbero);
				}

			} catch (Exception ex) {
				Debugger.error(ex.getMessage());
			}

		}
		phones.close();
		// The map is saved even when the provider read came from the unfiltered fallback.
		if (Preferences.useContactCache)
			Preferences.setHashMap(PHONE_CACHE + TYPE, phonesMap);
	}

	/**
	 * Turns any exception from the cursor into -1, the same value as a missing column.
	 */
	private static int getColumnIndex(Cursor phones, String phone_type) {
		int phone_idx = -1;
		try {
			phone_idx = phones.getColumnIndex(phone_type);
		} catch (Exception e1) {
		}
		return phone_idx;
	}

	/**
	 * Each line is split at '|': a line without one throws on sp[1] and is logged and skipped, and
	 * a name containing '|' keeps only the part before its next '|'.
	 */
	private static void loadContacts(String cache) {
		Notify.popup("Reloading contacts...");
		String[] split = cache.split("\n");
		for (String s : split) {
			try {
				String[] sp = s.split("\\|");
				String id = sp[0];
				String contactName = sp[1];
				contactIds.put(contactName, id);
				contact4Ids.put(id, contactName);
				contactNames.add(contactName);
			} catch (Exception e) {
				Debugger.error(e.getMessage());
			}
		}
	}

	/**
	 * Returns true when names were already in memory or came from the cache, and false after a
	 * fresh provider read.
	 */
	public static boolean parseContacts() {
		dirty = dirty || Preferences.getBoolean("reparseContacts", false);
		if (contactIds.size() > 0 && !dirty)
			return true;

		if (Preferences.useContactCache && !dirty) {
			String cache = Preferences.getString("contactCache", null);
			if (cache != null) {
				loadContacts(cache);
				if (contactNames.size() > 0)
					return true;
			}
		}

		Notify.popup("loading contacts...");
		// A fresh read starts from empty maps and an empty cache string so removed contacts
		// disappear.
		contactCache = "";
		contactIds.clear();
		contact4Ids.clear();
		contactNames.clear();
		contactEmails.clear();
		final String ID = "_id";
		Uri matchUri = Contacts_CONTENT_URI;
		final ContentResolver cr = bot.getContentResolver();
		Cursor cursor = cr.query(matchUri, null, null, null, null);
		if (cursor.getCount() == 0)
			Debugger.error("no contacts");

		int displayNameColumn = cursor.getColumnIndex(DISPLAY_NAME);
		int idColumn = cursor.getColumnIndex(ID);

		while (cursor.moveToNext()) {
			String id = cursor.getString(idColumn);
			String contactName = cursor.getString(displayNameColumn);
			contactIds.put(contactName, id);
			contact4Ids.put(id, contactName);
			contactNames.add(contactName);
			if (Preferences.useContactCache)
				contactCache += id + "|" + contactName + "\n";
		}
		cursor.close();
		loadContactEmails();
		if (Preferences.useContactCache)
			Preferences.setString("contactCache", contactCache);

		return false;
	}

	/**
	 * Maps every name to null, so contactEmails has keys but no addresses.
	 */
	private static void loadContactEmails() {
		for (String name : contactNames)
			contactEmails.put(name, null);
	}

	/**
	 * Up to three email queries are tried, by _id, by name and by person id, each read only while
	 * no address was found; the loops keep the last row's address, the first two wrap it in angle
	 * brackets and the result is the name followed by that address.
	 */
	public static String getEmail(String name) {
		checkContacts();
		String person_id = contactIds.get(name);
		String id = contactEmails.get(name);
		String addr = "";
		try {
			ContentResolver cr = bot.getContentResolver();
			Cursor cursor;

			final String data = Contacts.ContactMethods.DATA;
			cursor = cr.query(Contacts.ContactMethods.CONTENT_EMAIL_URI, null, "_id=" + id, null, null);
			if (!empty(id))
				while (cursor.moveToNext()) {
					int idx_email = cursor.getColumnIndex(data);
					addr = "<" + cursor.getString(idx_email) + ">";
					Debugger.info("email for " + name + " / " + id + ": " + addr);
				}
			cursor = cr.query(Contacts.ContactMethods.CONTENT_EMAIL_URI, null, "name=?",
					new String[] { String.valueOf(name) }, null);
			if (empty(addr))
				while (cursor.moveToNext()) {
					int idx_email = cursor.getColumnIndex(data);
					addr = "<" + cursor.getString(idx_email) + ">";
					Debugger.info("email for name " + name + " : " + addr);
				}
			cursor = cr.query(Contacts.ContactMethods.CONTENT_EMAIL_URI, null, "person=" + person_id, null, null);
			if (empty(addr))
				while (cursor.moveToNext()) {
					int idx_email = cursor.getColumnIndex(data);
					addr = cursor.getString(idx_email);
					Debugger.info("email for PERSON_ID " + person_id + ": " + addr);
				}

			if (empty(addr))
				Debugger.info("NO email for " + name);

			cursor.close();
		} catch (Exception e) {
			Debugger.error(e);
		}

		return name + addr;

	}

	public static boolean isName(String to) {
		return EditDistance.FindBest(contactNames, to, 2) != null;
	}

	public static String getSmsName(String number) throws Exception {
		String best = "";

		// Mobiles are loaded first because only contactMobiles is searched.
		checkCellPhones();

		for (String name : contactMobiles.keySet()) {
			// Matches on the incoming number without its first four characters; a number of eight
			// characters or fewer must equal the mobile. Returns "" when no mobile matches.
			if (number.length() > 8 ? contactMobiles.get(name).contains(number.substring(4)) : contactMobiles.get(name).equals(number)) {
				return name;
			}
		}
		test("Didn't find getSmsName for " + number);
		return best;
	}

	/**
	 * Returns at once unless dirty is set or no names are loaded; dirty stays true during the
	 * reparse so parsePhones skips the cache.
	 */
	public static void parseAll() throws Exception {
		// lots of time!
		dirty = dirty || Preferences.getBoolean("reparseContacts", false);
		if (!dirty && contactNames.size() > 0)
			return;
		parseContacts();
		// Phone maps are cleared because parsePhones merges into them; TYPE_MAIN and TYPE_OTHER
		// are read last into contactPhones, which the earlier types have also filled.
		contactHomePhones.clear();
		contactMobiles.clear();
		contactWorkPhones.clear();
		contactPhones.clear();
		parsePhones(TYPE_HOME, contactHomePhones);
		parsePhones(TYPE_MOBILE, contactMobiles);
		parsePhones(TYPE_WORK, contactWorkPhones);
		parsePhones(TYPE_MAIN, contactPhones);
		parsePhones(TYPE_OTHER, contactPhones);
		dirty = false;
		Preferences.setBoolean("reparseContacts", false);
	}

	/**
	 * The ranks are static fields of EditDistance set by the last FindBest, so they must be read
	 * right after findBest.
	 */
	public static MatchResult findBestMatch(String to, Set<String> keySet) {
		MatchResult result = new MatchResult();
		result.best = findBest(to, keySet);
		result.second_best_rank = EditDistance.nextbest_rank;
		result.goods = EditDistance.good;
		result.best_rank = EditDistance.best_rank;
		return result;
	}

	/**
	 * Returns the name of the first Google account on the device, or null when there is none.
	 */
	public static String getEmail(Context context) {
		AccountManager accountManager = AccountManager.get(context);
		Account account = getAccount(accountManager);

		if (account == null)
			return null;

		return account.name;
	}

	private static Account getAccount(AccountManager accountManager) {
		Account[] accounts = accountManager.getAccountsByType("com.google");
		Account account;
		// assume one accound on device

		if (accounts.length > 0)
			account = accounts[0];
		else
			account = null;
		return account;
	}

	private static ContactsContentObserver contactsContentObserver;
	/**
	 * An instance field, so each new ContactHandler registers another observer.
	 */
	private boolean already_monitoring = false;

	public void startMonitoring() {
		try {
			if (already_monitoring)
				return;
			already_monitoring = true;
			ContentResolver resolver = bot.getContentResolver();
			android.os.Handler h = new android.os.Handler(this);
			contactsContentObserver = new ContactsContentObserver(h);
			// Both the current and the older contacts URIs are watched with descendants included.
			resolver.registerContentObserver(Contacts_CONTENT_URI, true, contactsContentObserver);
			resolver.registerContentObserver(Contacts.People.CONTENT_URI, true, contactsContentObserver);
		} catch (Exception x) {
			Debugger.error(x);
		}
	}

	private static void observeContact(String id) {

	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

	/**
	 * The uri is only logged; every change triggers a full parseAll.
	 */
	public void parseContactUri(Uri uri) throws Exception {
		Debugger.test("parseContactUri(Uri uri) " + uri);
		parseAll();
	}
}
