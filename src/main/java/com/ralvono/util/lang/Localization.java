/*
 * Holds the app's translated strings and list vocabularies in static maps and answers lookups from
 * them. String tables come from per-language classes in i18nMap whose public fields mirror those
 * of EN. loadTranslations copies them into translationCache under keys built by getKey, and tr and
 * translate read them back. On a cache miss, translate asks the online API held in Translator and
 * caches the result. For German, loadLists parses the lists_de raw resource into
 * listLocalizations, expands references between lists with joinGroups, and writes each result by
 * reflection into a public String[] field.
 */
package com.ralvono.util.lang;

import android.content.res.Resources;

import com.ralvono.dialog.Handler;
import com.ralvono.dialog.LanguageSwitcher;
import com.ralvono.dialog.Translator;
import com.ralvono.util.ElasticoTranslationAPI;
import com.ralvono.util.StopWatch;
import com.ralvono.util.StringTools;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.VoiceActions;
import com.ralvono.voice.actions.free.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class Localization {
    /**
     * Maps a list key, optionally written as "Class.field", to its values as parsed from lists_de.
     * joinGroups reads references from here, so the map must be filled completely before expansion
     * starts.
     */
    public static Map<String, String[]> listLocalizations = new HashMap<String, String[]>();
    /**
     * LocalizationLoader takes the write lock with tryLock, so two loads cannot run at the same
     * time.
     */
    static ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * While this is true, tr(C) returns the key's lowercased name in every language instead of
     * looking it up.
     */
    private static boolean NO_ONLINE_TRANSLATION = true;
    /**
     * Keys are "from_to_text" as built by getKey. An entry keyed "_lang" alone marks that loading
     * of that language has begun.
     */
    public static Map<String, String> translationCache = new HashMap<String, String>();

    static final Map<String, Class> i18nMap = new HashMap<String, Class>() {{
        put("de", DE.class);
        put("en", EN.class);
    }};
    static StopWatch setFieldSw = new StopWatch();


    /**
     * With no arguments the text is returned untouched, so literal % signs cannot make it throw. A
     * format error is logged and the unformatted text is returned.
     */
    private static String printf(String string, Object[] o) {
        if (o.length == 0) return string;
        try {
            string = String.format(string, o);
        } catch (Exception e) {
            Debugger.error("ERROR: when calling String.format for ? string:" + string);
        }
        return string;
    }

    public static String tr(C key, Object... args) {
        String string;
        checkLocalizationsLoaded();
        // English, and any language while NO_ONLINE_TRANSLATION is set, yields the key's name in
        // lower case, e.g. a key named HELLO gives "hello", and args are not applied.
        if (LanguageSwitcher.lang().equals("en"))
            string = key.name().toLowerCase();
        else if (NO_ONLINE_TRANSLATION)
            string = key.name().toLowerCase();
        else {
            string = translate("", LanguageSwitcher.lang(), key.name());
            // A result equal to the key's name counts as untranslated, so key.toString() is
            // translated to English instead. In that branch args are not applied.
            if (key.name().equals(string))
                string = translate("", "en", key.toString());
            else
                string = printf(string, args);
        }

        return string;
    }

    public static String tr(String string, Object... args) {
        if (LanguageSwitcher.isEnglish())
            return string;
        checkLocalizationsLoaded();
        String lang = LanguageSwitcher.lang();
        // Lookup order for lang "de" is "_de_<text>" first, with the text used as a field name of
        // the language table. Next is "en_de_<text>", with the text given in English and cached by
        // loadTranslations through putCache. A miss is logged and the text is returned
        // unformatted.
        String key = getKey("", lang, string);
        if (translationCache.containsKey(key))
            string = printf(translationCache.get(key), args);
        else {
            key = getKey("en", lang, string);
            if (translationCache.containsKey(key))
                string = printf(translationCache.get(key), args);
            else log("NO " + lang + " Translation for " + string);
        }
        return string;
    }

    public static void checkLocalizationsLoaded() {
    }


    /**
     * Iterates EN's public fields, so a field that only the target class declares is ignored. A
     * field EN has but the target lacks is logged and skipped.
     */
    static void loadTranslations(String lang) {
        StopWatch sw = new StopWatch("loadTranslations " + lang).start();
        StopWatch fieldSw = new StopWatch("get field").start();
        // The marker goes in before any field is read. From here on, isUntranslated and
        // LocalizationLoader treat the language as loaded, even if later fields fail.
        translationCache.put("_" + lang, lang);
        Class languageStrings = i18nMap.get(lang);
        Field[] fields = EN.class.getFields();
        for (Field en_field : fields) {
            String fieldName = en_field.getName();
            fieldSw.start();
            String name, constant;
            try {
                Field field = languageStrings.getField(fieldName);
                name = field.getName();
                constant = (String) field.get(languageStrings);
            } catch (Exception e) {
                Debugger.info("Missing translation " + lang + " " + fieldName);
                continue;
            }
            fieldSw.stop();

            // A field holding null gets its own name as text: GOOD_MORNING becomes "good morning".
            if (constant == null)
                constant = name.toLowerCase().replace("_", " ");
            String key = Localization.getKey("", lang, name);
            translationCache.put(key, constant);
            // The entry is also cached as en→lang under its English text, e.g. "en_de_good
            // morning" maps to the German constant, which is what tr(String) finds. This reads
            // "_en_<name>", so English must be loaded first, or the key is built from null.
            if (!lang.equals("en")) {
                String en_key = Localization.getKey("", "en", name);
                String englishConstant = translationCache.get(en_key);
                putCache("en", lang, englishConstant, constant);
            }
        }
        Debugger.error(sw.stop() + ", " + fieldSw.toString());
    }

    public static void loadLists() throws IOException {
        // For any language other than German the method returns without touching
        // listLocalizations.
        if (!LanguageSwitcher.isGerman()) return;
        StopWatch sw = new StopWatch("readfile").start();
        String lang = LanguageSwitcher.lang();
        Debugger.error("Loading lists " + lang);

        Resources resources = Handler.bot.getResources();
        InputStream in;
        R.raw resource = VoiceActions.raw;

        in = resources.openRawResource(R.raw.lists_de);

        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line;

        while ((line = reader.readLine()) != null) {
            line = StringTools.keepToFirst("//", line);
            line = StringTools.keepToFirst("#", line).replace("\"", "");
            if (empty(line)) continue;
            if (!line.contains("=")) continue;
            // Example: Handler.yes = "ja", jawohl gives key "Handler.yes" and values ["ja",
            // "jawohl"]. Only the text between the first and second "=" is used, and an item left
            // blank between commas becomes "error".
            String field = line.split("=")[0].trim();
            String[] values;
            values = line.split("=")[1].split(",");
            for (int i = 0; i < values.length; i++) {
                String string = values[i].trim();
                if (empty(string)) {
                    values[i] = "error";
                } else values[i] = string;
            }
            // A repeated key replaces the earlier values and only logs a warning.
            String[] old = listLocalizations.put(field, values);
            if (old != null) {
                Debugger.info("WARN: duplicate key in lists_de:" + field);
            }
        }
        Debugger.error(sw.stop().toString());

        StopWatch sw2 = new StopWatch("setFields + join").start();

        // Expansion runs after the whole file is read, so a list may refer to one defined further
        // down.
        for (String key : listLocalizations.keySet()) {
            String[] values = listLocalizations.get(key);
            values = joinGroups(values);
            setFieldTranslation(key, values);
        }

        Debugger.error(sw2.stop().toString() + " only setFields:" + setFieldSw.toString());
        // Reset so that the timing reported by the next call starts from zero.
        setFieldSw = new StopWatch();
    }

    private static boolean empty(String line) {
        return Handler.empty(line);
    }

    /**
     * An item containing a dot names another list. "Foo.bar" is looked up as written, then as
     * "Handler.bar"; the greedy regex drops everything up to the last dot, so "a.b.c" becomes
     * "Handler.c". A found group is expanded recursively if it too has dotted items, and an
     * unknown reference is logged and contributes nothing. With a single input item, or nothing
     * collected yet, the group array itself becomes the result.
     */
    public static String[] joinGroups(String[] values) {
        String[] neu = {};
        for (String s : values) {
            if (s.contains(".")) {
                String[] group = listLocalizations.get(s);
                String handlered = s.replaceAll(".*\\.", "Handler.");
                if (group == null)
                    group = listLocalizations.get(handlered);
                if (group != null) {
                    boolean check_deeper = false;
                    for (String s1 : group)
                        if (s1.contains(".")) check_deeper = true;
                    if (check_deeper)
                        group = joinGroups(group);
                    if (values.length == 1 || neu.length == 0)
                        neu = group;
                    else neu = Handler.join(neu, group);
                } else log("NO GROUP FOUND: " + s);
            } else neu = Handler.join(neu, s);
        }
        return neu;
    }

    /**
     * "Class.field" resolves Class in com.ralvono.dialog, then in com.ralvono.util. A plain key
     * targets Handler. The field must be public and accept String[]. Failures are only logged.
     */
    private static void setFieldTranslation(String key, String[] values) {
        Class clazz = Handler.class;
        String clazzName = null;
        try {
            if (key.contains(".")) {
                clazzName = key.substring(0, key.indexOf("."));
                try {
                    clazz = Class.forName("com.ralvono.dialog." + clazzName);
                } catch (ClassNotFoundException e) {
                    clazz = Class.forName("com.ralvono.util." + clazzName);
                }
                key = key.substring(key.indexOf(".") + 1);
            }
            setFieldSw.start();
            Field field = clazz.getField(key);
            // The Class object is passed as the target, which works for static fields because
            // Field.set ignores its target there.
            field.set(clazz, values);
            setFieldSw.stop();
        } catch (SecurityException e) {
            log("not public " + clazzName + "." + key);
        } catch (NoSuchFieldException e) {
            log("not such field " + clazzName + "." + key);
        } catch (ClassNotFoundException e) {
            log("not such class " + clazzName);
        } catch (IllegalArgumentException e) {
            log("IllegalArgumentException " + clazzName + " . " + key + " = " + values);
        } catch (IllegalAccessException e) {
            log("IllegalAccessException " + clazzName + " . " + key + " = " + values);
        }
    }

    private static void log(String string) {
        Debugger.error(string);
    }

    public static String translateToEnglish(String string) {
        return translate(LanguageSwitcher.lang(), "en", string);
    }

    public static String translateFromEnglish(String string) {
        return LanguageSwitcher.isEnglish() ? string : translate("en", LanguageSwitcher.lang(), string);
    }

    public static String translateToMySpeak(String string) {
        return translate("", LanguageSwitcher.lang(), string);
    }

    /**
     * Null in gives null out. When the source is "", a cached ""→en entry is returned before any
     * online call. An online result is cached under its own languages' key.
     */
    public static String translate(String fromLang, String toLang, String string) {
        if (string == null) return null;

        if (fromLang.equals(toLang)) return string;
        // translate("de", "en", "hallo") uses key "de_en_hallo". A hit returns the cached text
        // without touching the API.
        String key = getKey(fromLang, toLang, string);
        if (translationCache.containsKey(key)) {
            string = translationCache.get(key);
        } else {
            if (Translator.api == null) {
                // The API object is created on the first cache miss, even when the ""→en shortcut
                // below then answers.
                Translator.api = new ElasticoTranslationAPI();
            }
            if (fromLang.equals("")) {
                String enKey = getKey(fromLang, "en", string);
                if (translationCache.containsKey(enKey)) {
                    return translationCache.get(enKey);
                }
            }
            Debugger.info("translate " + fromLang + " to " + toLang + " : " + string);
            string = Translator.api.translate(fromLang, toLang, string);

            translationCache.put(key, string);
        }
        return string;
    }


    public static void putCache(String fromLang, String toLang, String string, String translation) {
        String key = getKey(fromLang, toLang, string);
        translationCache.put(key, translation);
    }

    public static String getKey(String fromLang, String toLang, String string) {
        // The empty source language used by loadTranslations gives keys with a leading underscore,
        // e.g. getKey("", "de", "YES") is "_de_YES".
        String key = fromLang + "_" + toLang + "_" + string;
        return key;
    }

    public static String[] translateList(String[] list) {
        return list;
    }

    public static boolean isUntranslated() {
        // True until loadTranslations has started for the current language, because this checks
        // the "_lang" marker.
        return !translationCache.containsKey("_" + LanguageSwitcher.lang());
    }

    public static boolean hasKey() {
        return false;
    }
}
