/*
 * Answers general questions by downloading a question-and-answer page named after the input and
 * speaking the answer text cut out of its HTML. respondsTo accepts only questions of at least four
 * words without pronouns or stop phrases. handle corrects common misrecognitions, retries short
 * "of" phrases as "what is the ...", and rejects pages whose extracted text is boilerplate.
 */
package com.ralvono.dialog;

import com.ralvono.voice.Internet;

public class WikiAnswers extends Handler {
    public static String[] extra = {"how", "did", "of", "birthday"};
    /**
     * Time, date, weather and arithmetic inputs are left to other handlers.
     */
    public static String[] stopwords = {"the time", "the date", "weather",
            "what time", "what date", "what day", "meaning of life",
            "todays date", "definition", "*", "-", "+", "/"};

    @Override
    public String getHelpMessage() {
        return "ask for the distance to the moon, when britney spears was born ...  and much more!";
    }

    @Override
    public boolean respondsTo(String input) {
        if (matchWords(input, stopwords))
            return false;
        // The input must look like a question or hold one of the extra words, have at least four
        // words and contain no pronoun.
        if (!(isQuestion(input) || matchWords(input, extra)))
            return false;
        if (wordcount(input) < 4)
            return false;
        if (matchWords(input, PRONOUNS))
            return false;
        return true;
    }

    @Override
    public String[] getKeywords() {
        return null;
    }

    @Override
    public boolean handle(String input) throws Exception {
        boolean found = false;
        try {
            // common speech recognition mistakes
            String s = input.replace(" barn", " born");
            s = s.replace(" porn", " born");
            String base_url = "http://wiki.answers.com/Q/";
            String res = Internet
                    .download(base_url + encode(s));
            if (empty(res)) {
                // Short phrases such as "capital of france" (3 words, contains "of", not a
                // question) are retried as "what is the capital of france".
                if (matchWords(s, "of") && !isQuestion(s)
                        && wordcount(s) < 5)
                    res = Internet
                            .download(base_url + encode("what is the " + s));
                if (empty(res))
                    return found;
            }
            // The answer is taken from the meta description, from just after its first "?" up to
            // the next quote; pages without that meta tag use the text from the editorText element
            // up to its closing div instead.
            int i = res.indexOf("meta name=\"description");
            int j = res.indexOf("?", i);
            int k = res.indexOf("\"", j);
            if (i < 0) {
                i = res.indexOf("editorText");
                j = res.indexOf(">", i);
                k = res.indexOf("</div", j);
            }
            res = res.substring(j + 1, k);
            // The greedy pattern removes everything from the first "(" to the last ")".
            res = res.replaceAll("\\(.*\\)", " ");// remove interpretations
            // These markers show that the page holds no real answer, so the handler declines.
            if (res.contains("Please help us"))
                return found;
            if (res.contains("If you believe that"))
                return found;
            if (res.contains("Can you answer this question"))
                return found;
            if (res.contains("Answers.com"))
                return found;
            if (res.contains("v="))
                return found;// hack
            if (res.isEmpty())
                return found;
            // Answer labels and underscores are turned into spaces and double spaces are collapsed
            // once.
            res = res.replace("Answer", " ").replace("ANSWER", " ")
                    .replace("_", " ").replace("  ", " ");
            say(res + "... (Answers.com)");
            found = true;
        } catch (Exception e) {
        }
        return found;
    }
}
