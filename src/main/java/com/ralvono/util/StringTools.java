/*
 * Static text helpers for a dialog program: regex extraction of strings and numbers, splitting
 * words on spaces, cutting text around markers, extracting tags and attributes from markup,
 * loading downloaded XML into a DOM, joining, collapsing spelled-out letters, and Base64 encoding
 * of shifted bytes. The methods share no state. Several build on each other: hasSpelling relies on
 * matchString returning its null default when nothing matches, and fixSpelling calls hasSpelling
 * before doing any work. matchString and matchNumber log failures through Debugger and return the
 * caller's default instead of throwing.
 */
package com.ralvono.util;

import com.ralvono.dialog.Handler;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;

import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class StringTools {
    /**
     * Returns group 1 of the first match of r in s, or the given default out when s is empty,
     * nothing matches or the pattern fails to compile. A pattern with no parenthesis is first
     * wrapped whole in a group, so group 1 is the full match: r "\\d+" on "room 42b" becomes
     * "(\\d+)" and yields "42".
     */
    public static String matchString(String s, String r, String out) {
        if (!empty(s))
            try {
                if (!r.contains("("))
                    r = "(" + r + ")";
                Pattern p = Pattern.compile(r);
                Matcher m = p.matcher(s);
                if (m.find()) {

                    // A pattern that has a parenthesis but no capturing group, such as (?:x),
                    // throws here, and out stays unchanged.
                    try { // if there is a group
                        out = m.group(1);
                    } catch (Exception e) {
                        Debugger.info("No group in matchString " + r + "" + s);
                    }
                }
            } catch (Exception e) {
                Debugger.error("Error matchString " + r + "" + s);
                Debugger.error(e.getMessage());
            }
        return out;
    }

    public static int matchNumber(String s, String r, int out) {
        try {
            if (!r.contains("(")) {
                r = r.replace("\\d+", "(\\d+)");
                r = r.replace("", "");
                if (!r.contains("("))
                    r = r.replace("", "");
            }
            Pattern p = Pattern.compile(r);
            Matcher m = p.matcher(s);
            if (m.find()) {
                String ma = m.group(1);
                out = Integer.parseInt(ma);
            }
        } catch (Exception e) {
            Debugger.error("matchString " + r + "" + s);
            Debugger.error(e.getMessage());
        }
        return out;
    }

    /**
     * True only when s, with all spaces removed, parses as a long. "12 345" counts, while "12.5",
     * "" and null do not, because each of them throws and the exception is caught.
     */
    public static boolean isNumber(String s) {
        boolean number = true;
        try {

            long i = Long.parseLong(s.replace(" ", ""));
        } catch (Exception ignored) {
            number = false;
        }
        return number;
    }



    /**
     * Strips one leading "+", then one leading "(", drops everything from the first space, and
     * tests what remains as a long; "+49 30 123" checks "49" and returns true.
     */
    public static boolean startsWithNumber(String s) {
        boolean number = false;
        try {
            long i = Long.parseLong(s.replaceAll("^\\+", "").replaceAll("^\\(", "").replaceAll(" .*", ""));
            number = true;
        } catch (Exception ignored) {
        }
        return number;
    }

    /**
     * Takes the first run of digits anywhere in s, so "call 3 times" gives 3. Only when there is
     * no digit does it fall back to number words through Handler.extractKeyword and
     * Fixer.WordsToNumbers, giving -1 if that result is not a long. A digit run beyond the long
     * range throws, because only the fallback parse is guarded.
     */
    public static long parseNumber(String s) {
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(s);
        long out;
        if (m.find()) {
            out = Long.parseLong(m.group());
        } else {
            String s2 = Handler.extractKeyword(s,Handler.NUMBERS);
            String s3 = Fixer.WordsToNumbers(s2).trim();
            out = -1;
            try {
                out = Long.parseLong(s3);
            } catch (NumberFormatException ignored) {
            }
        }
        return out;
    }

    /**
     * Whitespace-only text counts as empty, the same as null.
     */
    public static boolean empty(String message) {
        return message == null || message.trim().length() == 0;
    }


    /**
     * Keeps the first two space-separated tokens of the trimmed text. Consecutive spaces produce
     * an empty second token, so "a  b" gives "a ".
     */
    public static String firstTwo(String to) {
        to = to.trim();
        if (StringTools.empty(to))
            to = "";
        else if (to.contains(" ")) {
            String one = to.split(" ")[0];
            String two = to.split(" ")[1];
            to = one + " " + two;
        }
        return to;
    }
 /**
  * Returns the first three tokens joined by single spaces when there are at least three, otherwise
  * the text unchanged; unlike firstTwo, it does not trim first.
  */
 public static String firstThree(String to) {
        if (StringTools.empty(to))
            to = "";
        else if (to.split(" ").length >= 3) {
            String one = to.split(" ")[0] + " ";
            String two = to.split(" ")[1] + " ";
            String three = to.split(" ")[2];
            to = one + two + three;
        }
        return to;
    }

    /**
     * Counts space-separated tokens after trimming, so doubled inner spaces add empty tokens: "a
     * b" counts 3.
     */
    public static int wordcount(String fixedInput) {
		    int wordcount=0;
		    if(empty(fixedInput))
		    	return 0;
		    String[] words = fixedInput.trim().split(" ");
		    wordcount=words.length;
        return wordcount;
    }

    /**
     * Drops the first word of the trimmed text but keeps the space before the rest, so "go home
     * now" gives " home now". A single word comes back whole, and empty input gives "".
     */
    public static String next(String substring) {
        if(Handler.empty(substring)) return "";
        substring=substring.trim();
		int i = substring.indexOf(" ");
        if (i>= 0)
            substring = substring.substring(i);
        return substring;
    }

    /**
     * Returns the first token when there are two or more, otherwise the text itself; "word "
     * splits into one token and so comes back with its trailing space.
     */
    public static String first(String to) {
        if (StringTools.empty(to))
            to = "";
        else if (to.split(" ").length >= 2)
            to = to.split(" ")[0];
        return to;
    }

    /**
     * Each byte is shifted by an amount that grows with its target index, and the result is
     * Base64-encoded with '=' padding turned into '!'. The loop iterates a fresh getBytes copy, so
     * writes never feed later steps. For "ab", 'a' (97) goes to index 1 as 97+137+13+1=248, cast
     * to a byte, and 'b' (98) goes to index 0 as 98+13=111.
     */
    public static String encrypt(String text) {
        byte[] bytes=text.getBytes();
        int n=bytes.length;
        for (Byte b : text.getBytes())
            bytes[--n]=(byte) (b + n*137 + 13 +n*n); // bytes are stored in reverse order
        String base64 = new String(Base64.encode(bytes));
        return base64.replace("=","!");
    }


    /**
     * Returns 1 minus the number of source words that Handler.matchWords finds in target, divided
     * by the longer word count, so 0 means all words matched. For "turn on light" against "turn
     * light on now", if all three match the result is 1 - 3/4 = 0.25.
     */
    public static double sentenceDistance(String source, String target) {
        if (source == null || target == null)
            return 2; // confidence 0
        double matches = 0, len = Math.max(source.split(" ").length,target.split(" ").length);
        for (String word : source.split(" ")) {
            if (Handler.matchWords(target,word))
                matches++;
        }
        return 1- matches/len;
    }
    /**
     * Pads with spaces so phrases at either end still match as whole words, then runs the
     * replacements in order and trims. " you are " is replaced before " you ", so the shorter
     * pattern cannot split the longer phrase.
     */
    public static String switchYouAndMe(String best) {

        return (" " + best + " ").replace("","").replace("","").replace("","")
                .replace(" you are ","").replace(" you ","").replace(" your ","")
                .replace(""," you are ").replace(""," you ").replace(""," your ")
        .replace("you am","you are").replace("I are","").trim();

    }

    /**
     * True when two standalone word characters are separated by one space, as in "b o b".
     * matchString wraps the pattern in a group and returns the null default only when there is no
     * match or the input is empty.
     */
    public static boolean hasSpelling(String input) {
        return !(matchString(input, "\\b\\w \\w\\b", null) == null);
    }

    /**
     * Skips exactly one character past the last mark, so it fits single-character marks. When the
     * mark is absent, lastIndexOf gives -1 and the whole text comes back.
     */
    public static String cutToLast(String mark, String right) {
        int i = right.lastIndexOf(mark);
        return right.substring(i + 1);
    }
    /**
     * Returns what follows the first mark, so cutToFirst(": ", "key: val") gives "val"; text
     * without the mark is returned as is.
     */
    public static String cutToFirst(String mark, String right) {
        int i = right.indexOf(mark);
        if (i >= 0)
            return right.substring(mark.length() + i);
        return right;
    }
    /**
     * Returns what precedes the first mark, or the whole text when the mark is absent.
     */
    public static String keepToFirst(String mark, String right) {
        int i = right.indexOf(mark);
        if (i >= 0)
            return right.substring(0, i );
        return right;
    }

    public static String extractTag(String tag, String xml) {
        /* searches the end tag by the tag name only, because there can be attributes like <head myclassy=5>  */
        int i = xml.indexOf(tag);
        int l = tag.length();
        // The tag is given without '<'. Content starts after the tag and its '>' and ends before
        // the "</" of the closing tag: for "b" in "<b>hi</b>", i is 1, j is 7 and the substring is
        // (3, 5), which is "hi". The result is null when the tag is not found.
        int j = xml.indexOf(tag.indexOf(" ") > 0 ? tag.substring(0, tag.indexOf(" ")) : tag, i + 3);
        String content = null;
        if (i >= 0 && j >= i)
            content = xml.substring(i + l + 1, j - 2);
        return content;
    }

    /**
     * Downloads and parses url through loadXmlDOM and returns every element with the given name;
     * download and parse errors propagate to the caller.
     */
    public static NodeList extractNodes(String tagname, String url) throws Exception {
        Document doc = loadXmlDOM(url);
        NodeList nodeList = doc.getElementsByTagName(tagname);
        return nodeList;
    }

    public static String extractClass(String html, String tag, String clazz) throws Exception {
//TODO identify html elements by class: <div class="plus_one"
        DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Document doc = db.parse(new InputSource(new StringReader(html)));
        NodeList nodeList = doc.getElementsByTagName("div");
        return "TODO";
    }

    /**
     * Fetches url as text through Internet.download and parses that text from memory with a
     * default DocumentBuilder; content that is not XML makes the parse throw.
     */
    public static Document loadXmlDOM(String url) throws Exception {
        DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        String res = Internet.download(url);
        Document doc = db.parse(new InputSource(new StringReader(res)));
        return doc;
    }

    /**
     * Each part is followed by one space, so join("a", "b") gives "a b ".
     */
    public static String join(String... strings) { // better use lists
        String res = "";
        for (String s : strings)
            res += s + " ";
        return res;
    }

    /**
     * Appends c after every part, including the last: joinChar(",", "a", "b") gives "a,b,".
     */
    public static String joinChar(String c, String... strings) {
        String res = "";
        for (String s : strings)
            res += s + c;
        return res;
    }

    /**
     * Checks the prefixes in order against the already shortened text, dropping up to the first
     * space on each hit. With evils {"hey", "please"}, "hey please go" becomes "please go" and
     * then "go".
     */
    public static String cutHead(String that, String... evils) {
        for (String s : evils) {
            if (that.startsWith(s))
                that = StringTools.cutToFirst(" ", that);
        }
        return that;
    }

	/**
	 * Runs only when hasSpelling finds spaced single letters. Padding with spaces lets every word,
	 * including the first and last, match the space-bounded replacements. These include the
	 * phonetic names alpha to yankee.
	 */
	public static String fixSpelling(String input) {
        if (!hasSpelling(input))
            return input;
		input=" "+input+" ";
        input=input.replaceAll(" are ","");
        input=input.replaceAll(" end ","");
        input=input.replaceAll(" why ","");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll(" alpha ", "");
        input=input.replaceAll(" bravo ", "");
        input=input.replaceAll(" charlie ", "");
        input=input.replaceAll(" delta ", "");
        input=input.replaceAll(" echo ", "");
        input=input.replaceAll(" foxtrot ", "");
        input=input.replaceAll("", "");
        input=input.replaceAll(" hotel ", "");
        input=input.replaceAll(" india ", "");
        input=input.replaceAll(" juliet ", "");
        input=input.replaceAll(" kilo ", "");
        input=input.replaceAll(" lima ", "");
        input=input.replaceAll(" mike ", "");
        input=input.replaceAll(" november ", "");
        input=input.replaceAll(" oscar ", "");
        input=input.replaceAll(" papa ", "");
        input=input.replaceAll(" quebec ", "");
        input=input.replaceAll(" romeo ", "");
        input=input.replaceAll(" sierra ", "");
        input=input.replaceAll(" tango ", "");
        input=input.replaceAll(" uniform ", "");
        input=input.replaceAll(" victor ", "");
        input=input.replaceAll(" whiskey ", "");
        input=input.replaceAll("", "");
        input=input.replaceAll(" yankee ", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        input=input.replaceAll("", "");
        // Squeezing double spaces leaves single separators, which the letter-pair patterns below
        // depend on.
        input=input.replaceAll("  ", " ");
		input=input.replaceAll("(\\w\\w) a space ", "$1_a_space ");
        input=input.replaceAll(" space (\\w) ", " $1 ");
        input=input.replaceAll(" (\\w) space ", " $1 ");
        // Underscores link neighbouring single letters, and the next lines extend the chain: " b o
        // b " becomes " b_o b ", then " b_o_b ", and removing the underscores gives "bob".
        input=input.replaceAll(" (\\w) (\\w) ", " $1_$2 ");
        input=input.replaceAll("_(\\w) (\\w) ", "_$1_$2 ");
		input=input.replaceAll("_(\\w) (\\w)_", "_$1_$2_");
        input=input.replaceAll("_(\\w) (\\w) ", "_$1_$2 ");
        input=input.replace("_", "");
        return input.trim();
    }

    /**
     * Applies cutToFirst for each mark in order, each on the previous result; absent marks leave
     * the text as is.
     */
    public static String cutToFirst(String[] matches, String input) {
        for (String a : matches)
            input = cutToFirst(a, input);
        return input;
    }
    /**
     * Applies keepToFirst for each mark in order, each time shortening the previous result.
     */
    public static String keepToFirst(String[] matches, String input) {
        for (String a : matches)
            input = keepToFirst(a, input);
        return input;
    }

    /**
     * Null gives "". With encrypt set, the bytes are reversed and shifted like in encrypt but
     * without the n*n term. The '=' padding is kept.
     */
    public static String base64(String text, boolean encrypt) {
        if (text == null)
            return "";
        byte[] bytes = text.getBytes();
        int n = bytes.length;
        if (encrypt)
            for (Byte b : text.getBytes())
                bytes[--n] = (byte) (b + n*137 + 13); // increasing obfuscation
        return new String(Base64.encode(bytes));
    }

    /**
     * Treats the character after "text=" as the quote and returns what lies up to the next
     * occurrence of it: for id in "<a id='x1'>" it returns "x1". When the closing quote is
     * missing, substring throws, the exception is swallowed and null is returned.
     */
    public static String extractAttribute(String text, String xml) {
        String content = null;
        try {
            int i = xml.indexOf(text + "=");
            if (i >= 0) {
                i += text.length() + 1;
                char c = xml.charAt(i);
                int j = xml.indexOf(c, i + 1);
                content = xml.substring(i + 1, j);
            }
        } catch (Exception e) {
        }
        return content;
    }


}
