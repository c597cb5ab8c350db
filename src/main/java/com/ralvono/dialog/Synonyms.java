/*
 * Learns and recalls personal aliases such as 'my husband is joe', keeping them in a static map
 * persisted through Preferences. handle reloads the map and routes questions to answer. For other
 * input it pulls a phrase and an alias out of the text with a cascade of regexes and snaps the
 * alias to a close contact name. It then records the pair with addAlias and saves. normPerson
 * folds partner words into one key, and insertHimOrNick is the static lookup that turns a name,
 * pronoun or relation into its stored alias.
 */
package com.ralvono.dialog;

import com.ralvono.util.EditDistance;
import com.ralvono.util.Preferences;
import com.ralvono.util.StringTools;

import java.util.HashMap;

public class Synonyms extends Handler implements Confirmable {

    /**
     * Words such as 'nick' or 'alias' that addAlias and answer drop from a phrase before using it
     * as a key.
     */
    private static String[] ALIAS = new String[]{"nick", "name", "nickname", "pseudo", "pseudonym", "alias", "synonym"};

    public static String[] keywords = {"when i say", "synonym", "alias", "synonymous", "who is my", "who's my", "what is my", "how is my", "married to", "married too", "friends with", "whom do i mean", "who do i mean"};
    public static String[] dropwords = {"remember that", "remember", "tell", "me", "called", "is", "was", "synonymous", "with"};
    public static String iWillRemember = "OK, I will remember that.";
    /**
     * A phrase containing any of these question words is never stored as a key.
     */
    public static String[] stopwords = Questions;
    /**
     * Static store of phrase-to-name mappings; load replaces it wholesale on each handle call, and
     * save writes it back.
     */
    public static HashMap<String, String> aliases = new HashMap<String, String>();
    private String alias;
    private String phrase;

    public boolean respondsTo(String input) {
        // Statements about the user's own name are refused before any other test.
        if (input.matches(".*my name.*")) return false;
        if (input.matches(".*mein name.*")) return false;
        // 'by X i mean Y' is accepted even without a keyword.
        if (input.matches(".*by .* i me.*")) return true;
        if (super.respondsTo(input)) return true;
        // Any 'my ... is/was ...' sentence counts, which is how 'my husband's name is joe' reaches
        // handle.
        if (matchWords(input, "my") && (matchWords(input, "is") || matchWords(input, "was")))
            return true;
        return false;
    }

    public String getHelpMessage() {
        return "When I say my best buddy I mean Karl";
    }

    public String[] getDropwords() {
        return dropwords;
    }

    public String[] getKeywords() {
        return keywords;
    }

    public boolean handle(String input) throws Exception {
        // Reloading first makes earlier saved aliases available to both the question path and the
        // duplicate check in addAlias.
        load();
        // A leading 'no' is cut, so a correction is parsed like a plain statement.
        input = StringTools.cutHead(input, "no");
        // Questions are looked up, never stored. "when i say" starts a definition, not a question.
        if (isQuestion(input) && !matchWords(input, "when i say")) return answer(input);
        // Rewrites relationship statements into the 'X is Y' form the patterns expect: 'i am
        // married to ann' becomes 'my spouse is ann', and 'tom is married to ann' becomes 'toms
        // spouse is ann'.
        input = input.replaceAll(".*m married to", "my spouse is").replaceAll(" is married to", "s spouse is");
        input = input.replaceAll(".*m friends with", "my friend is").replaceAll(" is friends with", "s friend is");
        // Both fields are reset so values from an earlier call cannot carry into this one.
        alias = null;
        phrase = null;
        // Patterns are tried in order, each call receiving the result so far; the capture is the
        // part before the verb, e.g. 'my (.*) is .*' on 'my spouse is ann' captures 'spouse'.
        phrase = StringTools.matchString(input, "when[ever]? i say (.*) i mean", phrase);
        phrase = StringTools.matchString(input, "(.*) is a synonym for .*", phrase);
        phrase = StringTools.matchString(input, "(.*) is synonym for .*", phrase);
        phrase = StringTools.matchString(input, "(.*) synonymous for .*", phrase);
        phrase = StringTools.matchString(input, "(.*) synonymous with .*", phrase);
        phrase = StringTools.matchString(input, "(.*) is an alias for .*", phrase);
        phrase = StringTools.matchString(input, "(.*) is alias for .*", phrase);
        phrase = StringTools.matchString(input, "by (.*) i [always ]?mean .*", phrase);
        phrase = StringTools.matchString(input, "(.*) is .*", phrase);
        phrase = StringTools.matchString(input, "(.*) is called .*", phrase);
        phrase = StringTools.matchString(input, "(.*) is calling .*", phrase);
        phrase = StringTools.matchString(input, "(.*)s [nick|name|pseudo|alias| ]*is ", phrase);
        phrase = StringTools.matchString(input, "my (.*) is .*", phrase);
        phrase = StringTools.matchString(input, "my (.*) is called .*", phrase);
        phrase = StringTools.matchString(input, "my (.*) is calling .*", phrase);
        phrase = StringTools.matchString(input, "my (.*)s [nick|name|pseudo|alias| ]*is ", phrase);
        phrase = StringTools.matchString(input, ".* is my (.*)", phrase);
        // Returns false when no pattern yielded a phrase.
        if (phrase == null)
            return false;
        phrase = phrase.trim();
        // The alias is the part after the verb, gathered the same way; '.* is (.*)' on 'my spouse
        // is ann' captures 'ann'.
        alias = StringTools.matchString(input, "when[ever]? i say .* i mean (.*)", alias);
        alias = StringTools.matchString(input, ".* is a synonym for (.*)", alias);
        alias = StringTools.matchString(input, ".* is synonym for (.*)", alias);
        alias = StringTools.matchString(input, ".* is synonymous for (.*)", alias);
        alias = StringTools.matchString(input, ".* is an alias for (.*)", alias);
        alias = StringTools.matchString(input, "by .* i mean (.*)", alias);
        alias = StringTools.matchString(input, ".* is (.*)", alias);
        alias = StringTools.matchString(input, ".* is called (.*)", alias);
        alias = StringTools.matchString(input, ".* is calling (.*)", alias);
        alias = StringTools.matchString(input, "(.*) is my .*", alias);
        if (alias != null) alias = alias.trim();
        // With more than one contact loaded, findBest sets EditDistance.best_rank, and only a rank
        // below 0.3 replaces the spoken alias with the contact spelling.
        if (ContactHandler.contactNames.size() > 1) {
            String best = ContactHandler.findBest(alias);
            if (EditDistance.best_rank < 0.3) alias = best;
        }
        if (empty(phrase) || empty(alias))
            return false;
        // Refused when the phrase contains a question word, so questions never become keys.
        if (matchWords(phrase, stopwords)) return false;
        // Stored, then persisted, then acknowledged to the user.
        addAlias(phrase, alias);
        save();
        say(iWillRemember);
        return true;
    }

    /**
     * Reduces the question to a key by dropping alias words and question words and normalising
     * partner terms, then looks that key up in aliases.
     */
    private boolean answer(String input) {
        input = fixInput(input);
        input = dropWords(input, ALIAS);
        input = dropWords(input, Questions);
        input = normPerson(input);
        if (aliases.containsKey(input)) {
            say("I believe by " + input + " you mean " + aliases.get(input));
            return true;
        } else {
            String singular = input + "$";
            singular = singular.replaceAll("s$", "");
            if (aliases.containsKey(singular)) {
                // Varies the reply between the bare name, a tag question and a full sentence.
                switch (random(3)) {
                    case 0:
                        say(aliases.get(singular));
                        break;
                    case 1:
                        say(aliases.get(singular) + ", right?");
                        break;
                    default:
                        say("I believe by " + singular + " you mean " + aliases.get(singular));
                        break;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * One trailing 's' is cut first, so 'husbands' and 'husband' share a key.
     */
    public static String normPerson(String alias) {
        if (alias.endsWith("s")) alias = alias.substring(0, alias.length() - 1);
        alias = dropBla(alias);
        alias = dropWords(alias, PRONOUNS);
        // Each partner word becomes 'partner'. addAlias and answer both apply these same steps, so
        // a name stored under 'my husband' is found when asked about 'my spouse'.
        alias = alias.replace("wife", "partner");
        alias = alias.replace("wifey", "partner");
        alias = alias.replace("bride", "partner");
        alias = alias.replace("husband", "partner");
        alias = alias.replace("gatte", "partner");
        alias = alias.replace("gattin", "partner");
        alias = alias.replace("ehefrau", "partner");
        alias = alias.replace("ehemann", "partner");
        // 'freundin' is replaced before 'freund', and 'ehefrau' and 'ehemann' before 'frau' and
        // 'mann', so those words are not left as 'partnerin', 'ehepartner' and the like.
        alias = alias.replace("freundin", "partner");
        alias = alias.replace("freund", "partner");
        alias = alias.replace("boyfriend", "partner");
        alias = alias.replace("girlfriend", "partner");
        alias = alias.replace("frau", "partner");
        alias = alias.replace("mann", "partner");
        alias = alias.replace("spouse", "partner");
        return alias;
    }


    /**
     * Stores two entries, the cleaned phrase and its normPerson form, so both the literal phrase
     * and a partner-word query find the name.
     */
    public static void addAlias(String phrase, String alias) {
        phrase = phrase.trim();
        // fixInput is an instance method, so an instance is fetched through get to call it from
        // this static method.
        phrase = Synonyms.get(Synonyms.class).fixInput(phrase);
        phrase = dropWords(phrase, ALIAS);
        // The same value again is stored silently; a different value is announced in the active
        // language before being overwritten.
        if (aliases.containsKey(phrase))
            if (!aliases.get(phrase).equals(alias)) { // only if different alias
                if (LanguageSwitcher.isGerman())
                    sag("Oh,  ich dachte mit " + phrase + " meintest du " + aliases.get(phrase));
                else
                    say("Oh, I thought by " + phrase + " you mean " + aliases.get(phrase));
            }
        aliases.put(phrase, alias);
        String normed = normPerson(phrase);
        aliases.put(normed, dropBla(alias));
    }

    public static void save() {
        Preferences.setHashMap("aliases", aliases);
    }

    public void load() {
        aliases = Preferences.getHashMap("aliases");
    }


    public void cancel(String question, String input) {
    }

    /**
     * Stores the pending phrase and alias, and adds a pronoun-free key only when that key is not
     * taken yet, so an existing mapping stays.
     */
    public void confirmed(String question, String input) {
        aliases.put(phrase, alias);
        String normed = dropWords(phrase, PRONOUNS);
        if (!aliases.containsKey(normed))
            aliases.put(normed, alias);
    }


    public void denied(String question, String input) {
        aliases.put(phrase, alias);
        String normed = dropWords(phrase, PRONOUNS);
        if (!aliases.containsKey(normed))
            aliases.put(normed, alias);
    }

    /**
     * Checks run in sequence and a later hit overrides an earlier one, so keys prefixed with 'my',
     * 'mein' or 'meine' win over the bare name. Prefix scans over all keys run only when nothing
     * matched; with no hit at all the input is returned unchanged.
     */
    public static String insertHimOrNick(String name) {
        if (name == null) return name;
        String nick = null;
        if (matchWords(name, "wife", "bride", "husband", "spouse", "frau", "mann", "gatte", "gattin", "ehefrau", "ehemann", "freund", "freundin", "boyfriend", "girlfriend"))
            nick = Synonyms.normPerson(name);
        if (name.equals("he") || name.equals("she") || name.equals("him") || name.equals("her") || name.equals("it") || name.equals("ihn") || name.equals("sie"))
            nick = Preferences.who;
        if (Synonyms.aliases.containsKey(name))
            nick = Synonyms.aliases.get(name);
        if (Synonyms.aliases.containsKey(name + "s"))
            nick = Synonyms.aliases.get(name + "s");
        String strip = dropWords(name, PRONOUNS);
        if (Synonyms.aliases.containsKey(strip))
            nick = Synonyms.aliases.get(strip);
        if (Synonyms.aliases.containsKey("my " + name))
            nick = Synonyms.aliases.get("my " + name);
        if (Synonyms.aliases.containsKey("mein " + name))
            nick = Synonyms.aliases.get("mein " + name);
        if (Synonyms.aliases.containsKey("meine " + name))
            nick = Synonyms.aliases.get("meine " + name);
        // Matches a key that the name starts with, e.g. key 'joe' for 'joe smith'; when several
        // keys match, the last one in map iteration order wins.
        if (nick == null)
            for (String s : Synonyms.aliases.keySet())
                if (name.startsWith(s))
                    nick = Synonyms.aliases.get(s);
        // The same scan again, ignoring case.
        if (nick == null)
            for (String s : Synonyms.aliases.keySet())
                if (name.toLowerCase().startsWith(s.toLowerCase()))
                    nick = Synonyms.aliases.get(s);
        if (nick == null)
            nick = name;

        name = nick;
        return name;
    }
}
