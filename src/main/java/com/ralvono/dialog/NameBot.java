/*
 * Renames the bot: after the rename phrase, the rest of the utterance is cleaned and saved under
 * Name.BOT, where Name.getBotName reads it back. If nothing remains, the handler asks for a name
 * and sets active, which is reset once a name is saved.
 */
package com.ralvono.dialog;

import com.ralvono.util.Preferences;

/* Lets the user rename the bot */
public class NameBot extends Handler {

    public static String[] keywords = new String[]{"your name is", "your nickname is", "your new name is",
            "you are called", "changing the name", "change the name", "change your name",
            "i call you", "give you a new name", "to call you", "will call you", "du heisst", "dein name ist",
            "lemme call you"};

    @Override
    public String[] getStopwords() {
        return new String[]{"time", "why do"};
    }

    @Override
    public String[] getDropwords() {
        return null;
    }

    @Override
    public String getHelpMessage() {
        return "change my name to whatever you want by saying 'your name is john doe'";
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }


    @Override
    public boolean handle(String input) throws Exception {
        boolean actions = true;
        // " a " and " i " are masked as in Name.fixName, which restores them; dropping
        // Name.dropwords after the keywords leaves only the new bot name.
        String name = dropWords(fixInput(dropBla(input).replace(" a "," @ ").replace(" i "," $ ")), Name.dropwords);
        if (empty(name)) {
            active = true;
            actions = say("How do you want to call me?");
        } else {
            // fixName undoes the masks, joins spelled letters and trims; it is called through
            // Name.theOne, so that instance must already exist.
            String newName = Name.theOne.fixName(name);
            Preferences.setString(Name.BOT, newName);

            if (LanguageSwitcher.isGerman())
                sag("Ok, nenne mich " + newName);
            else
                say("ok, you can call me " + newName);
            active = false;
        }
        return actions;
    }
}
