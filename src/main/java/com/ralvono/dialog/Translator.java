/*
 * Recognizes spoken requests to translate text, works out the target locale and the text to
 * translate, translates it through Localization and speaks the result in the matching voice.
 * respondsTo accepts input through the inherited keyword check, except when "speak" occurs, or
 * when a verb and a language name both appear; handle then strips keywords and language names to
 * leave the text. Static fields hold shared state: the target locale `to`, the `inverted`
 * direction flag, the translator-mode flag `active`, and translatedText, which handle fills and
 * talk speaks. Static helpers translate to and from English or the user's language, and results
 * from the user's language are cached.
 */
package com.ralvono.dialog;

import com.ralvono.util.ElasticoTranslationAPI;
import com.ralvono.util.TranslationAPI;
import com.ralvono.util.lang.Localization;
import com.ralvono.voice.Answer;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Notify;
import com.ralvono.voice.Speech;

import java.util.Hashtable;
import java.util.Locale;

public class Translator extends Handler implements Stoppable {
    /**
     * Target locale of the next translation; handle overwrites it on each request and talk uses it
     * to choose the voice.
     */
    public static Locale to = Locale.GERMAN;
    /**
     * When true, handle translates from the target language back into the user's language and talk
     * speaks with the user's locale; talk resets it to false after each use.
     */
    public static boolean inverted = false;
    /**
     * Translator mode: while true getKeywords offers no keyword list, and handle creates a Stopper
     * for this handler on each request.
     */
    public static boolean active = false;
    public static TranslationAPI api = new ElasticoTranslationAPI();
    public static Translator singleton;
    /**
     * Result of the latest translation; handle sets it before each call to talk, which speaks it.
     */
    public static String translatedText = null;
    /**
     * Used in respondsTo together with languages, where both lists must match for the second
     * acceptance path; also the base list of getDropwords.
     */
    public static String[] verbs = new String[]{//
            "translate", "translating", "translator", "translation", "what does", "how do you say", "what is", "translate", "translit", //
    };
    /**
     * Trigger phrases offered outside translator mode; handle also strips them, and their
     * translated forms, from the text to translate.
     */
    public static String keywords[] = new String[]{"translate", "translating", "translation", "put over", "translator"
            , "into german", "into english", "into french", "into spanish", "into italian", "into chinese", "into cantonese", "into mandarin", "into japanese" //
            , "in german", "in english", "in french", "in spanish", "in italian", "in chinese", "in cantonese", "in mandarin", "in japanese" //
            , "to german", "to english", "to french", "to spanish", "to italian", "to chinese", "to cantonese", "to mandarin", "to japanese", "in korean", "to korean", "into korean" //
            , "auf englisch",  "in englisch" //
            , "italiano", "speak spanish", "speak italian", "speak greek", "speak french", //
            "to russian", "into russian", "speak russian", "in russian",
            "to polish", "into polish",   "speak polish", "in polish",
            "to swedish", "into swedish",   "speak swedish", "in swedish",
            "to esperanto", "into esperanto",   "speak esperanto", "in esperanto",
            "to portuguese", "into portuguese",   "speak portuguese", "in portuguese",
            "to finnish", "into finnish",   "speak finnish", "in finnish",
            "to finish", "into finish",   "speak finish", "in finish",
            "to dutch", "into dutch",   "speak dutch", "in dutch",
            "to hindi", "into hindi",   "speak hindi", "in hindi"
            , "hebrew"
            , "uebersetze", "übersetze", "uebersetzen", "übersetzen", "uebersetzung", "übersetzung", "uebersetzer", "übersetzer", "arabic", "in japan"
            , "to norwegian", "into tagalog", "into filipino", "into norwegian", "speak espanish", "speak espana"
    };
    /**
     * Language names used for matching in respondsTo and stripped from the text in handle, both as
     * listed and as translated by Localization.translateList.
     */
    public static String[] languages = new String[]{
        "german", "english", "french", "norwegian", "spanish", "italian", "chinese", "cantonese", "mandarin", "japanese", "korean", "greek", "russian", "polish",//
            "swedish", "esperanto", "portuguese", "finnish", "dutch", "hindi", "hebrew" , //
            "deutsch", "englisch", "arabic", "ingles", "inglese", "inglish", "ukrainian", "ukraine", "language", "anglais", "ingles", "francais", //
            "danish", "norwegian", "hindi", "turk", "brasil", "brazil", "brazilian", "mexican", "hungarian", "afrikaans", "vietnamese", "thai", "tagalog", "filipino"
    };
    /**
     * Key is the text followed by source and target codes, e.g. "hello" from "en" to "de" gives
     * "helloen_de". Entries are never removed.
     */
    private static Hashtable<String, String> translationCache = new Hashtable<String, String>();

    public Translator() {
        // The most recently constructed instance becomes the static singleton.
        singleton = this;
    }

    public static boolean isActive() {
        return active;
    }

    @Override
    public boolean respondsTo(String input) {
        // The keyword path through super is skipped whenever "speak" occurs, so phrases like
        // "speak italian" in the keyword list only take effect through the verb-and-language test
        // below.
        boolean matchesVerb = !input.contains("speak") && super.respondsTo(input); // conflict in "could you please speak Italin"
        // E.g. "what does hund mean in english" passes here through "what does" and "english".
        boolean matchesLanguage = matchWords(input, verbs) && matchWords(input, languages);
        return matchesVerb || matchesLanguage;
    }

    @Override
    public String[] getDropwords() {
        return join(verbs, "say", "what is", "what does", "mean", "what's", "whats", "just", "in", "start");
    }

    @Override
    public String[] getKeywords() {
        return active ? null : keywords;
    }

    @Override
    public boolean handle(final String originalInput) throws Exception {
        // Inputs mentioning "germany" or "english pounds" are declined.
        if (matchWords(originalInput, "germany", "english pounds")) return false;
        String input = dropWords(originalInput, getDropwords());
        // "english" without "from" sets English as the target and leaves translator mode;
        // otherwise LanguageSwitcher derives the locale from the input and is given the current
        // target as its second argument.
        if (input.contains("english") && !matchWords(input, "from")) {
            to = Locale.ENGLISH;
            setInActive();
        } else to = LanguageSwitcher.getLocaleFromString(input, to);
        // A request for the language already in use is declined with false.
        if (to.getLanguage().equals(LanguageSwitcher.lang())) return false;
        test("Translate to " + LanguageSwitcher.lang() + "->" + to);
        String fixedInput = dropWords(input, keywords);
        fixedInput = dropWords(fixedInput, languages);
        // Nothing left after stripping means the request only named a language: translator mode
        // starts and "go ahead" is spoken in the target language.
        if (empty(fixedInput)) {
            setActive();
            translatedText = translate("", to.getLanguage(), "go ahead");
            talk();
            return true;
        }
        // "following", "next" or "start" in the original input also switch on translator mode for
        // later inputs.
        if (matchWords(originalInput, "following", "next", "start")) setActive();
        // References to earlier speech are replaced: "that", "this", "what you said" and anything
        // containing "repeat" by the last response, "what i said" by the last input.
        if (fixedInput.equals("that") || fixedInput.equals("this"))
            fixedInput = Answer.last_response.get();
        if (fixedInput.equals("what i said"))
            fixedInput = Answer.last_input.get();
        if (fixedInput.equals("what you said")) fixedInput = Answer.last_response.get();
        if (fixedInput.contains("repeat")) fixedInput = Answer.last_response.get();
        String fixedUntranslatedInput = fixedInput;
        // When LanguageSwitcher is active, the untranslated input from Answer is used instead, so
        // the stripping below uses the keyword and language lists translated by
        // Localization.translateList.
        if (LanguageSwitcher.isActive()) fixedUntranslatedInput = Answer.untranslated.get();//english forced input
        fixedUntranslatedInput = dropWords(fixedUntranslatedInput, Localization.translateList(keywords));
        fixedUntranslatedInput = dropWords(fixedUntranslatedInput, Localization.translateList(languages));
        try {
            // Normal direction goes from the user's language to the target using the untranslated
            // text; inverted goes from the target back to the user's language using fixedInput.
            if (!inverted) translatedText = translate(LanguageSwitcher.lang(), to.getLanguage(), fixedUntranslatedInput);
            else translatedText = translate(to.getLanguage(), LanguageSwitcher.lang(), fixedInput);
        } catch (Exception e) {
            // On failure the call is repeated with an empty source language and fixedInput, and
            // the error is logged.
            translatedText = translate("", to.getLanguage(), fixedInput);
            Debugger.error(e);
        }
        if (active) {//translator mode, quit with 'stop'
            new Stopper(this);
        }
        talk();
        // Returns STOP_HERE after speaking.
        return STOP_HERE;
    }

    @Override
    public String getHelpMessage() {
        return " say 'translate what I just said into Spanish' to get instant translation";
    }

    @Override
    public void stop() {
        // Leaves translator mode before confirming by voice.
        setInActive();
        say("OK, no more yadi yada.");
    }

    public static void talk() {
        Locale locale = to;
        // Without a speech engine the language is left unchanged and only Speech.say runs.
        if (Speech.tts != null) {
            if (!inverted) Speech.tts.setLanguage(locale);
            else Speech.tts.setLanguage(LanguageSwitcher.locale);
        }
        // The inverted flag covers one call only.
        inverted = false;
        // For Chinese targets a dialog also shows the translation with its pinyin under the
        // current input.
        if (to.equals(Locale.CHINESE) || to.equals(Locale.SIMPLIFIED_CHINESE) || to.equals(Locale.TRADITIONAL_CHINESE)) {
            String pinyin = LanguageSwitcher.pinyinFromAuto(translatedText);
            Notify.dialog(Answer.input.get(), translatedText + "\n" + pinyin);
        }
        Speech.say(translatedText, false);
    }

    public static String translateToEnglish(String string) {
        return Translator.translate(LanguageSwitcher.lang(), "en", string);
    }

    public static String translateFromEnglish(String string) {
        // Unlike translateToEnglish, this goes through the cache.
        return translateCached("en", LanguageSwitcher.lang(), string);
    }

    public static String translateToMySpeak(String string) {
        // Translates from an empty source language into the user's language, cached.
        return translateCached("", LanguageSwitcher.lang(), string);
    }

    public static String translate(String fromLang, String toLang, String message) {
        // api is recreated when it is null; the translation itself is delegated to
        // Localization.translate.
        if (Translator.api == null) Translator.api = new ElasticoTranslationAPI();
        return Localization.translate(fromLang, toLang, message);
    }


    public static String translateCached(String fromLang, String toLang, String in) {
        // Returns the input unchanged when the user speaks English and Dictator is inactive, or
        // when source and target are equal; && binds tighter than ||.
        if (LanguageSwitcher.isEnglish() && !Dictator.isActive() || fromLang.equals(toLang)) return in;
        String translated;
        String key = in + fromLang + "_" + toLang;
        // A cache hit skips the translation call.
        if (translationCache.containsKey(key)) return translationCache.get(key);
        translated = translate(fromLang, toLang, in);
        // Hashtable.put throws NullPointerException for a null value; the empty catch swallows it,
        // so a null result is returned but not cached.
        try {
            translationCache.put(key, translated);
        } catch (Exception e) {
        }
        return translated;
    }
}
