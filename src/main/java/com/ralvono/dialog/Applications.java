/*
 * Turns spoken requests into app launches, process kills and market pages by matching words
 * against the labels of installed launcher activities. parseApplications fills the shared static
 * maps apps (label and lowercase label to an explicit launch intent) and packages (label to
 * package name), and also extends appnames; firstload, findAndLaunch and findAndKill run it when
 * their map is still empty. findBest picks the closest label by edit distance and leaves its score
 * in best_rank, which findAndLaunch and findAndKill read right after, so those two calls must stay
 * together. handle first tries specialApps, a fixed keyword chain that opens calendar, settings,
 * contacts, call log, maps and similar targets directly, then falls back to fuzzy launching. If
 * that fails and a language switch is active, it retries with the untranslated input.
 */
package com.ralvono.dialog;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.net.Uri;

import com.ralvono.actions.Action;
import com.ralvono.actions.settings.Settings;
import com.ralvono.actions.settings.Toggle;
import com.ralvono.util.EditDistance;
import com.ralvono.util.FileUtils;
import com.ralvono.util.StringTools;
import com.ralvono.voice.Answer;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Tools;
import com.ralvono.voice.VoiceActions;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class Applications extends Handler implements Action {

	/**
	 * Starting contents of appnames, so handle and respondsTo recognize these spoken names before
	 * any installed label has been read; parseApplications then joins installed labels onto this
	 * vocabulary.
	 */
	public static String[] preinstalled = {
			"messages", "browser", "missed", "google earth", "media player", "email",
			"system settings", "settings", "gallery", "youtube", "phone", "search", "market",
			"camera", "messaging", "calendar", "clock", "calculator", "contacts", "car",
			"openpandora", "contact", "mail", "email", "facebook", "telephone", "check text messages",
			"web browser", "internet", "call", "calllog", "favorites", "calls", "called", "recent calls",
			"recent contacts", "gmail", "sudoku", "kontakte", "mailbox", "inbox", "phonebook",
			"phone book", "telephone book", "preference", "google voice", "radio", "unit conversion", "places",
			"telefon", "dial", "slingbox", "camara", "galleria", "contactos", "calendario", "teléfono",
			"appointment", "email", "mail", "addressbook", "address book", "pandora", "home", "homescreen",
			"ugallery", "appointment", "kamera", "kalender", "uhr", "galerie", "karte",
			"nachrichten", "wetter", "einstellungen", "car dock", "winamp", "task killer", "city view", "file manager",
			"face book", "city view", "angry bird", "inbox", "in box", "pandora", "ringtone", "maps", "google maps", "missed call",
			"shop savvy", "power amp", "barcode scanner",
			"media scape", "twitter", "skymap", "mp3", "player", "task manager", "whats app", "what's app", "whatsapp"
	};

	public static String[] nouns = { "app", "application", "programm", "widget" };
	/**
	 * Launch-style verbs: the navigate and show verbs from Handler, START and extra spoken forms.
	 * keywords joins them with nouns, and respondsTo and handle match input against these lists.
	 */
	public static String[] verbs = join(Handler.NAVIGATE, Handler.SHOW, join(START, "lounge", "longs", "large", "lunch",
			"lonche", "turn on", "kill", "open", "close", "ran", "app"));
	public static String[] keywords = join(verbs, nouns);
	/**
	 * Words for switching off. respondsTo answers them with a refusal and handle returns false for
	 * them, so neither of those methods leads to a kill.
	 */
	public static String[] kill = Toggle.Off;

	/**
	 * Parses only while packages is empty, so repeated calls reuse the cache. Any failure is
	 * logged and swallowed, leaving whatever was stored before the error.
	 */
	public static void firstload() {
		try {
			if (packages.size() == 0)
				Applications.parseApplications();
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	/**
	 * Asks the PackageManager for every MAIN/LAUNCHER activity and records each one whose label
	 * isn't matched by ignoredApps. The intent is stored under the label both as shown and
	 * lowercased, so findBest and the containsKey checks in specialApps hit either spelling.
	 * packages keeps only the shown label, and appnames gains the lowercase form.
	 */
	public static void parseApplications() {
		PackageManager manager = bot.getPackageManager();
		Intent i = new Intent(Intent.ACTION_MAIN, null);
		i.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> pkgAppsList = manager.queryIntentActivities(i, 0);
		pkgloop: for (ResolveInfo info : pkgAppsList) {
			// loadLabel returns a CharSequence; the concatenation turns it into a String key.
			String title = "" + info.loadLabel(manager);
			Intent appIntent = extractIntent(info);
			if (matchWords(title, ignoredApps)) {
				continue pkgloop;
			}
			apps.put(title, appIntent);
			apps.put(title.toLowerCase(), appIntent);
			packages.put(title, info.activityInfo.packageName);
			appnames = Handler.join(appnames, title.toLowerCase());
		}
	}

	/**
	 * Builds an explicit launch intent for the resolved activity. FLAG_ACTIVITY_NEW_TASK is
	 * required when starting an activity from a non-Activity context, and REORDER_TO_FRONT brings
	 * an already running instance forward instead of stacking a new one.
	 */
	private static Intent extractIntent(ResolveInfo info) {
		ComponentName component = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setComponent(component);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		return intent;
	}

	/**
	 * Tries the query with no flags, then with GET_RESOLVED_FILTER, then with MATCH_DEFAULT_ONLY,
	 * keeping the first non-empty result; the list can still come back empty.
	 */
	static List<ResolveInfo> getActivitiesForIntent(Intent myIntent) {
		PackageManager manager = bot.getPackageManager();

		List<ResolveInfo> activities = manager.queryIntentActivities(myIntent, 0);
		if (activities.size() == 0)
			activities = manager.queryIntentActivities(myIntent, PackageManager.GET_RESOLVED_FILTER);
		if (activities.size() == 0)
			activities = manager.queryIntentActivities(myIntent, PackageManager.MATCH_DEFAULT_ONLY);
		return activities;
	}

	/** Picks the activity whose label, activity name or class name is closest to the given name. */
	static ResolveInfo getActivityForIntent(Intent myIntent, String name) {
		PackageManager manager = bot.getPackageManager();
		List<ResolveInfo> activities0 = getActivitiesForIntent(myIntent);

		Iterator<ResolveInfo> actList = activities0.iterator();
		// best_i holds the best distance truncated to an int, so later candidates must beat the
		// whole number: a first score of 2.6 stores 2, and a later 2.4 no longer replaces it. The
		// first comparison scoring under .3 ends the search at once, and with no activities the
		// result is null.
		int best_i = 999;
		float dist;
		ResolveInfo best = null, info;
		while (actList.hasNext()) {
			info = actList.next();
			String title = (String) info.loadLabel(manager);
			Debugger.info(title);
			if ((dist = EditDistance.Levenshtein2(name, title)) < best_i) {
				best_i = (int) dist;
				best = info;
				if (dist < .3)
					return best;
			}
			String name0 = info.activityInfo.name;
			if ((dist = EditDistance.Levenshtein2(name, name0)) < best_i) {
				best_i = (int) dist;
				best = info;
				if (dist < .3)
					return best;
			}

			ComponentName component = getComponentForActivity(info);
			String name1 = component.getClassName();
			if ((dist = EditDistance.Levenshtein2(name, name1)) < best_i) {
				best_i = (int) dist;
				best = info;
				if (dist < .3)
					return best;
			}
		}
		return best;
	}

	/**
	 * Resolves a bare action string to its default activity, retrying with GET_RESOLVED_FILTER. A
	 * null result means nothing handles the action, which hasIntent turns into false.
	 */
	public static ResolveInfo activityForIntent(String intent) {
		PackageManager manager = bot.getPackageManager();
		ResolveInfo activity = manager.resolveActivity(new Intent(intent), PackageManager.MATCH_DEFAULT_ONLY);
		if (activity == null)
			activity = manager.resolveActivity(new Intent(intent), PackageManager.GET_RESOLVED_FILTER);
		return activity;
	}

	/**
	 * Opens the named package's context, reads its AndroidManifest.xml from the assets, and logs
	 * the raw text and the parser state. The token loop stops at the first start tag whose name
	 * isn't exactly manifest (matches is a full regex match); otherwise it runs to END_DOCUMENT.
	 * createPackageContext throws NameNotFoundException for an unknown package, and that exception
	 * reaches the caller.
	 */
	public static void getPackageInfo(String package0) throws Exception {
		AssetManager assetMagager;
		assetMagager = bot.createPackageContext(package0, 0).getAssets();
		InputStream is = assetMagager.open("AndroidManifest.xml");
		String middle = FileUtils.OpenText(is);
		log(middle);
		XmlResourceParser p = assetMagager.openXmlResourceParser("AndroidManifest.xml");
		log(p.toString());
		log(p.getText());
		int event;
		event = p.getEventType();
		while (event != XmlPullParser.END_DOCUMENT) {
			switch (event) {
				case XmlPullParser.START_TAG: // <
					if (!p.getName().matches("manifest"))
						return;// abort
					for (int i = 0; i < p.getAttributeCount(); i++)
						if (p.getAttributeName(i).matches("installLocation")) {
							switch (Integer.parseInt(p.getAttributeValue(i))) {
							}
							break;
						}
					break;
				case XmlPullParser.END_TAG: // >
					break;
				case XmlPullParser.TEXT:
					break;
			}
			event = p.nextToken();
		}
	}

	/**
	 * Maps each label to its launch intent, with every app stored under both its shown and its
	 * lowercase label. Filled by parseApplications and read by findBest, findAndLaunch,
	 * findAndKill and specialApps.
	 */
	static HashMap<String, Intent> apps = new HashMap<String, Intent>();
	private final static int auto = 0;
	private final static int internalOnly = 1;
	private final static int preferExternal = 2;

	public static void startBot(Context c) {
		VoiceActions.start(null, false);
	}

	/**
	 * Distance of the last findBest result, reset to 999 on each findBest call. findAndLaunch and
	 * findAndKill read it immediately afterwards, while findAndUninstall keeps its own local score
	 * instead.
	 */
	static double best_rank = 999.0;

	/**
	 * Builds the component from the application's package and the activity's class name; it never
	 * returns null.
	 */
	public static ComponentName getComponentForActivity(final ResolveInfo app) {
		final ActivityInfo activity = app.activityInfo;
		final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
		return name;
	}

	/**
	 * Words that keep launcher entries out of the cache and make respondsTo decline an input.
	 */
	private static String[] ignoredApps = { "where", "im", "talk", "tts service extended", "voice search", "voice chat robot", "mahjong" };

	public static boolean hasIntent(String intent) {
		return activityForIntent(intent) != null;

	}

	/**
	 * Points the given intent itself at the activity chosen by getActivityForIntent and sets the
	 * launch flags. When nothing resolves, the intent comes back unchanged.
	 */
	public static Intent getIntentForActivity(Intent intent, String hint) {
		ResolveInfo activity = getActivityForIntent(intent, hint);
		if (activity != null) {
			ComponentName component = getComponentForActivity(activity);
			if (component != null) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
						Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				intent.setComponent(component);
			}
		}
		return intent;
	}

	/**
	 * Labels of every activity matching the intent, in the order getActivitiesForIntent returns
	 * them.
	 */
	public static String[] getAppNamesForIntent(Intent myIntent) {
		Vector<String> names = new Vector<String>();
		PackageManager manager = bot.getPackageManager();
		List<ResolveInfo> activities0 = getActivitiesForIntent(myIntent);
		Iterator<ResolveInfo> actList = activities0.iterator();
		while (actList.hasNext()) {
			ResolveInfo info = actList.next();
			String title = (String) info.loadLabel(manager);
			names.add(title);
		}
		return names.toArray(new String[] {});
	}

	/**
	 * Despite the name, each entry is the activity's component class name, not its package.
	 */
	public static Vector<String> getAppPackagesForIntent(Intent myIntent) {
		Vector<String> names = new Vector<String>();
		PackageManager manager = bot.getPackageManager();
		List<ResolveInfo> activities0 = getActivitiesForIntent(myIntent);
		Iterator<ResolveInfo> actList = activities0.iterator();
		while (actList.hasNext()) {
			ResolveInfo info = actList.next();
			String s = (String) info.loadLabel(manager);
			String name0 = info.activityInfo.name;
			String name1 = getComponentForActivity(info).getClassName();
			names.add(name1);
		}
		return names;
	}

	public static boolean findAndLaunch(String fixInput) {
		return findAndLaunch(fixInput, false);
	}

	/**
	 * Fills apps on first use. specialApps runs only when first is true, so the one-argument
	 * overload, which handle uses after calling specialApps itself, goes straight to fuzzy
	 * matching. A launch needs best_rank of at most 1.2 and more than two characters of input. A
	 * two-letter request never launches, and with an empty cache findBest leaves best_rank at 999,
	 * so the result is false.
	 */
	public static boolean findAndLaunch(String fixInput, boolean first) {
		if (apps.size() == 0)
			Applications.parseApplications();
		if (first && specialApps(fixInput))
			return true;
		String best_s = findBest(fixInput);
		if (best_rank <= 1.2 && fixInput.length() > 2) {
			// German users hear the announcement through sag; everyone else hears it through
			// speak.
			if (LanguageSwitcher.isGerman())
				sag("Öffne " + best_s + " ...");
			else
				speak("opening " + best_s + " ...");
			startActivity(apps.get(best_s));
			return true;
		}
		return false;
	}

	/**
	 * Uses the same match rules as findAndLaunch but stops the running process of the matched
	 * app's package. Every cached intent carries a component, so getComponent isn't null here.
	 */
	public static boolean findAndKill(String fixInput) {
		if (apps.size() == 0)
			Applications.parseApplications();
		String best_s = findBest(fixInput);
		if (best_rank <= 1.2 && fixInput.length() > 2) {
			kill(apps.get(best_s).getComponent().getPackageName());
			return true;
		}
		return false;
	}

	/**
	 * Keyword router checked in a fixed order before any fuzzy match; the first branch whose word
	 * appears wins, so earlier words shadow later ones. Example: "telefon" contains no phone,
	 * adress, kontakt or call, so it reaches the fon test and opens the dialer. Branches that act
	 * without returning, such as home, pandora and map, end at return true, while input that
	 * matches nothing returns false.
	 */
	private static boolean specialApps(String input) {
		if (input.contains("appointment") || input.contains("meeting") || input.contains("calendar") || input.contains("kalender"))
			return findAndLaunch("calendar");
		if (input.contains("preference") || input.contains("setting") || input.contains("einstellungen")) {
			// After opening the assistant's own settings the method still runs the chain below,
			// whose outcome decides the return value.
			if (input.contains("you") || input.contains("dein"))
				Settings.openApplicationSettings();
			else
				return findAndLaunch("settings");
		}
		if (input.contains("home"))
			Tools.showHomeScreen();
		else if (input.contains("what"))
			return findAndLaunch("WhatsApp");
		else if (input.contains("goggle"))
			return findAndLaunch("goggle");
		else if (input.contains("skymap"))
			return findAndLaunch("sky map");
		else if (input.contains("galler"))
			return Applications.startGallery();
		else if (input.contains("pandora"))
			Applications.findAndLaunch("pandora");
		else if (input.contains("map") && !input.contains("sky")) {
			// An empty geo: URI at 0,0, handed to open so that a maps app can take it.
			open("geo:0,0?");
		} else if (input.contains("gmail") || input.contains("google mail")) {
			// The keys are checked against apps directly, so the lowercase label entries match.
			// When both keys exist, the google mail lookup runs last and wins; with neither, the
			// method reports false.
			String best = null;
			if (apps.containsKey("gmail"))
				best = findBest("gmail");
			if (apps.containsKey("google mail"))
				best = findBest("google mail");
			if (best == null) return false;
			Intent intent = apps.get(best);
			startActivity(intent);
			speak("opening google mail");
			return true;
		} else if (input.contains("mail") || matchWords(input, "inbox", "in box"))
			return findAndLaunch("email");
		else if (input.contains("favorites") || input.contains("favoriten"))
			return openFavorites();
		else if (matchWords(input, "recent", "missed", "verpasste", "letzte", "log")) {
			// Within the recent/missed branch, only a call word opens the call log.
			if (matchWords(input, "call", "anrufe"))
				return openCallLog();
		}
		else
			if (input.contains("phone") || input.contains("address") && input.contains("book") || input.contains("rubric")
					|| input.contains("contact"))
				return openContacts();
			else if (input.contains("telefonbuch") || input.contains("adress") || input.contains("kontakt"))
				return openContacts();
			else if (input.contains("call") || input.contains("calls") || input.contains("anruf") || input.contains("called")
					|| input.contains("calling"))
				return openCallLog();
			else if (input.contains("phone") || input.contains("dial") || input.contains("fon"))
				return openPhone();
			else
				return false;
		return true;
	}

	public static boolean openFavorites() {
		// Opens the starred contacts list through the contacts app's LIST_STARRED action.
		Intent intent = new Intent("com.android.contacts.action.LIST_STARRED");
		startActivity(intent);
		return true;
	}

	public static boolean openContacts() {
		// Contact requests land on the same starred list as favorites.
		return openFavorites();
	}

	public static boolean openPhone() {
		// Views an empty tel: URI, which brings up a dialer with no number filled in.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:"));

		startActivity(intent);
		return true;
	}

	public static boolean openCallLog() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Selects the call log by its MIME type rather than by a URI.
		intent.setType(android.provider.CallLog.Calls.CONTENT_TYPE);
		startActivity(intent);
		return true;
	}

	public static boolean startGallery() {
		// Opens the internal-storage image collection through open and always reports success.
		open("content://media/internal/images/media");
		return true;
	}

	public static void startApp(String package0, String fullName) {
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.setComponent(new ComponentName(package0, fullName));
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		startActivity(i);
	}

	/**
	 * Localizes the request first: English swaps internet for browser, default German does the
	 * reverse, and exactly "whats" becomes whatsapp. It then scores every key of apps, with dots
	 * turned into spaces, and keeps the lowest distance; ties keep the earlier key because the
	 * test is strict.
	 */
	public static String findBest(final String input) {
		String appName = input;
		if (LanguageSwitcher.isEnglish())
			appName = appName.replace("internet", "browser");
		if (LanguageSwitcher.isDefaultGerman()) {
			appName = appName.replace("browser", "internet");
		}
		if (appName.equals("whats"))
			appName = "whatsapp";
		best_rank = 999.0;
		double dist;
		String best_s = "";

		// The key set comes from a clone, so puts into apps during the loop don't disturb the
		// iteration. With no keys the result is "" and best_rank stays 999.
		Set<String> keySet = ((HashMap<String, Intent>) apps.clone()).keySet();
		for (String s : keySet) {
			String normedApp = s.replace(".", " ");
			dist = EditDistance.Levenshtein(appName, normedApp, true);

			if (dist < best_rank) {
				best_s = s;
				best_rank = dist;
			}
		}
		return best_s;
	}

	/**
	 * Matches against the packages keys (shown labels only) using a local best_rank, which leaves
	 * the shared field untouched. It needs a distance under 1.0, stricter than launching, and
	 * opens the market details page for the matched package id.
	 */
	public static boolean findAndUninstall(String fixInput) {
		firstload();
		double dist;
		String best_s = "";
		double best_rank = 999.0;
		for (String s : packages.keySet()) {
			dist = EditDistance.Levenshtein(fixInput, s, true);
			if (dist < best_rank) {
				best_s = s;
				best_rank = dist;
			}
		}
		if (best_rank < 1.0 && fixInput.length() > 2) {
			String id = packages.get(best_s);
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
			return true;
		}
		return false;
	}

	/**
	 * Maps each shown label to its package name. firstload uses its emptiness to decide whether to
	 * parse.
	 */
	private static final HashMap<String, String> packages = new HashMap<String, String>();

	/**
	 * Compares each running process name with the package name and kills every exact match by pid.
	 * Process.killProcess only takes effect on processes the caller is allowed to kill. Errors are
	 * logged rather than thrown.
	 */
	public static void kill(String packageName) {
		try {
			ActivityManager am = ((ActivityManager) bot.getSystemService(Context.ACTIVITY_SERVICE));
			List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
			for (int i = 0; i < l.size(); i++) {
				if (l.get(i).processName.equals(packageName)) {
					Debugger.info("KILLED APP: " + i + " " + l.get(i).processName);
					android.os.Process.killProcess(l.get(i).pid);
				}
			}
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	public static void startActivityByFullName(String fullname) {
		Intent intent = new Intent();
		// The package part comes from StringTools.cutToLast on the full class name; unlike
		// startApp, this method sets no flags.
		String packageName = StringTools.cutToLast(".", fullname);
		intent.setClassName(packageName, fullname);
		bot.startActivity(intent);
	}


	/**
	 * Each verb is tested on its own against the Actions constants. install and search open the
	 * same market search, and details treats the input as a package id.
	 */
	@Override public void action(String verb, String input) {
		if (Actions.uninstall.equals(verb))
			findAndUninstall(input);
		if (Actions.search.equals(verb))
			open("market://search?q=" + input);
		if (Actions.install.equals(verb))
			open("market://search?q=" + input);
		if (Actions.details.equals(verb))
			open("market://details?id=" + input);
	}

	@Override
	public String[] getDropwords() {
		return null;
	}




	/**
	 * Declines input containing his or her, and input naming an ignored app. For a kill word it
	 * speaks a refusal: in English it returns the result of say, while in German the message is
	 * spoken and the remaining tests still decide.
	 */
	@Override public boolean respondsTo(final String input) {
		if (matchWords(input, "his", "her") )
			return false;
		if (matchWords(input, ignoredApps))
			return false;
		if (matchWords(input, kill)) {
			if (!LanguageSwitcher.isGerman())
				return say("I am not allowed to do that.");
			else
				sag("Das darf ich leider nicht tun");
		}
		// Responds when the input has a verb and an app name, an app name at the start, a noun
		// while actions is set, a verb and a noun, or a verb at the start.
		return ((matchWords(input, verbs) && matchWords(input, appnames)))
				|| matchBeginning(input, appnames)
				|| (actions && matchWords(input, nouns))
				|| (matchWords(input, verbs) && matchWords(input, nouns))
				|| matchBeginning(input, verbs);
	}

	@Override
	public String getHelpMessage() {
		return "say 'launch browser' or start any other app";
	}


	@Override
	public String[] getKeywords() {
		return Applications.keywords;
	}

	@Override
	public boolean handle(final String input) throws Exception {
		// Acts only when the input starts with an app name or keyword. specialApps gets the first
		// try, kill words are declined, and then the text cleaned by fixInput is fuzzy-launched.
		if (!matchBeginning(input, appnames) && !matchBeginning(input, keywords))
			return false;
		if (Applications.specialApps(input))
			return true;
		if (matchWords(input, kill)) {
			return false;
		}
		String fixInput = fixInput(input);
		boolean good = Applications.findAndLaunch(fixInput);
		if (good)
			return true;
		// If the launch failed and a language switch is active, the untranslated utterance from
		// Answer.untranslated is cleaned and tried once more.
		if (LanguageSwitcher.isActive()) {
			String originalInput = fixInput(Answer.untranslated.get());
			good = Applications.findAndLaunch(originalInput);
			return good;
		}
		return false;
	}

	/**
	 * Spoken app names: starts as preinstalled, and parseApplications replaces it with the result
	 * of joining each lowercase label onto it.
	 */
	static String[] appnames = Applications.preinstalled;

}
