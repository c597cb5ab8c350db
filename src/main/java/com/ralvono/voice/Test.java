/*
 * Acts as a dialog handler that never responds: respondsTo and handle return false, and it has no
 * keywords or help. It serves to run live checks of the answer pipeline in debug builds. liveTests
 * runs doLiveTests on a new thread, which returns at once unless debugging is on, runs assertions
 * in testing mode, and then passes an empty input through Answer.answer; any exception sounds an
 * alarm and is logged. The helpers feed sample phrases to Answer.answer or to specific handlers
 * and read Answer.last_handler.
 */
package com.ralvono.voice;

import com.ralvono.dialog.Handler;
import com.ralvono.dialog.LanguageSwitcher;
import com.ralvono.dialog.Scheduler;
import com.ralvono.dialog.Wiki;
import com.ralvono.util.StringTools;

import java.util.Locale;

public class Test extends Handler {

	public boolean respondsTo(String where) {
		return false;
	}

	@Override
	public String[] getKeywords() {
		return null;
	}

	public static void liveTests() {
		new Thread(new Runnable() {
			public void run() {
				Test.doLiveTests();
			}
		}).start();
	}

	/**
	 * The calls happen on the caller's thread; liveTests is the variant that starts a background
	 * thread.
	 */
	public static void doLiveTests() {
		if (!Debugger.debugging())
			return;
		try {
			if (Debugger.testing)
				testAssertions();

			String input = "";
			Answer.answer(input);
			String response = Answer.last_response.get();
			Handler handler = Answer.last_handler.get();
		} catch (Exception e) {
			Notify.alarm(true);
			Debugger.error(e);
		}
	}

	private static void testNewFeatures() throws Exception {
	}

	private static void testCalendarScheduler() throws Exception {
		Scheduler.getCalendarEvents();
		new Scheduler().handle("what is on my calendar tomorrow");
		new Scheduler().handle("do I have any appointments with James?");
	}

	private static void testNews() throws Exception {
		LanguageSwitcher.setLocale(Locale.ENGLISH);
		Answer.answer("What is the latest news?");
	}

	private static void testWiki() throws Exception {
		LanguageSwitcher.setLocale(Locale.GERMAN);
		new Wiki().handle("was ist henne strand");
	}

	private static void testWeather() throws Exception {
		Answer.answer("weather");
		Answer.answer("weather forecast");
		Answer.answer("weather in berlin");
		Answer.answer("weather in berlin tomorrow");
		Answer.answer("weather in berlin tomorrow night in celsius");
		Answer.answer("weather forecast");
	}

	private static void testAssertions() throws Exception {
	}

	/**
	 * Java assert statements are checked only when assertions are enabled; otherwise only the
	 * answer is produced.
	 */
	private static void assertNotHandledBy(Class handler, String input) throws Exception {
		Answer.answer(input);
		assert !Answer.last_handler.get().getClass().equals(handler);
	}

	private static void assertHandledBy(Class handler, String input) throws Exception {
		Answer.answer(input);
		assert Answer.last_handler.get().getClass().equals(handler);
	}

	private static void testBugs() throws Exception {
	}

	private static void testSpellfixer() {
		String spelled = "drive to j a n e h I l l s now a s a p";
		spelled = StringTools.fixSpelling(spelled);
		assert spelled.contains(" janehills ");
	}

	@Override
	public boolean handle(String input) throws Exception {
		return false;
	}

	@Override
	public String getHelpMessage() {
		return null;
	}

	private static void testBing() throws Exception {
	}

}
