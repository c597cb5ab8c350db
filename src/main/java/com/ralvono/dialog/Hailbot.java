/*
 * Sends free-form chat to a remote XML chat bot and speaks the bot's reply. handle picks a bot by
 * keyword, switches the shared chatting flag and passes the text to pandorabot. pandorabot builds
 * the request from the static base_url, downloads it and pulls the reply out of the XML.
 * changeUrl, extractTags and updateBotUrl can all rewrite base_url, and Hello reads and writes
 * chatting. After every third empty reply, pandorabot checks for a server message, refreshes the
 * bot address and retries once.
 */
package com.ralvono.dialog;

import com.ralvono.util.Fixer;
import com.ralvono.util.Preferences;
import com.ralvono.util.StringTools;
import com.ralvono.voice.Answer;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;
import com.ralvono.voice.Listener;
import com.ralvono.voice.Notify;
import com.ralvono.voice.Speech;
import com.ralvono.voice.Tools;

import java.util.Random;

/**
 * Chat handler that forwards the input to a Pandorabots bot over its XML interface.
 */
public class Hailbot extends Handler {
    /**
     * If any of these words is in the input, base_url switches to zoe_url, and it stays that way
     * for later requests.
     */
    public static String[] zoe = {"joe", "zoe", "joey", "test", "the way", "belly"};
    public static String[] doChat = {"talk", "chat", "speak", "check", "chad", "talking", "chatting", "sprich", "sprech", "chatt", "quassel", "tschad", "checking", "conversation"};
    public static String[] shutUp = {"shut up", "quiet", "schnauze", "maul", "sei ruhig", "shoosh"};
    /**
     * Counts the empty replies from pandorabot across all calls and is never reset here, so the
     * every-third check uses the running total.
     */
    private static int bad = 0;
    private static String base_url = "http://bots.voiceapp.example/pandora/talk-xml?botid=YOUR_DEFAULT_BOT_ID";
    private static String de_bot = "http://www.pandorabots.com/pandora/talk-xml?botid=YOUR_GERMAN_BOT_ID";
    private static String dichord = "https://bots.voiceapp.example/pandora/talk-xml?botid=YOUR_DEFAULT_BOT_ID";
    static String botid = "YOUR_BOT_ID";
    /**
     * Shared switch that handle reads and that Hello.welcome also sets; while it is false, plain
     * input is not sent to the bot.
     */
    public static boolean chatting = true;
    private static String base_url_no_id = "https://bots.voiceapp.example/pandora/talk-xml?botid=";
    private static String pandora_free = "http://www.pandorabots.com/pandora/talk-xml?botid=";

    private String zoe_url = "http://pandorabots.com/pandora/talk-xml?botid=YOUR_ZOE_BOT_ID";
    private String Fake_kirk = "http://www.pandorabots.com/pandora/talk-xml?botid=YOUR_KIRK_BOT_ID";
    private String Fake_Spock = "http://www.pandorabots.com/pandora/talk-xml?botid=YOUR_SPOCK_BOT_ID";
    private String Mitsuku = "http://www.pandorabots.com/pandora/talk-xml?botid=YOUR_MITSUKU_BOT_ID";

    public Hailbot() {
        // The default here is true, so chatting starts off when the NoNonsense preference is
        // unset.
        chatting = !Preferences.getBoolean("NoNonsense", true);
    }

    @Override public String[] getKeywords() {
        return null;
    }

    @Override public boolean respondsTo(String input) {
        // Accepts any text unless no-nonsense mode is on, which also shows a notice, or
        // Tools.connected is false.
        if (Preferences.isNoNonsense()) {
            Notify.popup("No-nonsense Mode");
            return false;
        }
        if (Tools.connected)
            return true;
        return false;
    }

    @Override public boolean handle(String input) throws Exception {
        boolean ok = false;
        // Input of six or more characters that is wholly a number is dialed, and handling still
        // goes on below, so the same text may also reach the bot.
        if (input.length() >= 6) {
            boolean isAWholeNumberPhrase = StringTools.isNumber(input);
            if (isAWholeNumberPhrase)
                Call.dial(input);
        }
        if (matchWords(input, zoe)) {
            Notify.popup("You are not talking to Zoe ...");
            base_url = zoe_url;
        }
        if (matchWords(input, "kirk")) {
            base_url = Fake_kirk;
        }
        if (matchWords(input, "spot", "spok", "spock")) {
            base_url = Fake_Spock;
        }
        if (matchWords(input, doChat)) {
            // A chat word plus a negation or STOP word, such as 'stop talking', turns chatting
            // off, switches to actions and listens again instead of replying.
            if (dont(input) || matchWords(input, STOP)) {
                popup("I will be quiet");
                chatting = false;
                actions = true;
                Listener.dolisten();
                return true;
            } else {
                chatting = true;
                actions = false;
            }
        }
        // Shut-up words win first; next, a pending Cleverbot.answer is spoken; otherwise the text
        // goes to pandorabot, which speaks for itself, so ok is true whatever the download
        // returns.
        if (matchWords(input, shutUp)) {
            say("I wont speak no more");
            chatting = false;
            actions = true;
            ok = true;
        } else if (Preferences.getBoolean("Use_Accessibility", false) || chatting)
            if (Cleverbot.answer != null) ok = say(Cleverbot.answer);
            else {
                if (LanguageSwitcher.isGerman())
                    pandorabot(Answer.untranslated.get(), true);
                else
                    pandorabot(input, true);
                ok = true;
            }
        return ok;
    }

    private void hailbot(String input) throws Exception {
        Debugger.log("hail?>" + input);String url = "http://chatanswers.example/answer.rb?q=" + encode(input);
        url = url + "&lang=" + LanguageSwitcher.locale();
        url = url + "&uid=" + Preferences.android_id;
        url = url + "&list=";
        for (String m : Answer.matches)
            url = url + encode(m) + "|";
        String na = null;
        if (LanguageSwitcher.isGerman() || bad < 2) na = Internet.download(url, null, 8000);
        if (na == null || na.length() < 1) Notify.popup("thinking harder ...");
        else Speech.say(na, false);
    }

    public static void pandorabot(String input, boolean speak) throws Exception {
        // Adds input, customer id, locale and version to base_url and downloads with a 14 s
        // timeout.
        String url = base_url + "&input=" + encode(input);
        url += "&custid=" + Preferences.android_id;
        url += "&lang=" + LanguageSwitcher.locale();
        url += "&v=" + Preferences.version;
        // German mode replaces the whole URL with de_bot, so any base_url switch, lang and version
        // are dropped.
        if (LanguageSwitcher.isGerman())
            url = de_bot + "&input=" + encode(input) + "&custid=" + Preferences.android_id;
        int timeout = 14000;
        String sec = Internet.download(url, null, timeout);
        Debugger.info("sec " + sec);
        // Only spoken requests count as failures; with speak false, an empty reply falls into the
        // else branch and nothing is spoken.
        if ((sec == null || sec.length() < 1) && speak) {
            bad++;
            // every third failure: look for news and a new bot url, then retry
            if (bad % 3 == 0) {
                // Example: bad goes from 2 to 3 and a retry runs; if the retry also fails, bad
                // becomes 4 and the offline line is spoken, so the recursion stops after one
                // level.
                Hello.checkMessageFromRalvono();
                updateBotUrl();
                pandorabot(input, speak);
                return;
            }
            if (input.contains("good") || input.contains("bye")) {
                Random random = new Random();
                switch (random.nextInt(2)) {
                case 0:
                    Speech.say("I look forwards to waking up ...");
                    break;
                case 1:
                    Speech.say("Good nighty. Talk to you later.");
                    break;
                }
            } else
                offlineMessage();
        } else {
            // Takes the text after the first 'that>' and strips '</' and quotes:
            // '<that>Hello</that>' splits into '<' and 'Hello</', which gives 'Hello'.
            if (sec != null && sec.contains("that"))
                sec = sec.split("that>")[1].replace("</", "").replace("\"", "");
            else
                sec = "I feel like drowzing...";
            sec = Fixer.filterPandora(sec);
            if (speak)
                if (LanguageSwitcher.isGerman())
                    Speech.say(sec, false);
                else
                    Speech.say(sec);
        }
    }

    private static void offlineMessage() {
        Random random = new Random();
        switch (random.nextInt(5)) {
        case 0:
            Speech.say("Hush, I need to have a little nap.");
            break;
        case 1:
            Speech.say("I'm in a coma. Try to resurrect me later...");
            break;
        case 2:
            Speech.say("Sorry. I am currently sleeeping. Wake me later.");
            break;
        case 3:
            Speech.say("I am dead. If you cannot live without me say 'help'.");
            break;
        default:
            Speech.say("Sorry, I need to have a little nap. Please wake me in a couple of hours ;}");
        }
    }

    /**
     * Loads the current bot url from the server.
     */
    private static void updateBotUrl() {
        // Keeps the server reply only if it is non-empty and contains 'http'; errors are
        // swallowed, so the caller's retry still runs with the old base_url.
        try {
            String botlocation_url = "https://secure.voiceapp.example/cgi-bin/bot.php?lang=" + LanguageSwitcher.lang();
            String boturl = Internet.download(botlocation_url);
            if (empty(boturl) || !boturl.contains("http")) {
                return;
            }
            base_url = boturl;
        } catch (Exception e) { }
    }

    public static void extractTags(String sec) throws Exception {
        // The bot, do and action tags are fed back to Answer.answer as commands, while url and
        // link are opened. The botid tag builds base_url from base_url_no_id, and a base_url tag
        // read after it overrides that.
        String attr = StringTools.extractTag("bot", sec);
        if (!empty(attr))
            Answer.answer(attr);
        attr = StringTools.extractTag("botid", sec);
        if (!empty(attr)) {
            botid = attr;
            base_url = base_url_no_id + botid;
        }
        attr = StringTools.extractTag("base_url", sec);
        if (!empty(attr))
            base_url = attr;
        attr = StringTools.extractTag("do", sec);
        if (!empty(attr))
            Answer.answer(attr);
        attr = StringTools.extractTag("action", sec);
        if (!empty(attr))
            Answer.answer(attr);
        attr = StringTools.extractTag("url", sec);
        if (!empty(attr))
            open(attr);
        attr = StringTools.extractTag("link", sec);
        if (!empty(attr))
            open(attr);

        attr = StringTools.extractAttribute("src", sec);
        if (!empty(attr))
            Shower.showUrl(attr);

        // img takes precedence over image; a value containing 'http' is shown as a URL, and
        // anything else goes to the Shower handler.
        attr = StringTools.extractTag("img", sec);
        if (empty(attr))
            attr = StringTools.extractTag("image", sec);
        if (!empty(attr))
            if (attr.contains("http"))
                Shower.showUrl(attr);
            else
                get(Shower.class).handle(attr);
    }

    @Override public String getHelpMessage() {
        return null;
    }

    public static void changeUrl(String s) {
        // 'default' and 'Jeannie' select dichord; text without a colon is treated as a bot id, so
        // 'abc' gives pandora_free + 'abc'; text with a colon is used as a full URL.
        if (s.equals("default") || s.equals("Jeannie"))
            base_url = dichord;
        else if (!s.contains(":"))
            base_url = pandora_free + s;
        else
            base_url = s;
    }
}
