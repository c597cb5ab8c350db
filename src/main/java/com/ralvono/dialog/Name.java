/*
 * Handles talk about names: it answers questions about the bot's and the user's name, recognizes
 * statements that set or deny the user's name, and stores both names in Preferences, with "master"
 * and "Jeannie" as defaults. A static expectingName flag carries the dialog across turns: askName,
 * denied and an empty name set it so the next utterance is read as a name, and getKeywords returns
 * null while it is set. fixName cleans a spoken or spelled name and is also used by NameBot
 * through the static theOne instance. A first-name set filled from contacts and a raw resource
 * lets isName score how name-like a phrase is.
 */
package com.ralvono.dialog;

import android.content.res.Resources;

import com.ralvono.util.Preferences;
import com.ralvono.util.StringTools;
import com.ralvono.util.lang.DE;
import com.ralvono.util.lang.EN;
import com.ralvono.voice.Speech;
import com.ralvono.voice.actions.free.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

public class Name extends Handler implements Confirmable {
    public static final String STRANGER = "master";
    public static final String NAME = "UserName";
    public static final String BOT = "BotName";
    public static final String JEANNIE = "Jeannie";
    /**
     * Last constructed instance; NameBot calls fixName through it, so a Name must be constructed
     * before the bot can be renamed.
     */
    static Name theOne;

    public Name() {
        theOne = this;
    }

    static HashSet<String> firstnames = new HashSet<String>();
    /**
     * Phrases that introduce the user's own name; handle cuts the input up to them before cleaning
     * what follows.
     */
    public static String[] nameSetPatterns = {"my name is", "my name to", "my nick is", "m called",
            "im called", "am called", "call me", "your dear name", "my nickname is", "spell my name",
            "name is spelled", "my name is", "change my name", "my name's", "refer to me as",
            "nenn mich", "nenne mich", "mein name ist", "ich heisse", "ich heiße"};
    public static String[] keywords = join(nameSetPatterns, "name", "nickname", "called", "stop calling me", "name is not",
                "who am i", "your dear name", "mein name", "i am not called");
    /**
     * Denials of a name; when one appears, handle cuts away the negation and asks for the name
     * again unless what remains still reads as name talk.
     */
    private String[] NotMyName={"not my name","my name is not","i am not called","nicht mein name","heisse nicht","heiße nicht"};

    public static String[] dropwords = new String[]{"remember", "that", "my","can i","you","my", "is", "I", "am", "the", "real", "i", "im", "i'm", "it", "oh", "hello", "hi", "well", "names", "my nickname is", "name", "called", "just", "no", "yes", "ok", "okay", "want", "change", "call", "spelled", "like", "spell", "spelt", "will", "you", "say", "know", "already told you", "not", " stranger", "this", "i and not","can i give you a","feeling","great","only"};

    /**
     * Relatives, pets, "time" and similar words veto the handler, so input such as "my sister is
     * called anna" is not taken as the user's own name.
     */
    String[] stopwords={"why do",
		    "their", "his", "her", "friend", "father", "wife","girlfriend", "dad", "mom", "mum", "uncle", "sister", "brother", "mother",
		    "son", "daughter", "boss", "boyfriend", "fiance", "time", "thank you", "back", "husband","cat", "dog", "pet","time","bored",
		    "dein", "tu"};
    private Confirmation confirmation;

    @Override
    public String[] getDropwords() {
        return dropwords;
    }

    @Override
    public String getHelpMessage() {
        return "say 'my name is John Doe' to correct your name";
    }

    @Override
    public String[] getKeywords() {
        if (expectingName)
            return null;
        else
            return keywords;
    }

    @Override
    public boolean respondsTo(String input) { //intercept me
        if (matchWords(input, stopwords))return false;
        // "call" alone points at phoning someone; only "call me", "call you" or "called" stays here.
        if (matchWords(input, "call") && !matchWords(input, "me", "you", "called"))
            return false;
        return super.respondsTo(input);
    }

    @Override
    public boolean handle(String input) throws Exception {
        Hailbot.chatting = true;
        boolean actions = true;
        // A question aimed at the bot, such as "what are you called", is answered with the bot
        // name; "why" questions skip this and the next branch.
        if (isQuestion(input) && matchWords(input, "you called", "call you", "you", "your", "you are", "youre", "you re") && !matchWords(input, "why")) {
            String name = getBotName();
            if (LanguageSwitcher.isGerman()) {
                sag(random(name, "Nenne mich einfach " + name, " jeder nennt mich " + name, " nenne mich " + name, " du darfst mich " + name + " nennen", " Freunde nennen mich " + name));
            } else
                say(random(name, "Just call me " + name, "Everyone calls me " + name, "Call me " + name,
                        "You can call me " + name, "Friends call me " + name));
        } else if (isQuestion(input) && matchWords(input, EN.I, EN.ME, EN.MY, DE.getI(), DE.getME(), DE.getMY()) && !matchWords(input, EN.WHY, DE.getWHY())) {
            // Questions with I, me or my and without why get the stored user name, which is
            // "master" until one is set.
            String name = getUserName();
            if (LanguageSwitcher.isGerman()) {
                sag(random(name, "Ich nenne dich " + name, " alle nennen Dich " + name, " du sagtest du wärest " + name, " Freunde nennen Dich " + name + ", oder?", name + ", richtig?", " ich bin froh dich zu kennen, " + name, " nett dich zu treffen, " + name));
            } else
                say(random(name, "I call you " + name, "Everyone calls you " + name, "You said you were " + name,
                        "Friends call you " + name + "?", name + ", right?", "Glad to know you, " + name, "It's a pleasure to meet you, " + name));
        } else {
            // Open and start commands belong to the application handlers, so returning false
            // leaves them to those.
            if (matchWords(input, OPEN) || matchWords(input, START))
                return false;//ApplicationHandler etc
            // Too long to be a name statement: over eight words without spelling, or over 30
            // characters, as with "my name is alexander the great of macedonia" at 43 characters.
            if ((wordcount(input) > 8 && !StringTools.hasSpelling(input)) || input.length() > 30)
                return false;
            // The input is cut at the English and then the German negation word and moved on two
            // words with the StringTools helpers; if respondsTo rejects what remains,
            // askName(true) prompts for the name again.
            if (matchWords(input, NotMyName) || input.contains(EN.I_AM_NOT) || input.contains(DE.getI_AM_NOT())) {
                input = StringTools.cutToFirst(EN.NOT, input);
                input = StringTools.next(StringTools.next(StringTools.cutToFirst(DE.getNOT(), input)));
                if (!respondsTo(input)) {
                    askName(true);
                    return actions;
                }
            }
            // A question that is not about "you" is answered with the stored user name.
            if (isQuestion(input) && !input.contains(EN.YOU) && !input.contains(DE.getYOU()))
                if (LanguageSwitcher.isGerman())
                    sag(DE.getI_BELIEVE_YOU_ARE() + getUserName());
                else
                    say(EN.I_BELIEVE_YOU_ARE + getUserName());
            else if (expectingName || matchWords(input, nameSetPatterns)) {
                // A name is taken when one was awaited or a set pattern appears: text up to the
                // pattern and from " not " or " and " on is removed, fixName cleans the rest, and
                // more than two words is refused.
                expectingName = false;
                input = cutHead(input, nameSetPatterns);
                input = cutTail(input, " not ");
                input = cutTail(input, " and ");
                input = fixName(input);
                if (wordcount(input) > 2)
                    return false;
                // Nothing left, so the handler keeps waiting and asks; the length check below then
                // fails, so this turn returns false.
                if (empty(input)) {
                    expectingName = true;
                    setActive();
                    say("How can I call you, " + getUserName() + "?");
                }
                // Three cases follow: the same name as stored is acknowledged, a first name for a
                // stranger is saved with a greeting, and any other name is announced as a change
                // before it is saved.
                if (input.length() > 2 && input.split(" ").length <= 3) {
                    if (input.equals(getUserName())) {
                        if (LanguageSwitcher.isGerman())
                            sag(DE.getI_KNOW_DEAR() + getUserName());
                        else
                            say("I know, dear " + getUserName());
                    } else if (getUserName().equals(STRANGER)) {
                        setName(input);
                        if (LanguageSwitcher.isGerman())
                            sag(DE.getI_AM_GLAD_TO_MEET_YOU() + getUserName());
                        else
                            say("I am so glad to meet you, " + getUserName() + "! How do you feel?");
                    } else  {
                        if (wordcount(input)>2) return false; // "and not ..."
                        if (LanguageSwitcher.isGerman())
                            sag(DE.getSO_YOU_ARE() + input + DE.getAND_NOT() + getUserName());
                        else
                            say("So you are " + input + " and not " + getUserName() + "...");
                        setName(input);
                    }
                } else
                    return false;
            } else {
                expectingName = false;
                return false;
            }
        }
        return actions;
    }

    /**
     * " a " and " i " become @ and $ so word dropping and input fixing keep single letters of a
     * spelled name; they are restored at the end. Text from "what", "how" or "who" onward is cut.
     */
    public String fixName(String input) {
        // Confirmation.no words are dropped, the input is masked and fixed, then everything from
        // "what" or "how " onward is removed, and everything up to the last "my name is", "m
        // called", the German forms, "sondern" or " but" is removed, so a cleaned "peter but anna"
        // leaves " anna".
        String x = fixInput(dropWords(input, Confirmation.no).replace(" a ", " @ ").replace(" i ", " $ ").replace(" why ", " y ")).replaceAll("what.*","").replaceAll("how .*", "")
            .replaceAll(".* my name is", "").replaceAll(".*m called", "")
            .replaceAll(".* name ist", "").replaceAll(".* heisse", "").replaceAll(".* heiße", "")
            .replaceAll(".* sondern", "").replaceAll(".* but", "");

        // Underscores mark the ends and a spoken "space", so they survive the join below: "anne
        // space marie" becomes "_anne_marie_", one token, and ends as "anne marie".
        x = ("_" + x + "_").replace(" space ", "_");
        // More than three tokens means spelled letters, which are joined: "_j o h n_" has four
        // tokens, becomes "_john_" and ends as "john".
        if (x.split(" ").length > 3)
            x = x.replace(" ", "");
        return x.replace("_"," ").replace("@","a").replace("$","i").replaceAll("who.*", "").trim();
    }

    public static boolean expectingName = false;
    /**
     * Prompts only when forced or while the user is still "master"; expectingName is set first so
     * the reply is read as a name, and the return value tells whether a prompt was spoken.
     */
    static boolean askName(boolean force) {
        if (force || getUserName().equals(STRANGER)) {
            expectingName = true;
            if (LanguageSwitcher.isGerman())
                switch (new Random().nextInt(5)) {
                    case 0:
                        sag("Hallo wer bist denn du?");
                        break;
                    case 1:
                        sag("Hi, verrätst Du mir deinen Namen?");
                        break;
                    case 2:
                        sag("Hallo Mensch, was ist Dein Name?");
                        break;
                    case 3:
                        sag("Guten Tag, mit wem habe ich die Ehre?");
                        break;
                    case 4:
                        sag("Hi, magst du dich mir vorstellen?");
                        break;
                    default:
                        sag("Hallo, wie darf ich Dich nennen?");
                }
            else
                switch (new Random().nextInt(5)) {
                    case 0:
                        Speech.say("Hi! What is your dear name?");
                        break;
                    case 1:
                        Speech.say("Howdy, what is your nickname?");
                        break;
                    case 2:
                        Speech.say("Hello Human! What is your name?");
                        break;
                    case 3:
                        Speech.say("Hi, how can I call you?");
                        break;
                    case 4:
                    default:
                        Speech.say("Hi, how are you called?");
                }
            return true;
        }
        return false;
    }


    /**
     * Set whenever a name is saved and cleared by denied.
     */
    private static boolean fixedName = false;


    /**
     * Saving a name also ends any pending wait for one, so the next input goes through the normal
     * checks.
     */
    public static void setName(String name) {
        expectingName = false;
        fixedName = true;
        Preferences.setString(Name.NAME, name);
        syncName();
    }

    public static String getUserName() {
        // The stored name, or "master" when none is set, which isStranger and askName compare
        // against.
        return Preferences.getString(Name.NAME, Name.STRANGER);
    }

    public static void syncName() {

    }

    public static String getBotName() {
        return Preferences.getString(BOT, JEANNIE);
    }

    private static String[] jeannie = {"jeannie", "gini", "jini", "jennie", "genie", "jenny", "jerry"};

    /**
     * Spelling variants of the default bot name plus the current bot name, which may repeat one of
     * them.
     */
    public static Collection<String> getBotNames() {
        List<String> names = new ArrayList<String>(Arrays.asList(jeannie));
        names.add(getBotName());
        return names;
    }

    @Override
    public void cancel(String question, String input) {
        // Ends any pending confirmation and the wait for a name; input made mostly of single
        // letters is saved as a spelled name: "j o h n" has 4 words and 7 characters, 4 > 3, while
        // "john" gives 1 > 2, which is false.
        if(confirmation!=null)confirmation.done();
        expectingName = false;
        setInActive();
        if (wordcount(input) > input.length() / 2)
            setName(fixName(input));
    }

    @Override
    public void confirmed(String question, String input) {
        // Picks one reply at random when the user confirms the name.
        sayRandom("I knew it ;)", "Nice to meet you.", "Yippee", "Whew!", "I am glad I got that right.", "Fine.");
    }

    private void sayRandom(String... strings) {
        say(strings[random(strings.length)]);
    }

    @Override
    public void denied(String question, String input) {
        // Asks the user to spell the name and sets expectingName and setActive, so the spelled
        // reply comes back to handle, where fixName joins the letters.
        if (LanguageSwitcher.isGerman())
            say("Sorry, wie wird dein Name buchstabiert?");
        else
            say("How do you slowly spell your name?");
        expectingName = true;
        fixedName = false;
        setActive();
    }


    public static boolean isStranger() {
        return getUserName().equals(STRANGER);
    }

    /**
     * Each part of every contact name is added in lowercase, and the raw resource lines are added
     * as read; any failure, such as a missing bot, stops loading silently and keeps what was
     * added.
     */
    public static void loadNames() {
        try {
            if (ContactHandler.contactNames != null)
                for (String n : ContactHandler.contactNames)
                    for (String s : n.split(" "))
                        firstnames.add(s.toLowerCase());
            Resources res = bot.getResources();
            InputStream is = res.openRawResource(R.raw.firstnames);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            while (br.ready())
                firstnames.add(br.readLine());
        } catch (Exception e) {
        }
    }

    /**
     * More than 30 percent of the space-separated words must be known first names: "anna from
     * berlin" scores 1/3 and passes, while "my name is anna" scores 1/4 and fails. Lookup is
     * exact, so case must match the stored names.
     */
    public static boolean isName(String input) {
        int good = 0;
        String[] names = input.split(" ");
        for (String n : names)
            if (firstnames.contains(n))
                good++;
        return 1.0 * good / names.length > 0.3;
    }
}
