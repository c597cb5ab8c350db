/*
 * Gives the chat bot an adult-image mode that runs only when safe search is off and the
 * "beNaughty" preference is on, and shows images by pushing their URLs to the display. handle
 * checks stop words first, then shows an image for a named topic through checkSpecial, or walks a
 * confirmation chain. Each confirmed call advances one step, setting wantPorn, then over18, then
 * really, and the third call reaches showPorn. over18 and really are static, so every instance
 * shares them. more and back move the shared moreCounter through the lists, and every index is
 * taken modulo the list's length.
 */
package com.ralvono.dialog;

import com.ralvono.util.Preferences;

public class Porn extends Handler implements Confirmable, Paginatable, Stoppable {
	/**
	 * Set on the second step of the confirmation chain. Every branch of checkSpecial, more and
	 * back needs it; denied, cancel and stop clear it.
	 */
	public static boolean really = false;
	/**
	 * Set as soon as the age question is asked, not when it is answered. A denial resets it
	 * through denied.
	 */
	public static boolean over18 = false;
	/**
	 * Checked before any keyword, so a phrase that also matches a keyword still ends the session
	 * through stop().
	 */
	public static String[] stopwords = { "dress", "dressed", "bitch", "whore", "get me out", "stop", "disappear", "hide", "hush",
			"clothes on", "clothes on", "is coming", "leave",
			"wife", "child", "lolita", "children"
	};
	/**
	 * An input that matches only this list, and no entry from getKeywords, gets past the check in
	 * handle only once really is set.
	 */
	public static String[] softporn = { "boobs", "ass", "but", "butt", "face", "teeth", "legs", "feet", "phase", "buddy", "oops",
			"as", "curves", "body", "tit", "cute", "titt", "boobie" };

	/**
	 * This list and the four below are read with moreCounter modulo their length. This one is
	 * shown for face-type words without the really gate.
	 */
	public static String[] faces = {
		"http://www.pimpdump.com/xs/a/alison-angel/pc/014.jpg",
        "http://www.bosvaktim.com/upload/alison_angel_6.jpg",
        "http://images.aegirls.com/g/alison-angel-boobie-parade/alison-angel-boobie-parade-014.jpg",
        "http://s11.bdbphotos.com/images/orig/c/9/c9h1c37yu2wkuywc.jpg",
        "http://www.iseekgirls.com/blog/wp-content/uploads/2006/03/alison_angel_hawaii_pink.jpg",
        "http://www.yimodels.com/wp-images/girlimages/alisonangel05.jpg",
        "http://www.yourlust.com/galleries/alison-angel/2ff704/14.jpg",
        "http://www.babes2night.com/galleries/2006/6/alison_angel_shaved_pussy/alison_angel_shaved_pussy_013.jpg",
        "http://s3.hubimg.com/u/122590_f520.jpg",
        "http://www.alison-angel.us/images/001.jpg",
        "http://www.teenport.com/galleries/alison-angel/7/10.jpg",
        "http://alison-angel.crocogirls.com/fallen-angel/7.jpg"
	};
	public static String[] boobs = {
        "http://ass.bodsforthemods.com/galleries/2008/2/alison_angel_hearts/alison_angel_hearts_009.jpg",
        "http://bigpichost.com/files/alison-angel-bra_3uiw0px3.jpg",
        "http://alison-angel-1.com/alison-angel-2/pics/06.jpg",
        "http://www.yimodels.com/wp-images/girlimages/alisonangel06.jpg",
        "http://www.hugenaturalslovers.com/wp-content/uploads/2006/03/alison-angel-10.jpg",
        "http://alisonangel.brandigirls.com/free-galleries/081-bunny-teens/alison-angel-big-picture-007.jpg",
        "http://www.ilovealisonangel.com/alison_angel_cute_stuff/2.jpg",
        "http://hotpornstar.net/gallery/alison-angel-pictures/14.jpg",
        "http://www.pimpdump.com/2hot/gals/a/alison-angel/pc/06.jpg",
        "http://www.alisonblog.com/wp-content/uploads/2007/03/103.jpg",
        "http://www.alisonangelfanatic.com/pics/sexy_alison_angel.jpg", 
        "http://lh6.ggpht.com/_exampleuser/Sk9MB_KjFqI/AAAAAAAAAHc/w3_xcaUSZ6U/s640/AlisonAngel%2520(19).jpeg"
	};
	public static String[] body = {
	        "http://www.ftvgirlshardcore.com/alison-angel-bath/images/alison-angel-bath9.jpg",
	        "http://www.iseekgirls.com/blog/wp-content/uploads/2006/08/alison_angel_nude_workout.jpg",
	        "http://www.bluecollarxxxlinks.com/wp-content/uploads/2007/08/AlisonAngel_3.jpg",
	        "http://www.poseposter.com/pictures/2007/9/alison-angel-wet/alison-angel-wet-003.jpg",
	        "http://img.listal.com/image/773640/600full-alison-angel.jpg",
	        "http://www.hq69.com/galleries/alison_angel_factory/alison_angel_factory_011.jpg",
	        "http://www.iseekgirls.com/blog/wp-content/alison_angel_nude_beach.jpg",
	        "http://i12.photobucket.com/albums/a219/exampleuser1/Collections/Alison_Angel/alison_angel_02.jpg",
	        "http://images.americansolo.com/g/alison-angel-one-piece/alison-angel-one-piece-001.jpg",
	        "http://i685.photobucket.com/albums/vv213/exampleuser2/alison-angel0_tn.jpg"
	};
	public static String[] ass = {
        "http://www.teenist.com/galleries/2006/10/alison-angel-sunset/alison-angel-sunset-003.jpg",
        "http://www.teenport.com/galleries/alison-angel/15/07.jpg",
        "http://www.babeaddicts.com/galleries/alison_angel_water_play/alison_angel_water_play_007.jpg",
        "http://myalisonangel.com/wp-content/uploads/2008/01/alison-angel-anal-play.jpg",
        "http://www.pronoplus.com/blog/wp-content/uploads/2008/07/alison-angel-04.jpg",
        "http://spunkybabes.net/images/alisonangel/alison_angel_hot_big_tit_blonde_babe%20%286%29.jpg",
        "http://www.babelogbook.com/galleries/alison-angel-lia19/143.jpg",
        "http://www.pimpdump.com/2hot/gals/a/alison-angel-cute/pc/11.jpg",
        "http://www.morebabes.to/free/galleries/babes/alison-angel-bunny/alison-angel-bunny-12.jpg", 
        "http://www.outdoor-pussy.com/pussy/alison-angel.jpg"
	};
	public static String[] mumu = {
	        "http://www.dailywenches.com/gals/alison-angel-cherry/alison-angel-09.jpg",
	        "http://alisonangelzone.com/wp-content/uploads/2007/09/alison-angel-anal-2t.jpg",
	        "http://www.autosoldalak.hu/galeria/galleries/Csajok_es_autok/Csajok_es_autok_majus/Csajok_es_autok_003/alison_angel_09.jpg",
	        "http://www.megawank.com/pics/paysites/alison-angel-1092-1.jpg",
	        "http://www.sxxy.com/sexygirls/alison-angel.jpg",
	        "http://www.ftvgirlshardcore.com/ftv-alison-angel/images/alison-angel8.jpg",
	        "http://www.wrestlewithjimmy.net/Images/hbotd/Alison_Angel/Alison_Angel_Lia19/Alison_Angel_Lia19_16.jpg",
	        "http://www.dailywenches.com/gals/alison-angel-cherry/alison-angel-05.jpg",
	        "http://media.justsexportal.com/alison-angel-bunny/full/159.jpg",
	        "http://jillingstories.com/wp-content/uploads/2010/08/alison_angel_naturally_erotic.jpg",
	        "http://alisonangel.brandigirls.com/free-galleries/081-bunny-teens/alison-angel-big-picture-012.jpg"
	};
	/**
	 * Builds a new array on every call, and handle may call it up to three times for one input.
	 */
	public String[] getKeywords() {
		return new String[] { "porn", "vagina", "masturbate", "naked", "clitoris", "climax", "screw", "make love", "cunt", " fuck",
				"penis", "boob", "tits", "balls", "mumu", "fotze", "nakt", "titt", "brueste", "brust", "arsch", "schwanz", "fick",
				"onanie", "blow job", "blowjob", "undressed", "have sex", "undress", "take off your dress", "get dressed", "topless",
				"ass", "curves", "body", "tit", "titt", "titties", "arse", "5 stars", "nude", "porno", "boobie",
				"pussy", "pornography", "can i see your","show me your","so your"

		};

	}
	private Paginator paginator;
	public boolean handle(String input) {
		boolean handled = false;
		// beNaughty defaults to true, so on that default only safe search blocks this handler.
		if (!Preferences.safeSearch() && Preferences.fetchBoolean("beNaughty", true)) {
			if (matchWords(input, stopwords)) {
				stop();
			} else if (!matchWords(input, not) && (matchWords(input, getKeywords()) || matchWords(input, softporn))) {
				// These are raw substring tests made before any confirmation, so an input like
				// "show me your face" shows an image at once.
				if ((input.contains("face") || input.contains("teeth") || input.contains("legs") || input.contains("phase") || input
						.contains("feet"))) {
					// Post-increment, so if moreCounter is 13 and faces has 12 entries, this shows
					// index 1 and leaves the counter at 14.
					showUrl(faces[moreCounter++ % faces.length]);
					handled = true;
				} else if (!matchWords(input, softporn) || really || matchWords(input, getKeywords())) {
					fixInput(input);
					if ((input.contains("show me") || input.contains("can I see") || input.contains("i want to see")||input.contains("so me"))
							&& !matchWords(input, softporn) && !matchWords(input, getKeywords()))
						;
					else {
						// Once really is set, a topic word shows its image directly and skips the
						// confirmations.
						if (checkSpecial(input))
							handled = true;
						else if (really && input.contains("5 stars")) {
							say("thank you so much for giving me 5 stars on the android market. try saying 'show me your perfect body' etc...");
							checkSpecial("body");
							// more reads this flag to stop asking for a rating.
							Preferences.setBoolean("5 stars", true);
							handled = true;
						} else { // show some porno!?
							// The first request asks the undress question. Once wantPorn is set, a
							// later request goes straight to confirmed and moves the chain on.
							if (!wantPorn)
								new Confirmation("do you wanna see me undress?", this);
							else
								confirmed(input, input);
							handled = true;
						}
					}
				}
			}

		}
		return handled;
	}

	private int moreCounter = 0;
	private String lastSpecial = "";
	
	/**
	 * Tests topics in a fixed order, boob/tit, then as/but, then cunt/vagina/hole, then
	 * body/curves/teeth/feet, all as substrings. Any input containing "as" (e.g. "was") therefore
	 * takes the second list ahead of the later ones. A match stores the input in lastSpecial so
	 * more can repeat the topic, and returns true; with really unset it always returns false.
	 */
	private boolean checkSpecial(String input) {
		boolean matched = true;
		if (really && (input.contains("boob") || input.contains("tit"))) {
			lastSpecial = input;
			showUrl(boobs[moreCounter++ % boobs.length]);
		} else if (really && (input.contains("as") || input.contains("but"))) {
		    lastSpecial = input;
		    showUrl(ass[moreCounter++ % ass.length]);
		} else if (really && (input.contains("cunt") || input.contains("vagina") || input.contains("hole"))) {
			lastSpecial = input;
            showUrl(mumu[moreCounter++ % mumu.length]);
        } else if (really && (input.contains("body") || input.contains("curves") || input.contains("teeth") || input.contains("feet"))) {
            lastSpecial = input;
            showUrl(body[moreCounter++ % body.length]);
        } else matched=false;
		
		return matched;
	}

	private boolean wantPorn = false;

	/**
	 * The first call asks the age question and sets over18. The second sets Hailbot.chatting, asks
	 * "Really?" and sets really. Later calls run showPorn. The stored preference "are you older
	 * than 18?" decides which of two age questions is asked.
	 */
	public void confirmed(String what, String input) {
		wantPorn = true;
		if (!over18) {
			if (Preferences.getBoolean("are you older than 18?", false))
				new Confirmation("are you older than 18?", this);
			else
				new Confirmation("are you still older than 18?", this);
			over18 = true;
		} else if (!really) {
			Hailbot.chatting = true;
			new Confirmation("Really? And you really want to see me naked?", this);
			really = true;
		} else showPorn();
	}
	/**
	 * Limits the "please dont tell" line to the first two showPorn runs on this instance.
	 */
	private int pleaseCounter=0;
	private void showPorn() {
		new Stopper(this);
		// Kept in a field so stop() can end the pagination.
		paginator=new Paginator(this);
		showUrl("http://assistant.example/robodda.png");
		if (pleaseCounter++<2)say("please dont tell anyone we are doing this.");

	}

	/**
	 * Denial clears wantPorn, over18 and really, so the next request starts again at the age
	 * question.
	 */
	public void denied(String what, String input) {
		wantPorn = false;
		over18 = false;
		really = false;
		say("nevermind");
		Shower.showNormalScreen();
		done();
	}

	/**
	 * moreCounter goes up here and again inside a successful checkSpecial, so a matching topic
	 * moves on by two. For example, counter 4 with "boobs" becomes 5, index 5 is shown, and the
	 * counter is left at 6. If the topic does not match, lastSpecial is tried. After that comes a
	 * fixed image, or, with "originalPorn" set, nag lines when the counter modulo 4 is 1 or 3
	 * while "5 stars" is unset.
	 */
	public boolean more(String topic) {
		boolean handled = false;
		if (really) {
			moreCounter++;
			if(checkSpecial(topic))handled=true;
			else if(checkSpecial(lastSpecial))handled=true;
			else if (!Preferences.fetchBoolean("originalPorn", false)) {
				showUrl("http://assistant.example/robodda.png");
				handled = true;
			} else {
				if (moreCounter % 4==1 && !Preferences.getBoolean("5 stars", false))
					say("dont be greedy. you get more if you give me five stars;}");
				else if (moreCounter % 4==3 && !Preferences.getBoolean("5 stars", false))
				say("a bit later. you get more if you recommend me to a friend;}");
				handled = true;
			}
		}
		return handled;
	}

	public boolean back(String topic) {
		boolean handled = true;
		if (!really)
			handled = false;
		else {
			// This decrement cancels the increment inside checkSpecial. With the counter at 6,
			// index 5 is shown and the counter returns to 6.
			moreCounter--;
			if (!checkSpecial(topic)) {
				// On a miss the second decrement offsets the increment in more, so the fallback
				// there shows the previous index of lastSpecial's list.
				moreCounter--;
				more(topic);
			}
		}
		return handled;
	}

	/**
	 * Only really is cleared. wantPorn and over18 stay set, so the next request resumes at the
	 * "Really?" question.
	 */
	public void cancel(String question, String key) {
		Shower.showNormalScreen();
		really = false;
	}

	public void stop() {
		Shower.showNormalScreen();
		say("ok, lets talk");
		really = false;
		// The field is nulled so a later stop does not call done() on the same paginator again.
		if (paginator != null) {
			paginator.done();
			paginator=null;
		}
	}

	public String getHelpMessage() {
		return "say 'show me your face'  in case you want to get personal";
	}

	/**
	 * All image output in this class goes through here, so a subclass can override this one method
	 * to redirect it.
	 */
	protected void showUrl(String url) {
		Shower.showUrl(url);
	}
}
