/*
 * Plays a voice twenty-questions game against a remote web service. start fetches a session id,
 * posts a start form, parses the answer links and creates a Stopper; each later reply in handle is
 * sorted into an answer category, and pick follows the link stored for it. chosen downloads the
 * next page, speaks its question and rebuilds the link map, unless checkGameOver sees the end and
 * asks through Confirmation whether to play again. Static state is shared: gameStarted, the last
 * page in choiceHtml and the label-to-link map choiceUrls, while question and badCount track the
 * current question and unrecognised replies.
 */
package com.ralvono.dialog;

import com.ralvono.util.Fixer;
import com.ralvono.util.Preferences;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;
import com.ralvono.voice.Speech;

import java.util.HashMap;

public class TwentyQuestions extends Handler implements Stoppable, Confirmable {
    /**
     * Trigger phrases, offered only while no game runs.
     */
    public static String[] keywords = new String[]{"20 questions", "twenty questions", "play game", "play a game", "little game"};
    /**
     * True from start until stop or a quit by voice.
     */
    static boolean gameStarted = false;
    public static String[] Yes = Confirmation.yes, No = Confirmation.no, Always = Confirmation.always
            , Never = Confirmation.never;
    /**
     * handle tests these lists in a fixed order, so a word in several lists goes to the first
     * tested: "rarely" is in both Sometimes and Doubtful, and Doubtful wins.
     */
    public static String[]
                    Unknown = new String[]{"no idea", "dont know", "don't know", "do not know", "unknown", "dunno"},
            Irrelevant = new String[]{"irrelevant", "doesnt matter", "doesn't matter", "does not matter", "not apply", "not fit", "mismatch"},
            Sometimes = new String[]{"sometimes", "depends", "depending", "barely", "rarely", "few", "maybe", "partly", "a bit", "mostly", "also", "as well", "kind", "kinda", "bit", "if it", "partially", "possibly"},
            Probably = new String[]{"likely", "probably", "probly", "often", "quiet", "quite", "could be", "awesome", "austin", "normally"},
            Doubtful = new String[]{"unlikely", "helpful", "probly not", "probably not", "dont think", "do not think", "guess not", "ultra", "exceptions", "doubtful", "rarely"};
    /**
     * Last page downloaded; checkGameOver and the extractor methods read it.
     */
    private static String choiceHtml;
    /**
     * Maps choice labels, after mapChoice, to the links that answer with them.
     */
    static HashMap<String, String> choiceUrls;

    /**
     * Last constructed instance; static extractChoices uses it for the replay Confirmation and for
     * stop.
     */
    private static TwentyQuestions me;
    private String question;
    /**
     * Extra words that end the game like Stopper.STOP.
     */
    private String[] stopwords = new String[]{"musik", "lied", "music", "song", "titel", "title", "it is", "es ist"};
    /**
     * Unrecognised replies in a row; chosen resets it.
     */
    private int badCount = 0;

    public TwentyQuestions() {
        me = this;
    }

    @Override
    public String[] getKeywords() {
        return gameStarted ? null : keywords;
    }

    @Override
    public boolean handle(String input) throws Exception {
        // Skipped when the "play20Q" preference, default true, is off or the user's language is
        // German.
        if (!Preferences.fetchBoolean("play20Q", true)) return false;
        if (LanguageSwitcher.isGerman()) return false;
        // The first call starts a game whatever the input says.
        if (!gameStarted) {
            start();
        } else if (matchWords(input, Stopper.STOP, stopwords)) {
            say("OK, maybe we can play again later");
            gameStarted = false;
            return true;
        } else if (matchWords(input, Doubtful)) pick("Doubtful");
        else if (matchWords(input, Unknown)) pick("Unknown");
        else if (matchWords(input, Irrelevant)) pick("Irrelevant");
        else if (matchWords(input, No)) pick("No");
        else if (matchWords(input, Never)) pick("No");
        else if (matchWords(input, Sometimes)) pick("Sometimes");
        else if (matchWords(input, Probably)) pick("Probably");
        else if (matchWords(input, Always)) pick("Yes");
        else if (matchWords(input, Yes)) pick("Yes");
        else if (matchWords(input, "close") || matchWords(input, "nearly") || matchWords(input, "almost")) pick("Probably");
        else if (matchWords(input, "animal", "enema")) pick("Animal");
        else if (matchWords(input, "vegetable")) pick("Vegetable");
        else if (matchWords(input, "mineral")) pick("Mineral");
        else if (matchWords(input, "other")) pick("Other");
        else if (matchWords(input, "unknown")) pick("Unknown");
        else {
            // Trace from zero: the first three unrecognised replies raise badCount to 1, 2 and 3
            // with a prompt each; the fourth quits and returns false.
            if (badCount > 2) {
                say("OK lets quit this game...");
                badCount = 0;
                setInActive();
                return false;
            } else {
                say("Say yes, no , irrelevant, sometimes, probably, unlikely or unknown");
                badCount++;
            }
            // An unrecognised reply is still consumed by returning true.
            return true;//STOP_HERE
        }
        return true;
    }

    void start() throws Exception {
        gameStarted = true;
        String uid = getUid();
        String startUrl = "http://y.20q.net/anon?" + uid;
        int sex = (random(1) == 0) ? 0 : 7;
        int age = random(70) + random(20) + 5;
        choiceHtml = Internet.postRequest(startUrl, "sex=7" + sex + "&age=" + age + "&fccode=21333", null, 5000);
        // Fixed first question, checked by checkGameOver only when chosen has replaced it.
        question = "Is it classified as Animal, Vegetable or Mineral?";
        Speech.speak("Think of something and I will try to find out what you think of.", false);
        // The links are parsed from the start page and the one labelled Unknown is followed at
        // once, so the first spoken question comes from that next page.
        extractChoicesAnon(choiceHtml);
        new Stopper(this);
        pick("Unknown");
    }

    private String getUid() throws Exception {
        String download = download("http://y.20q.net/anon");
        // the uid follows the form's post action
        String url_p = "post action=\"/anon?";
        // The uid is the text between the marker and the next double quote.
        int start = download.indexOf(url_p) + url_p.length();
        int end = download.indexOf("\"", start);
        // Throws when the two positions give no non-empty range.
        if (start <= 0 || end <= start) throw new Exception("20q.net No uid");
        String uid = download.substring(start, end);
        return uid;
    }

    // picks a choice: "In general","Animal" ...
    private void pick(String choice) throws Exception {
        // A missing map or a label missing from the page throws, and the exception leaves handle.
        if (choiceUrls == null) throw new Exception("choiceUrls leer");
        String choiceUrl = choiceUrls.get(choice);
        if (choiceUrl == null) throw new Exception("choiceUrl kaput");
        chosen(choiceUrl);
    }

    // reads an url
    public void chosen(String address) {
        // A failed download is only logged and the previous page stays in choiceHtml, so the
        // question below is read from that page again.
        try {
            choiceHtml = Internet.download(address, null, 5000);
        } catch (Exception e) {
            Debugger.error(e);
        }
        // extractQuestion stops before the "?", so it is added back.
        question = extractQuestion(choiceHtml) + "?";
        badCount = 0;
        // checkGameOver tests the question field, set just above to the same value as its
        // argument.
        if (!checkGameOver(question)) {
            say(question);
            extractChoicesAnon(choiceHtml);
        }
    }

    private boolean checkGameOver(String questionText) {
        boolean over = false;
        // The service's winning texts for the player.
        if (question.contains("You won!") || question.contains("Is it one of these")) {
            over = true;
            // Strips HTML, everything from "Enter what you were thinking of" on, and the site
            // name, leaving the closing text to speak.
            String close = Fixer.fixHtml(choiceHtml).replaceAll("Enter what you were thinking of.*", "").replace("20Q.net", "");
            speak("You won! " + close);
            new Confirmation("Do you want to play again?", this);
        } else if (question.contains("20Q won!") || question.contains("You were")) {
            over = true;
            speak("Yippee, we did it!");
            new Confirmation("Do you want to play again?", this);
        }
        return over;
    }

    // extracts the question from the HTML file:
    private String extractQuestion(String html) {
        // Takes the text from "<big>" up to the first "?" after it, removes everything on a line
        // through the last "nbsp" plus one character, then removes tags.
        int start = html.indexOf("<big>");
        int end = html.indexOf("?", start);
        return html.substring(start, end).replaceAll(".*nbsp.", "").replaceAll("<.*?>", "");
    }

    // extracts choices like // "In General"></span></td><td><a href="?..."><b>Animal</b></a><b
    // ...and writes them into choiceUrls-Array
    public static String[] extractChoicesAnon(String html) {
        // Parses the static choiceHtml: it is split at each "anon", and pieces starting with "?"
        // or "-en" are the rest of a link. E.g. the piece ?abc">Yes</a> gives the link prefix plus
        // "?abc" and the label Yes.
        choiceUrls = new HashMap<String, String>();
        String[] parts = choiceHtml.split("anon");
        for (String part : parts) {
            String line = part.replaceAll("&nbsp;", "");
            if (line.startsWith("?") || line.startsWith("-en")) {
                try {
                    int i = line.indexOf("\"");
                    if (i >= 0) {
                        String url = "http://y.20q.net/anon" + line.substring(0, i);
                        i = line.indexOf(">", i);
                        int j = line.indexOf("<", i);
                        // A label needs a "<" at or after the ">"; otherwise the piece is skipped.
                        if (j >= i) {
                            String choice = line.substring(i + 1, j);
                            // A repeated label overwrites the earlier link.
                            choiceUrls.put(mapChoice(choice), url);
                        }
                    }
                } catch (Exception e) {
                    // A failing piece is logged and the loop continues.
                    Debugger.error(e.getMessage());
                }
            }
        }
        // Always returns null; the result is left in choiceUrls.
        return null;
    }

    public static String[] extractChoices(String html) {
        choiceUrls = new HashMap<String, String>();
        // Same parsing with "gsew" as the split marker; a "Right" label additionally announces the
        // win, asks about replaying and stops the game.
        String[] parts = choiceHtml.split("gsew");
        for (String part : parts) {
            String line = part.replaceAll("&nbsp;", "");
            if (line.startsWith("?") || line.startsWith("-en")) {
                try {
                    int i = line.indexOf("\"");
                    if (i >= 0) {
                        String url = "http://y.20q.net/gsew" + line.substring(0, i);
                        i = line.indexOf(">", i);
                        int j = line.indexOf("<", i);
                        if (j >= i) {
                            String choice = line.substring(i + 1, j);
                            if (choice.equals("Right")) {
                                say("Yippee, we did it!");
                                new Confirmation("Do you want to play again?", me);
                                me.stop();
                            }
                            choiceUrls.put(mapChoice(choice), url);
                        }
                    }
                } catch (Exception ignored) {
                    Debugger.error(ignored.getMessage());
                }
            }
        }
        return null;
    }


    private static String mapChoice(String choice) {
        // Turns service labels into the category names that handle passes to pick.
        if (choice.equals("Right")) choice = "Yes";
        else if (choice.equals("Wrong")) choice = "No";
        else if (choice.equals("Close")) choice = "Probably";
        return choice;
    }

    @Override
    public void stop() {
        gameStarted = false;
        say("ok, lets play again later");
    }

    @Override
    public void cancel(String question, String input) {
        // Declining or cancelling the replay question ends the game.
        stop();
    }

    @Override
    public void confirmed(String question, String input) {
        try {
            // Confirming the replay question starts a new game; a failure is only logged.
            start();
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    @Override
    public void denied(String question, String input) {
        stop();
    }

    @Override
    public String getHelpMessage() {
        return " say 'Play a game' to start a new random game";
    }
}
