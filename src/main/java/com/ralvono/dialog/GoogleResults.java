/*
 * Treats spoken arithmetic, unit conversions and short fact questions as web queries and speaks
 * the answer snippet. respondsTo screens the input. handle rewrites it with prePrepareQuestion,
 * downloads the mobile Google search page and cuts the answer out with extractResult. It then
 * joins digit groups with fixGoogleResult and strips parenthesized parts before saying it. The
 * rewrite reads shared state: the previous response from Answer.last_response stands in for "it"
 * and "that", and Preferences.that decides whether cutHead runs.
 */
package com.ralvono.dialog;

import com.ralvono.util.Fixer;
import com.ralvono.util.Preferences;
import com.ralvono.util.StringTools;
import com.ralvono.voice.Answer;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;

public class GoogleResults extends Handler {
    public static String[] ask = {"convert", "how much r", "how much is", "what is", "what are", "calculate", "berechne", "was ist", "konvertiere", "wieviel", "wie viel", "tell me", "equals"
    };
    public static String[] keep_keywords = {
            "dollar", "euro", "convert", "how much", "square", "root", "squareroot",
            "minus", "times", "pi", "sqrt", "squared", "power",
            "divide", "divided", "by", "plus", "mal", "sine", "over", "cosinus", "cosine", "sinus", "tangens",
            "devided by", "take away", "durch", "hoch", "geteilt", "quadrat",
            "*", "+", "-", "/", "^",
            "multiply", "multiplie", "derivative", "x", "×", "integral", "log", "logarithm", "percent", "%", "percentage", "what does", "equals",
            "in degrees"
    };
    public static String[] answer_words = {"when did", "events", "inventor", "invented", "composer"};
    public static String[] keywords = join(ask, answer_words);
    public static String[] numbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "pi", "e", "x", "of"};
    public static String[] moreDrops = {"is", "no", "equals what", "equal", "eagle", "hey", "yes", "OK", "ok", "okay", "what", "thank you", "look up", "lookup", "define"};
    /**
     * Used both as this handler's drop list and inside prePrepareQuestion, so the ask and answer
     * phrases are removed before a query is sent.
     */
    public static String[] dropwords0 = join(global_dropwords, ask, answer_words, moreDrops);
    public static String[] stopwords = {"like", "course", "picture", "meaning", "definition", "list", "kind", "sound", "made", "bitch"};

    @Override
    public boolean respondsTo(String input) {
        input = dropBla(input);
        if (matchWords(input, stopwords))
            return false;
        // Inputs with the word "of" skip the number test and count when they are questions or have
        // three or four words.
        boolean phrase = matchWords(input, "of");
        if (phrase)
            return isQuestion(input) || (wordcount(input) <= 4 && wordcount(input) >= 3);
        // Otherwise the input needs a number fragment or an answer word, a non-empty fixed form
        // with no MEYOU word, and a word from keywords or keep_keywords.
        if (!matchFragment(input, numbers) && !matchWords(input, answer_words))
            return false;
        String fixed = fixInput(input);
        return !empty(fixed) && !matchWords(fixed, MEYOU) &&
                (matchWords(input, keywords) || matchWords(input, keep_keywords));
    }

    @Override
    public String[] getDropwords() {
        return dropwords0;
    }

    @Override
    public String getHelpMessage() {
        return "ask for the square of pi";
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public boolean handle(String input) throws Exception {
        boolean found = false;
        try {
            input = prePrepareQuestion(input);
            String base_url = "http://www.google.com/m/search?client=ms-android-vf-en&source=mog&gwt=on&q=";
            String url = base_url + encode(input);
            String res = Internet.download(url);
            if (!empty(res)) {
                String hit;
                // base_url contains "/m/", so extractResult is the parser chosen here.
                if (!base_url.contains("/m/"))
                    hit = extractResultOld(res);
                else
                    hit = extractResult(res);
                if (!empty(hit)) {
                    hit = fixGoogleResult(hit);//numbers
                    // Each parenthesized part is removed on its own: "5 (a) km (b)" becomes "5  km ".
                    hit = hit.replaceAll("\\(.*?\\)", "");// remove parenthesis like (uk)
                    // A hit containing "Web" or "..." is not spoken and handle returns false;
                    // exceptions are logged and also yield false.
                    if (!hit.contains("Web") && !hit.contains("...") && !empty(hit)) {
                        say(hit);
                        found = true;
                    }
                }
            }
        } catch (Exception e) {
            Debugger.error(input);
            Debugger.error(e);
        }
        return found;
    }

    /**
     * Each replaceAll consumes the digits on both sides of a match, so "1,2,3" becomes "12,3"
     * after one pass and "123" after the second. The repeated calls join runs of several groups,
     * and the same is done for spaces, turning "20 000" into "20000".
     */
    public static String fixGoogleResult(String hit) {
        // 20,000 -> 20000
        return hit.replaceAll("too", "2")
                .replaceAll("(\\d),(\\d)", "$1$2")
                .replaceAll("(\\d),(\\d)", "$1$2")
                .replaceAll("(\\d),(\\d)", "$1$2")
                .replaceAll("(\\d) (\\d)", "$1$2")
                .replaceAll("(\\d) (\\d)", "$1$2")
                .replaceAll("(\\d) (\\d)", "$1$2");
    }

    String prePrepareQuestion(String input) {
        // Padding with spaces lets " it " match at either end; after an answer of 5, "what is it
        // times 2" reads "what is 5 times 2" before words become numbers.
        input = Fixer.WordsToNumbers((" " + input + " ").replace(" it ", " " + Answer.last_response.get() + " ")
                .replace("that", Answer.last_response.get())
                .replace("us a lot", "USD").replace("feet and inches", "feet in inches"));
        // Prefixing "in", "of", "by" and "over" with an underscore keeps them from being dropped
        // with dropwords0; the underscores are removed right after, and " are" becomes " is".
        input = dropWords(input.replace("in", "_in").replace("of", "_of").replace("by", "_by")
                .replace("over", "_over"), dropwords0)
                .replace("_", "").replace(" are", " is");
        // Spoken operators become symbols: "power" and "hoch" turn into "^", "mal" and "×" into
        // "*", and " and " into "+", so "2 and 3" reads "2+3".
        input = input.replace("sinus", "sine")
                .replace("pie", "pi")
                .replace("th ", " ")
                .replace("power", "^")
                .replace("hoch", "^")
                .replace("mal", "*").replace("×", "*").replace(" and ", "+")
                .replace("multiply by", "*");
        if (matchWords(input, "multiply") && matchWords(input, "by"))
            input = input.replace("by", "*").replace("multiply", "");
        // "subtract 3 from 10" becomes "- 3 + 10", which keeps the spoken order and still
        // evaluates to 7.
        if (matchWords(input, "subtract") && matchWords(input, "from"))
            input = input.replace("from", "+").replace("subtract", "-");
        if (!matchWords(input, "that", "to") && !StringTools.isNumber(Preferences.that)) {
            input = cutHead(input, "multiply", "divide", "add");
        }
        // Digits separated by a space are read as a product; two passes handle three numbers,
        // turning "2 3 4" into "2 * 3 4" and then "2 * 3 * 4".
        return input
                .replace("multiply", "*")
                .replace("devided by", "/")
                .replace("multiplied by", "*")
                .replace("multiplied", "*")
                .replace("add", ".0 +")
                .replace("take away", "-")
                .replace("subtract", "-")
                .replace("durch", "/")
                .replace(",", "")// for thousands separator
                .replaceAll("(\\d) (\\d)", "$1 * $2")//4 4 => 4 * 4
                        .replaceAll("(\\d) (\\d)", "$1 * $2")//4 4 => 4 * 4
                .trim();
    }

    private String extractResult(String res) {
        String s = null;
        // The answer runs from 10 characters past the start of the marker up to the next "</span";
        // null is returned when either is absent.
        int index = res.indexOf("=\"sifhoi");
        if (index >= 0) {
            int end = res.indexOf("</span", index);
            if (end >= 0) {
                s = res.substring(index + 10, end);
            }
        }
        return s;
    }

    /** extract string: NN km */
    private String extractResultOld(String res) {
        String s = null;
        int index;
        int end;
        // Takes the h2 result header, or the h3 one when no h2 is found, keeps its first bold run,
        // removes font elements and U+FFFD characters and passes the rest through cutHead; null
        // when there is no bold run.
        index = res.indexOf("h2 class=r");
        end = 0;
        if (index > 0)
            end = res.indexOf("</h2", index);
        if (index < 0) {
            index = res.indexOf("h3 class=r");
            end = res.indexOf("</h3", index);
        }
        if (index >= 0) {
            String hit = res.substring(index, end);
            int start = hit.indexOf("<b>");
            if (start >= 0) {
                int close = hit.indexOf("</b>", start);
                if (close < start)
                    return s;
                hit = hit.substring(start + 3, close);
                hit = hit.replaceAll("<font.*?font>", "");
                hit = hit.replaceAll("\ufffd", "");
                hit = cutHead(hit, "&#8212;", "=", "&mdash;", ">");
                s = hit;
            }
        }
        return s;
    }

    private String cutTo(String string) {
        return null;
    }
}
