/*
 * Handles requests to repeat or redo, using the previous input, handler and response that Answer
 * keeps. A redo phrase re-runs the previous handler on the previous input. "what about" or "how
 * about" passes the new input to that handler. Otherwise it repeats back the user's last words,
 * the whole exchange, the translator's output or its own last response.
 */
package com.ralvono.dialog;

import com.ralvono.voice.Answer;

public class Repeater extends Handler {
    public static String keywords[] = {"what about", "again", "pardon", "what was that", "rewind", "say it again",
            "say that again", "repeat", "repeated", "tell me again", "save it again", "what's that",
            "do it again", "redo", "do that again", "what did i say", "what'd i say", "redo", "re do", "what'd you say", "what you say", "what did you say",
            "i didnt hear", "i beg your pardon", "1 more time", "once more", "say again",
            "noch mal", "nochmal", "noch ein mal", "entschuldigung", "wie bitte", "was sagst", "was hast du gesagt", "we do that"};
    public static String redos[] = {"do it again", "do that again", "redo", "re do", "we do", "play that again", "play it again", "mach"};
    String[] dropwords = {"can you", "will you", "please", "just"};
    private String[] stopwords = {"name", "thank", "see"};

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public String[] getDropwords() {
        return dropwords;
    }

    /**
     * Drop words are removed first; then any stopword rejects the input, and otherwise a keyword
     * must start it.
     */
    @Override
    public boolean respondsTo(String input) {
        String rest = dropWords(input, dropwords);
        return matchWords(rest,stopwords) ? false : matchBeginning(dropBla(rest), keywords);
    }

    @Override
    public boolean handle(String input0) throws Exception {
        String input = dropWords(input0, dropwords);
        input = Repeater.dropBla(input);
        // Redo needs a redo phrase now, none in the previous input and no "say". A repeated "do it
        // again" thus falls through to repeating the last response.
        boolean redo = Repeater.matchWords(input0, redos) && !Repeater.matchWords(Answer.last_input.get(), redos) && !Repeater.matchWords(input, "say");
        if (redo) {//do that again != DO THIS Now
            // The previous handler must not be this one, or the redo would call itself again.
            if (Answer.last_input.get() != null && Answer.last_handler.get() != null && Answer.last_handler.get() != this)
                Answer.last_handler.get().handle(Answer.last_input.get());
            else
                return false;
        } else if (Answer.last_handler.get() != null && matchWords(input, "what about", "how about"))
            Answer.last_handler.get().handle(dropWords(input0, "what about"));
        else if (matchWords(input, "i")) {
            if (LanguageSwitcher.isGerman())
                sag("Du sagtest" + Answer.last_input.get());
            else
                say("You said " + Answer.last_input.get());
        } else if (input.contains("dialog")) say("You said " + Answer.last_input.get() + "   and I responded " + Answer.last_response.get());
        else if (Translator.isActive())
            Translator.talk();
        else if (LanguageSwitcher.isGerman())
            sag("Ich sagte " + Answer.last_response.get());
        else say("I said " + Answer.last_response.get());
        return true;
    }

    @Override
    public String getHelpMessage() {
        return "say 'please repeat that'  in case you misheard what I said";
    }
}
