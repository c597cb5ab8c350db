/*
 * Holds the app-wide current locale in a static field and switches it from spoken requests such as
 * "speak german". handle passes the input to setLocaleViaInput. getLocaleFromString maps that free
 * text to a Locale, and setLocale applies it to text-to-speech, translates the global drop words
 * and stores the choice in Preferences. The static is* predicates all read the shared locale, so
 * other handlers can branch on the current language. A separate helper fetches pinyin for a text
 * over the network and caches the result.
 */
package com.ralvono.dialog;

import com.ralvono.util.Preferences;
import com.ralvono.util.lang.DE;
import com.ralvono.util.lang.Localization;
import com.ralvono.voice.Answer;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;
import com.ralvono.voice.Speech;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;

public class LanguageSwitcher extends Handler {
	/**
	 * Read by every is* predicate; change it through setLocale so speech output and stored
	 * preferences follow.
	 */
	public static Locale locale = Locale.ENGLISH;
	/**
	 * While true, isSupportedLanguage is always true, so isActive always returns false.
	 */
	public static boolean translate_all_on_server = true;
	/**
	 * Cache for pinyinFromAuto keyed by the input text; it also keeps empty results from failed
	 * downloads and is never cleared.
	 */
	private static HashMap<String, String> pinyinHash = new HashMap<String, String>();
	public static String[] verbs =  {"speak", "chat", "talk", "switch",
			"parle","parler","parlez",
			"sprich","sprech","spreche","sprechen",
			"hablo","parlar","parlo","habla","hablas",
			"spreken","claim", "speaking","spruech","spik",
			"change", "parlement", "talking",
			"what languages","how many languages","which languages",
			"different language",
			"english-speaking","spoken",
			"sprueche"};
	public static String[] nouns =Translator.languages;
	public static String I_CAN_TRY="I speak just a little bit. I can try";
	

	public static Locale locale(){
		return locale;
	}
	public static String lang() {
		return locale.getLanguage();
	}

	@Override
	public String[] getKeywords() {
		return join(verbs, nouns);
	}
	@Override
	public String getHelpMessage() {
		return "say 'speak german' to chat in german";
	}

	private String[] direct_languages={"english","ingles","español","français","deutsch","italiano","alemán"};
	@Override
	public boolean respondsTo(String input) {
		if(dont(input))return false;
		// A verb plus a language noun is needed, e.g. "speak french", unless a native name such as
		// "deutsch" appears on its own.
		return matchWords(input, verbs)&&matchWords(input, nouns)
				||matchWords(input, direct_languages);
	}
	
	@Override
	public boolean handle(String input) throws Exception {
		if(dont(input))return false;
		if(matchWords(input, "what languages","how many languages","which languages","different language")){
			say("I speak over a dozen languages. Try yourself.");
			return true;
		}
		// "english" without a verb, or a stop word, resets to English and returns false, so the
		// input still counts as unhandled.
		if(( matchWords(input, "english") && ! matchWords(input, verbs))|| matchWords(input,STOP)){
			setLocaleViaInput("english");
			active=true;
			return false;
		}
		setLocaleViaInput(input);
		if (isEnglish())
			say("sure. no problem.");
		else {
			active=true;
			// With dictation running, the language code is forwarded as a command, e.g.
			// "!lang:de", and then spoken aloud.
			if(Dictator.isActive()){
				Dictator.singleton.handle("!lang:"+lang());
				say(lang());
			}else {
	 			if(isGerman()) sag(DE.getI_CAN_TRY());
	 			else say(I_CAN_TRY);
	 		}
		}
		return true;
	}
	
	public static boolean isActive(){
		return !isSupportedLanguage();
	}
	private static boolean isRomanian() {
		// Substring test on the language code, e.g. "ro" for Romanian.
		return lang().toLowerCase().contains("ro") ;
	}

	
	private static boolean isRussian() {
		return lang().toLowerCase().contains("ru") ;
	}

	private static boolean isItalian() {
		// Compares whole locales, so a locale like it_CH does not count as Italian here.
		return locale().equals( Locale.ITALIAN)|| locale().equals( Locale.ITALY) ;
	} 
	public static boolean isSpanish() {
		return lang().toLowerCase().contains("es") ;
	}

	private static boolean isPortuguese() {
		return lang().toLowerCase().contains("pt") ;
	}

	public static boolean isEnglish() {
		return lang().startsWith("en");
	}

	/**
	 * Order: assign, update TTS, translate drop words only for non-English targets, then persist
	 * the full locale (e.g. "de_DE") and the bare language ("de"). An IOException from
	 * loadLanguage is only printed.
	 */
	public static void setLocale(Locale l) {
		locale=l; 
		if (Speech.tts != null)
			Speech.tts.setLanguage(locale);
		if (!isEnglish())
			global_dropwords_translated = Localization.translateList(global_dropwords);
		Preferences.setString("locale",locale.toString());
		Preferences.setString("lang",locale.getLanguage());
		Debugger.info("LOCALE : "+locale);
		try {loadLanguage();} catch (IOException e) {  e.printStackTrace();}
	}

	public static void setLocaleViaInput(String input) {
		// Falls back to the device default locale when no rule matches.
		setLocale(locale=getLocaleFromString(input, Locale.getDefault()));
	}

	//TODO SIMPLIFY
	public static Locale getLocaleFromString(String input, Locale defaultLocale){
		Locale locale = defaultLocale;
		String truncated = input.toLowerCase();
		if (truncated.contains("default")) {
			locale = Locale.getDefault();
		} else if(truncated.contains("gb")|| matchWords(truncated, "uk")) {
			locale = Locale.UK;
		} else if(truncated.equals("us")|| truncated.equals("en")
				|| truncated.contains("englisch") || truncated.contains("english")
				|| truncated.contains("ngl")
				|| truncated.contains("inglese")
				|| truncated.contains("anglais")
				|| truncated.contains("inglish")){
			locale = Locale.US;
		} else if(truncated.equals("de")|| truncated.contains("german")
				|| truncated.contains("deutsch")
				|| truncated.contains("allem")
				|| truncated.contains("alemán")){
			locale = Locale.GERMANY;
		}else if(truncated.equals("fr")|| truncated.contains("french")
				|| truncated.contains("fran")){
			locale = Locale.FRANCE;
		}else if(truncated.equals("ja")|| truncated.contains("japanese")
				|| truncated.contains("japan")|| truncated.contains("japon")){
			locale = Locale.JAPAN;
		} else {
			// A display-language name contained in the input wins at once. An exact code such as
			// "es-mx", which becomes "es_mx", is kept, but the scan goes on, so a later name match
			// can replace it.
			Locale[] availableLocales = Locale.getAvailableLocales();
			String shortCode=truncated.replace("-", "_").toLowerCase();
			for (Locale l : availableLocales) {
				String lang = l.getDisplayLanguage(Locale.ENGLISH).toLowerCase();
				if (!empty(lang) && shortCode.contains(lang)) {
					locale = l;
					break;
				}
				String prefix = l.toString().toLowerCase();
				if (prefix.equals(shortCode)) {
					locale = l;
				}
			} 
			// These keyword rules run after the scan and override it. For example, "spanish" first
			// matches a locale by name, and the rule below then sets it to plain "es".
			if(shortCode.contains("default"))
				locale=Locale.getDefault();
			else if(shortCode.contains("chinese")|| shortCode.contains("chines")
					|| shortCode.contains("chin")|| shortCode.contains("mandarin")){
				locale=Locale.SIMPLIFIED_CHINESE;
			} else if(shortCode.contains("cantonese")){
				locale=new Locale("zh_yue");   
			} else if(shortCode.contains("korean")){
				locale=Locale.KOREA;   
			} else if(shortCode.contains("taiwan")){
				locale=Locale.TAIWAN;  
			}else if(shortCode.contains("greek")|| shortCode.contains("gree")
					|| shortCode.contains("griech")){
				locale=new Locale("el"); 
			} else if(shortCode.contains("spanish")|| shortCode.contains("span")
					|| shortCode.contains("espa")){
				locale=new Locale("es"); 
			} else if(shortCode.contains("italian")|| shortCode.contains("ital")){
				locale=Locale.ITALY;
			} else if(shortCode.contains("swedish")|| shortCode.contains("swed")){
				locale=new Locale("sv");
			} else if(shortCode.contains("finnish")|| shortCode.contains("fin")){
				locale=new Locale("fi");
			} else if(shortCode.contains("polish")|| shortCode.contains("pol")){
				locale=new Locale("pl");
			} else if(shortCode.contains("russian")|| shortCode.contains("russ")){
				locale=new Locale("ru");
			} else if(shortCode.contains("esperanto")){
				locale=new Locale("eo");
			} else if(shortCode.contains("portuguese")|| shortCode.contains("portug")
					|| shortCode.contains("brazil")|| shortCode.contains("brasil")){
				locale=new Locale("pt");
			} else if(shortCode.contains("hindi")|| shortCode.contains("sindhi")
					|| shortCode.contains("indian")|| shortCode.contains("indi")){
				locale=new Locale("hi");
			} else if(shortCode.contains("dutch")|| shortCode.contains("hol")
					|| shortCode.contains("nieder")){
				locale=new Locale("nl");
			} else if(shortCode.contains("danish")|| shortCode.contains("dan")
					|| shortCode.contains("dän")){
				locale=new Locale("da");
			} else if(shortCode.contains("romanian")|| shortCode.contains("rum")
					|| shortCode.contains("rom")){
				locale=new Locale("ro");
			} else if(shortCode.contains("finnish")|| shortCode.contains("finish") ){
				locale=new Locale("fi");
			}   else if(shortCode.contains("philip")|| shortCode.contains("filip")
					|| shortCode.contains("tagalog")){
				locale=new Locale("tl");
			}  
			
		}
		return locale;
	}

 

	/**
	 * Checks identity with the constants first, then looks for "de" anywhere in the locale string,
	 * so "de_AT" also counts.
	 */
	public static boolean isGerman() {
		return Locale.GERMAN == locale 
				|| Locale.GERMANY == locale
				|| (locale != null &&	locale.toString().toLowerCase().contains("de"));
	}
	public static boolean isFrench() {
		return Locale.FRENCH == locale 
				|| Locale.FRANCE == locale
				|| (locale != null &&	locale.toString().toLowerCase().contains("fr"));
	}




	/**
	 * Group name to word array, read by joinGroups under the plain name or under "Handler." plus
	 * the name.
	 */
	static HashMap<String, String[]> map = new HashMap<String, String[]>();

	/**
	 * Builds a lowercase key such as "map.keywords" for each public field of each registered
	 * handler.
	 */
	public static void loadHandlers() {
		for (Handler h : Answer.handlers) {
			for (Field f : h.getClass().getFields()) {
				try {
					String handler = h.getClass().getSimpleName().toLowerCase();
					String name = f.getName().toLowerCase();
					String key = handler + "." + name;
					if (map.containsKey(key))
						map.get(name);
				} catch (Exception e) {
					Debugger.error(e);
				}
			}
		}
	}

	public static void loadLanguage() throws IOException {
	}

	/**
	 * Words that start with a capital letter or name a group (e.g. "dropwords") are replaced by
	 * the stored array. Other words are copied as they are. A missing group is logged and skipped.
	 */
	private static String[] joinGroups(String[] group) {
		String neu[] = {};
		String[] groupWords = { "verbs", "nouns", "keywords", "dropwords",
				"stopwords", "starTypos", "startTypos", "dropwords0",
				"dropwords1", "dropwords2" };
		for (String w : group) {
			if (w.charAt(0) >= 'A' && w.charAt(0) <= 'Z'
					|| matchWords(w, groupWords)) {
				String[] g = map.get(w);
				if (g == null)
					g = map.get("Handler." + w);
				if (g == null)
					log("NO GROUP FOUND: " + w);
				else
					neu = join(neu, g);
			} else
				neu = join(neu, w);
		}
		return neu;
	}

	/**
	 * The key "Class.field" resolves the class in com.ralvono.dialog. Without a dot, the field is
	 * looked up on Handler. Example: "Map.keywords" replaces Map.keywords. Failures are only
	 * logged.
	 */
	private static void setFieldTranslation(String key, String[] values) {
		Class<? extends Handler> clazz = Handler.class;
		String clazzName = null;
		try {
			if (key.contains(".")) {
				clazzName = key.substring(0, key.indexOf("."));
				clazz = (Class<? extends Handler>) Class
						.forName("com.ralvono.dialog." + clazzName);
				key = key.substring(key.indexOf(".") + 1);
			}
			Field f = clazz.getField(key);
			// The field is static, so reflection ignores the object argument here.
			f.set(clazz, values);
		} catch (SecurityException e) {
			log("not public " + key);
		} catch (NoSuchFieldException e) {
			log("not such field " + key);
		} catch (ClassNotFoundException e) {
			log("not such class " + clazzName);
		} catch (IllegalArgumentException e) {
			log("IllegalArgumentException " + clazzName + " . " + key + " = "
					+ values);
		} catch (IllegalAccessException e) {
			log("IllegalAccessException " + clazzName + " . " + key + " = "
					+ values);
		}
	}

	/**
	 * Returns the cached value on a hit. On a miss it downloads the translation and keeps the
	 * third comma-separated field. Any exception leaves "", which is cached too.
	 */
	public static String pinyinFromAuto(String text) {
		String pinyin;
		if(pinyinHash.containsKey(text)){
			pinyin=pinyinHash.get(text);
		}else{
			pinyin="";
			try {
				// This sets the shared download encoding, which stays in effect for later
				// downloads.
				Internet.encoding = "UTF-8";
				String url = "http://translate.google.com/translate_a/t?client=t&sl=auto&tl=zh-CN&ie=UTF-8&text=";
				pinyin = Internet.download(url + Handler.encode(text));
				if (!Handler.empty(pinyin))
					pinyin = pinyin.split(",")[2];
			} catch (Exception e) {
			}
			pinyinHash.put(text,pinyin);
		}
		return pinyin;
	}

	public static boolean isDefaultGerman() {
		// Uses the display name in the default locale, e.g. "Deutsch" contains "de".
		return Locale.getDefault().getDisplayLanguage().toLowerCase().contains("de");
	}



	public static boolean isSupportedLanguage() {
		return isEnglish() || isGerman()||isFrench() || translate_all_on_server;
	}

	/**
	 * Unlike isSupportedLanguage, English is not part of this set.
	 */
	public static boolean isSupportedI18nDialogLanguage() {
		return isGerman() || isFrench() || isSpanish() || isItalian() || isRomanian()
				|| isPortuguese();
	}


}
