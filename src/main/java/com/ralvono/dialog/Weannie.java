/*
 * Sends the user's utterance to a remote assistant server with locale, screen size, location, time
 * zone and user id, then carries out the JSON actions that come back. Those actions can speak
 * text, open links, page through images and titles, launch apps, set reminders, play sounds or
 * pass the input to a local handler. handle() either downloads the answer at once, or, after
 * doAskWeannie() has started the background thread run(), waits for that thread through
 * joinWeannie(). Static fields (response, input, entity, itemNr, images, titles and the handled
 * and done_by_local_handler flags) are shared by all these paths. cancel() makes an in-flight
 * download or handler drop its result.
 */
package com.ralvono.dialog;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Display;

import com.ralvono.util.DateAnalysis;
import com.ralvono.util.Fixer;
import com.ralvono.util.Preferences;
import com.ralvono.voice.Answer;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;
import com.ralvono.voice.Listener;
import com.ralvono.voice.Notify;
import com.ralvono.voice.Speech;
import com.ralvono.voice.Tools;
import com.ralvono.voice.VoiceActions;

import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor stores the one instance in singleton, which the static methods use as thread
 * body, paginator target and fallback last handler, so an instance must exist before doAskWeannie
 * or askWeannie runs.
 */
public class Weannie extends Handler implements GpsStatus.Listener, GpsStatus.NmeaListener, Runnable, Paginatable {
	/**
	 * Compared by name with the reminder's "action" string; values with no branch in
	 * handleReminder, such as clarify or update, just end it at the create check.
	 */
	enum Action {
		create, delete, show, cancelAll, showAll, clarify, open, update
	}

    public static final boolean sayImmediately = true;
	private static final boolean updateWeannieImmediately = true;
	/**
	 * Built up by parseActions, which joins several "say" texts with newlines; in threaded mode
	 * handle() reports failure when it is still null or empty.
	 */
	private static String response;
	private static String entity;
	/**
	 * Set by doAskWeannie for the background thread; handleHandler may overwrite it with the input
	 * the server chose for a local handler.
	 */
	private static String input;
	private static Weannie singleton;

    private static boolean doUpdateAtAll = false;
	/**
	 * Only doAskWeannie assigns this, so once it has run, handle() always waits for the thread
	 * instead of downloading itself.
	 */
	private static boolean useThread = false;
	/**
	 * True when the current language is not supported by the server and the
	 * input was translated locally
	 */
	public static boolean translated_here = false;

    private static final String login = "&login=android&key=YOUR_API_KEY&";
    private static boolean use_json = true;
	private static String weannie_base_url = "https://ask.assistant.example/api?";

	private static String weannie_update_url = "https://ask.assistant.example/api?";
	/**
	 * Holds at most one request thread; a newer question interrupts the old one, whose run() then
	 * drops its answer.
	 */
	private static final AtomicReference<Thread> weannieThread = new AtomicReference<Thread>(null);

	/**
	 * Index into images, titles or urls; reset to 0 for each response item, moved by more() and
	 * back() and wrapped with modulo when used.
	 */
	private static int itemNr = 0;
	private static boolean firstCall = true;
	/**
	 * Set by cancel(); makes downloadAndParseJson return null, makes handleHandler skip its
	 * handler and makes handle() return true without asking.
	 */
	private static final AtomicBoolean done_by_local_handler = new AtomicBoolean(
			false);
	/** silent mode: do not read aloud */
	protected static boolean mute = false;
	private static final AtomicBoolean handled = new AtomicBoolean(false);
	public static boolean use_fallback = false;
	Location location = null;
	private String myLoc="";
	/**
	 * Answers only while a connection is known and VoiceActions.useWeannie is set, regardless of
	 * the input text.
	 */
	@Override
	public boolean respondsTo(final String input) {
		if (!Tools.connected)
			return false;
		return VoiceActions.useWeannie;
	}

	@Override
	public String getHelpMessage() {
		return null;
	}

	@Override
	public String[] getKeywords() {
		return null;
	}

	public Weannie() {
		singleton = this;
        // Looks up the location once so later longLat() calls can reuse the cached myLoc string.
        longLat();
	}
	/**
	 * Returns true at once after a cancel. Otherwise it downloads and speaks the answer itself, or
	 * it waits up to ten seconds for the thread and returns false when no answer arrived.
	 */
	@Override
	public boolean handle(final String input) throws Exception {
        boolean result = true;
		if (done_by_local_handler.get())
            return result;
		if (!useThread)
            result = sag(askWeannie(input));
		else {
			joinWeannie();
			translated_here = !LanguageSwitcher.isSupportedLanguage();
			if (empty(response))
                result = false;
		}
        return result;
	}

	@Override
	public void run() {
		try {
			String answer = askWeannie(input);
			// A thread interrupted by a newer question or a cancel drops its answer.
			if (Thread.currentThread().isInterrupted())
				return;
			// The answer is stored before the thread reference is cleared so that handle(),
			// returning from join, finds it in response.
			response = answer;
            if (!empty(response))
                Answer.last_response.set(response);
			// Clears the reference only if it still points to this thread, so a newer thread
			// started in the meantime is not lost.
			weannieThread.compareAndSet(Thread.currentThread(), null);
            translated_here = !LanguageSwitcher.isSupportedLanguage() ? true : false;
            if (response != null) {
                Answer.cancel();
				Speech.say(response, translated_here);
                handled.set(true);
            }
        } catch (InterruptedException ie) {
			Debugger.info("Weannie InterruptedException");
		} catch (Exception e) {
			Debugger.error(e);
		}
	}
	/**
	 * Returns at once when there is no thread or it is already interrupted; after the ten second
	 * timeout response may still be null.
	 */
	public static void joinWeannie() throws InterruptedException {
		if (weannieThread.get() != null && !weannieThread.get().isInterrupted())
			weannieThread.get().join(10000);
	}
	/**
	 * Resets every per-question flag before starting the new thread so that state from the
	 * previous question cannot mark this one as handled or cancelled.
	 */
	public static void doAskWeannie(final String ut) throws Exception {
		input = ut;
		entity = null;
		useThread = true;
		mute = false;
        handled.set(false);
        done_by_local_handler.set(false);
		if (weannieThread.get() != null) {
			try {
				weannieThread.get().interrupt();
			} catch (final Exception e) {
				Debugger.info(e.toString());
			}
		}
		// Cleared before the new thread starts so that handle() never returns the previous
		// question's answer.
		response = null;
		weannieThread.set(new Thread(singleton));
		weannieThread.get().setPriority(Thread.NORM_PRIORITY + 2);
		weannieThread.get().start();
	}
	/**
	 * Report back last result for use in active dialog
	 */
	public static void updateWeannie() throws Exception {
        // Reports only when the last question was handled or cancelled and some response exists.
        // The skipped cases are no last handler, this instance (get_last_handler gives an empty
        // name) and names ending in Dialogues or Weannie. The request is fire-and-forget and its
        // result is not read.
        doUpdateAtAll = wasHandled() || done_by_local_handler.get();
        if (!doUpdateAtAll || empty(Answer.last_response.get()))
			return;
		final String last_handler = get_last_handler();
		if (empty(last_handler) || last_handler.endsWith("Dialogues")|| last_handler.endsWith("Weannie"))
			return;
		Debugger.test("updateWeannie " + last_handler + " " + Answer.last_response.get());

        String userid = "&userid=" + Preferences.android_id;
        String last_handler_ = "&lastHandler=" + last_handler;
        String time = "&time=" + Answer.lastQueryTime;
        String that = "&that=" + Preferences.that;
        String last_response = "&lastText=" + encode(Answer.last_response.get());
        String urlParam = userid + login + last_handler_ + last_response + time + that + "&update=true";
        String url = weannie_update_url + urlParam;
        Internet.downloadAsync(url);
	}
	/**
	 * Downloads the server's response to the given input.
	 */
    private static String askWeannie(String input) throws Exception {
        done_by_local_handler.set(false);
        handled.set(false);

        // A custom bot counts only when botUrl is set and not "default". A Google token is
        // requested for custom bots, community mode or inputs mentioning gmail, google or
        // incoming, but it is attached only when one is already held.
        String botUrl = Preferences.getString("botUrl", null);
		boolean useCustomBot = !empty(botUrl) && !botUrl.equals("default");
        boolean communityEnabled = Preferences.getBoolean("communityEnabled", false);
        boolean needsGoogleToken = useCustomBot || communityEnabled || matchWords(input, "gmail", "google", "incoming");
        String videos = "";
		if (VoiceActions.googleAuth.hasToken())
			videos = "&googleAccessToken=" + VoiceActions.googleAuth.getToken();
		else if (needsGoogleToken)
			VoiceActions.googleAuth.requestToken();
        itemNr = 0;
        Display d = bot.getWindowManager().getDefaultDisplay();
        String loc = "&locale=en_US";
        // For a supported language, or when nothing was translated locally, the real language and
        // the untranslated input are sent, except for the paging words next and back. Otherwise
        // en_US stays, with origlang added for non-English languages.
        if (LanguageSwitcher.isSupportedLanguage() || !translated_here) {
            loc = "&locale=" + LanguageSwitcher.lang();
            if (!input.equals("next") && !input.equals("back"))// more() and back() send their own word
                input = Answer.untranslated.get();
        } else if (!LanguageSwitcher.isEnglish())
            loc = "&origlang=" + LanguageSwitcher.lang();
        String po = "&screen.width=" + d.getWidth();
        po += "&screen.height=" + d.getHeight();

        String userid = "&userid=" + Preferences.android_id;

		String time = "&time=" + Answer.lastQueryTime;
		String english = "&original=" + encode(Answer.untranslated.get());

        // Offset in minutes with daylight saving added: a raw offset of 3600000 ms gives 60, and
        // 120 while a 3600000 ms DST saving is in effect.
        TimeZone tz = TimeZone.getDefault();
        int offsetMinutes = tz.getRawOffset() / 60 / 1000;// in minutes
        if (tz.inDaylightTime(new Date()))
            offsetMinutes += tz.getDSTSavings() / 60 / 1000;// in minutes
        time += "&timeZone=" + offsetMinutes;

		String debug = "";
		if (Debugger.debugging())
			debug += "&debug=true";
		// Only the first request of the process carries release=true.
		if (firstCall) {
			debug += "&release=true";
			firstCall = false;
		}
		// The untranslated text is sent as original only while language switching is active.
		if (LanguageSwitcher.isActive())
			debug += english;
		debug += "&api=" + Preferences.api_level;
        String sURL = login + userid + po + singleton.longLat() + time;
        sURL += "&safeSearch=" + Preferences.safeSearch();
        sURL += loc + debug +
                "&input=" + encode(input);
        sURL += "&v=" + Preferences.version;
	    sURL += "&clientFeatures=handler-actions,all";
        if (useCustomBot)
            sURL += "&botUrl=" + botUrl;
        if (communityEnabled)
            sURL += "&community=true";
        sURL += videos;
        // No-nonsense mode asks the server to leave out the Dialogues and ChatBot handlers.
        if (Preferences.isNoNonsense())
			sURL += "&exclude=Dialogues,ChatBot";

		String weannieUrl = weannie_base_url + sURL;
        String say = null;
        if (use_json) say = downloadAndParseJson(weannieUrl);
        else say = Internet.download(weannieUrl + "&out=simple");
		if (!empty(say)) {
            // A JSON answer that itself starts with a brace turns JSON mode off for the rest of
            // the process, and the plain format is fetched again.
            if (say.startsWith("{")) {
				Debugger.info("Wrong say format " + say);
                use_json = false;
                say = Internet.download(weannieUrl + "&out=simple");
            }
            say = Fixer.filterPandora(say);
		} else {
			// An empty answer that nothing handled shows the no-nonsense popup when that mode is
			// on; the method then returns null.
			if (!wasHandled()) {
                if (Preferences.isNoNonsense())
					Notify.popup("No-nonsense mode");
				Debugger.test("Weannie nichts zu sagen!?");
			}
			say = null;
        }
        return say;
	}

	/**
	 * Returns the name of the first account whose type contains google or gmail, or an empty
	 * string when there is none or the lookup throws.
	 */
	private static String getAccount() {
		try {
			final AccountManager am = AccountManager.get(bot);
			final Account[] accounts = am.getAccounts();
			for (final Account anAccount : accounts)
				if (anAccount.type.contains("google")
						|| anAccount.type.contains("gmail"))
					return anAccount.name;
		} catch (final Exception e) {
			log(e);
		}
		return "";
	}

	/**
	 * Shared with more() and back() for paging; images is cleared for each new JSON answer, titles
	 * only when a new list replaces it.
	 */
	private static JSONArray images, titles;

	/**
	 * Expects an object with an "output" array, each entry holding an "actions" object. Every
	 * entry either goes to a local handler or marks this instance as last handler, and then its
	 * actions are parsed. It returns null after a cancel, on an empty body or on an empty array.
	 * Any exception, such as bad JSON or a missing key, falls back to the plain-text download.
	 */
	private static String downloadAndParseJson(String weannieUrl) throws Exception {

		try {
			final String out = Internet.download(weannieUrl);

			if (done_by_local_handler.get())
                return null;
			Debugger.test("downloadJson done!");
			Debugger.test(out);
			if (empty(out))
                return null;

			final JSONObject result = new JSONObject(out);
			final JSONArray o = result.getJSONArray("output");
			if (o == null || o.length() == 0)
                return null;
			// Reset so that parseActions starts joining say texts from scratch for this answer.
			response = null;
			images = null;
			for (int i = 0; i < o.length(); i++) {
				final JSONObject heard = o.getJSONObject(i);
				final JSONObject action = heard.getJSONObject("actions");
				itemNr = 0;

				if (action.has("handler") && !done_by_local_handler.get()) {
					handleHandler(action);
                } else {
                    Answer.last_handler.set(singleton);
                }
				response = parseActions(action);
			}
			return response;
        } catch (Exception e) {// Could not parse JSON
			debug(e);
			debug(response);
			response = Internet.download(weannieUrl + "&out=simple");
			return response;
		}
	}

	/**
	 * Sets the cancel flag and clears handled before interrupting, so a thread finishing its
	 * download sees the flag and drops its result.
	 */
	public static void cancel() {
		Debugger.test("Weannie cancel()");
        done_by_local_handler.set(true);
        handled.set(false);
        if (weannieThread.get() != null)
			weannieThread.get().interrupt();
	}
	public static boolean wasHandled() {
		return handled.get();
	}
	public static void setHandled() {
		handled.set(true);
	}

	/**
	 * Gives an empty string when no handler answered last or when it was this instance, otherwise
	 * the handler's name.
	 */
	private static String get_last_handler() {
		return Answer.last_handler.get() == null || Answer.last_handler.get() == singleton? "":
		    Answer.last_handler.get().getName();
	}
	/**
	 * Handles one actions object and recurses into nested open, show and custom objects. A say
	 * value starting with a brace is read as an object with text and an optional lang that
	 * switches the speech language. Web2Go returns early and skips every later action.
	 */
	static String parseActions(final JSONObject actions) throws Exception {
		if (actions.has("say")) {
            String say=actions.getString("say");
            if (say.startsWith("{")) {
                JSONObject jsonobject = actions.getJSONObject("say");
                say = jsonobject.getString("text");
                if (jsonobject.has("lang")) {
                    String lang = jsonobject.getString("lang");
                    Speech.setLanguage(lang);
                }
            }

            if (response == null)
				response = say;
			else
				response += "\n" + say;
            handled.set(true);
		}
		if (actions.has("Web2Go")) {
            final JSONObject web2go = actions.getJSONObject("Web2Go");
			final String channel_id = web2go.getString("CHANNEL_ID");
			new Web2Go().start(channel_id);
            handled.set(true);
            return response;
		}
		// selectedItem chooses the entry used by urls, images and titles and registers this
		// instance for paging; without it any running paginator is stopped.
		if (actions.has("selectedItem")) {
			itemNr = actions.getInt("selectedItem");
			Paginator.set(singleton);
		} else if (Paginator.singleton != null)
			Paginator.singleton.stop();
		if (actions.has("url"))
			open(actions.getString("url"));
		if (actions.has("read"))
			say(Internet.download(actions.getString("read")));// get text url & read aloud

        if (actions.has("urls")) {
			final JSONArray explicit_links = actions.getJSONArray("urls");
			// Uses itemNr, which is 0 unless selectedItem set it; an index past the list's end
			// throws, and downloadAndParseJson then falls back to plain text.
			String link = explicit_links.getString(itemNr);
			open(link);
            handled.set(true);
        }
		if (actions.has("images")) {
			images = actions.getJSONArray("images");
			Paginator.set(singleton);
			showImage();
		}
		if (actions.has("titles")) {
			titles = actions.getJSONArray("titles");
			Paginator.set(singleton);
			showTitle();
		}
		if (actions.has("image")) {// single image
			final String imgUrl = actions.getString("image");
			Shower.showUrl(imgUrl);
		}
		if (actions.has("application"))
			handleApplication(actions);
		if ((actions.has("google-login") || actions.has("google"))
				&& !VoiceActions.googleAuth.hasToken())
			VoiceActions.googleAuth.requestToken();
		if (actions.has("exit"))
			Quitter.exit();
		// An open value starting with http is opened as a link; any other value is parsed as a
		// nested actions object.
		if (actions.has("open")) {
			final String openit = actions.getString("open");
			if (openit.startsWith("http"))
				open(openit);
			else
				parseActions(actions.getJSONObject("open"));
		}
		if (actions.has("show"))
			parseActions(actions.getJSONObject("show"));
		if (actions.has("custom")) {
			final JSONObject custom = actions.getJSONObject("custom");
			parseActions(custom);
		}
		if (actions.has("reminder"))
			handleReminder(actions.getJSONObject("reminder"));

        if (actions.has("sound")) {
            String soundName = actions.getString("sound");// local sound name or http url
            // Names without http are played locally; URLs are played on a separate thread so that
            // the download does not hold up parsing.
            if (!soundName.contains("http"))
                Sounds.playSound(soundName);
            else { // download
                Runnable doPlaySoundUrl = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Sounds.playSoundUrl(soundName);
                        } catch (Exception e) {
                            Debugger.error(e);
                        }
                    }
                };
                new Thread(doPlaySoundUrl).start();
            }
        }
        return response;
    }

	/**
	 * All four keys are read first, so a missing one throws even for delete or show. Actions other
	 * than create end after their Reminder call. A create marked confirmed "false" does nothing.
	 */
	private static void handleReminder(final JSONObject reminder) throws JSONException, ParseException {
        String action = reminder.getString("action");
        String content = reminder.getString("text");
        String type = reminder.getString("kind");
        int seconds = reminder.getInt("duration");
		if (action.equals(Action.delete.toString()))
			Reminder.cancelAlarm();
		if (action.equals(Action.cancelAll.toString()))
			Reminder.cancelAllAlarms();
		if (action.equals(Action.show.toString()))
			Reminder.showAlarm();
		if (action.equals(Action.showAll.toString()))
			Reminder.showAllAlarms();
		if (action.equals(Action.open.toString()))
			Reminder.openAlarm();
        if (!action.equals(Action.create.toString()))
            return;

        if (reminder.has("confirmed") && "false".equals(reminder.getString("confirmed")))
            return;

        // With a date, the delay is its distance from now: a date 90 s ahead gives 90 seconds. A
        // past date only logs an error, and without a date the text is added as a plain reminder.
        if (reminder.has("date")) {
            Date date = DateAnalysis.parse(reminder.getString("date"));
            long seconds2date = (date.getTime() - System.currentTimeMillis()) / 1000;
            if (seconds2date < 0)
                Debugger.error("invalid seconds!");
            else {
                // The kind alarm sets an alarm at the date. The kind event sets both a reminder
                // and an event lasting the given duration. The kind reminder sets only a reminder,
                // and any other kind goes to setAlarmOrEventInSeconds.
                if ("alarm".equals(type)) {
                    Reminder.setAlarmAtDate(content, date);
                } else if ("event".equals(type)) {
                    Reminder.setReminderInSeconds(seconds2date, content);
                    Reminder.setEventInSeconds(seconds2date, content, seconds);
                } else if ("reminder".equals(type))
                    Reminder.setReminderInSeconds(seconds2date, content);
                else
                    Reminder.setAlarmOrEventInSeconds(seconds2date, content, seconds);
            }
        } else Reminder.addReminder(content);
    }

	/**
	 * handled starts true and only an open replaces it, with the launch result. If it ends false a
	 * not-found message is spoken, in German when German is active. Install, search, download and
	 * uninstall all call MarketPlace.download. The Applications handler becomes last handler in
	 * every case.
	 */
	private static void handleApplication(final JSONObject actions) throws JSONException {
        handled.set(true);
        final JSONObject application = actions.getJSONObject("application");
		if (application.has("open")) {
			final String app = application.getString("open");
            handled.set(Applications.findAndLaunch(app, true));
		}
		if (application.has("kill"))
			Applications.kill(application.getString("kill"));
		if (application.has("install"))
			MarketPlace.download(application.getString("install"));
		if (application.has("search"))
			MarketPlace.download(application.getString("search"));
		if (application.has("download"))
			MarketPlace.download(application.getString("download"));
        if (application.has("uninstall"))
            MarketPlace.download(application.getString("uninstall"));
        if (application.has("exit"))
			Quitter.exit();
        if (!Weannie.wasHandled()) {
            if(LanguageSwitcher.isGerman())
                Speech.say("Keine solche App gefunden.", false);
            else say("No such app found.");
        }
        Answer.last_handler.set(Handler.get(Applications.class));
    }

	/**
	 * The handler value is either a name or an object with name, input and an optional entity that
	 * defaults to input. A plain name leaves input and entity as they were.
	 */
	private static void handleHandler(final JSONObject actions) throws JSONException {
		String app = actions.getString("handler");
		if (app.startsWith("{")) {
			final JSONObject j = actions.getJSONObject("handler");
			app = j.getString("name");
			input = j.getString("input");
			if (j.has("entity"))
				entity = j.getString("entity");
			else
				entity = input;
		}
		Debugger.info("!handler>" + app);
		// The name Facebook is renamed to Facebooker before the handler lookup.
		app = app.replace("Facebook", "Facebooker");
		final Handler the_handler = Handler.get(app);
		if (the_handler == null) {
			Debugger.error("NOT IMPLEMENTED: " + app);// just skip
			Answer.last_handler.set(singleton);
		} else {
			try {
				// Other responders are paused while the local handler runs, and the finally block
				// resumes them even on the early return after a cancel.
				Answer.pause();// to stop other responders from grabbing server responses in another thread
				if (done_by_local_handler.get())
					return;// too late...
				// The entity is tried first; input is tried only when the entity is not handled.
				handled.set(the_handler.handle(entity) || the_handler.handle(input));
                if (wasHandled()) {
                    Answer.last_handler.set(the_handler);
                    Answer.cancel();
                } else Answer.last_handler.set(singleton);
                Debugger.test(the_handler + " handled done " + handled.get());
            } catch (final Exception e) {
                Debugger.error(e);
            } finally {
                Answer.resume();
			}
        }
    }

	private static void showTitle() {
		try {
			if (titles != null) {
                // Wraps with modulo: itemNr 5 with 3 titles shows index 2.
                Notify.popup(titles.getString(itemNr % titles.length()));
            }
        } catch (final JSONException e) {
            Debugger.error(e);
        }
    }

	/**
	 * Shows images[itemNr mod n] and prefetches the following one; with 4 images and itemNr 3 it
	 * shows 3 and prefetches 0. Errors, including the division by zero an empty array causes, are
	 * only logged.
	 */
	private static void showImage() throws JSONException {
        try {
            if (images != null) {
                int index = itemNr % images.length();
                test("showImage index " + index);
                String url = images.getString(index);
                Shower.showUrl(url);

                String prefetch = images.getString((itemNr + 1) % images.length());
                Shower.doPrefetch(prefetch);
            }
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

	/**
	 * Only while no location is held does it try the network, GPS and passive providers in turn
	 * for a last known fix. Looper.prepare is wrapped because it throws on a thread that already
	 * has a looper. The string is built once, for example 52.5,13.4 gives &location=52.5,13.4, and
	 * stays empty when no fix exists.
	 */
	private String longLat() {
		if (location == null) {
			try {
				Looper.prepare();
			} catch (Exception e) {
			}
			try {
				final LocationManager locationManager = (LocationManager) bot.getSystemService(Context.LOCATION_SERVICE);
				location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if (location == null) {
					location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				}
				if (location == null) {
					location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
				}
            } catch (Exception e) {
                Debugger.error(e);
            }
        }
        if (location != null && empty(myLoc))
            myLoc = "&location=" + location.getLatitude() + "," + location.getLongitude();
		return myLoc;
	}
	/**
	 * GPS callbacks only format an already known location into myLoc; they never fetch a new fix.
	 */
	@Override
	public void onGpsStatusChanged(final int event) {
        if (location != null && empty(myLoc))
            myLoc = "&location=" + location.getLatitude() + "," + location.getLongitude();
    }
	@Override
	public void onNmeaReceived(final long timestamp, final String nmea) {
        if (location != null && empty(myLoc))
            myLoc = "&location=" + location.getLatitude() + "," + location.getLongitude();
    }

	/**
	 * Unlike cancel(), it leaves the cancel flag alone; it only interrupts and forgets the thread
	 * and clears the answer.
	 */
	public static void stop() {
		try {
			if (weannieThread.get() != null)
				weannieThread.get().interrupt();
        } catch (final Exception e) {
        }
		weannieThread.set(null);
        response = null;
    }

	/**
	 * With images, moves to the next image and listens again; otherwise asks the server for next,
	 * which askWeannie sends unchanged. It always returns true.
	 */
	@Override
	public boolean more(final String input) {
		Notify.popup(">>");
		try {
			itemNr++;
			if (images != null) {
				showImage();
				Listener.dolisten();// continuance
            } else
                say(askWeannie("next"));
        } catch (final Exception e) {
            Debugger.error(e);
        }
		return true;
	}

	/**
	 * With images, stepping back from 0 wraps to the last index: 3 images give index 2. The server
	 * is asked for back only when itemNr drops below zero without images.
	 */
	@Override
	public boolean back(final String input) {
		Notify.popup("<<");

		try {
			itemNr--;
			if (itemNr < 0 && images != null)
				itemNr = images.length() - 1;
			if (itemNr >= 0) {
				showImage();
				Listener.dolisten();
			} else
				say(askWeannie("back"));
        } catch (final Exception e) {
            Debugger.error(e);
        }

		return true;
	}
}
