package com.ralvono.util.lang;

/**
 * German string table. Its static fields and getters hide, rather than override, any EN members
 * with the same names. DE.HOME and DE.getHOME() give the values declared here. A call through an
 * EN-typed reference is bound at compile time to EN's member, so holding a DE instance in an EN
 * variable does not switch these lookups to German.
 */
public class DE extends EN{
    /**
     * Contains embedded line breaks. The greeting and the sentence each end a line, and the final
     * newline means anything appended starts on a new line.
     */
    public static String HIN_I_WANT_TO_CHAT_WITH_YOU_VIA_BABEL_CHATN = "Hallo; \n ich moechte mit Ihnen chatten ueber Babel Chat. \n";
    /**
     * Lowercase with a trailing underscore, kept untranslated like the key-style entries around
     * it.
     */
    public static String HI_ = "hi_";
    public static String HI_HOW_ARE_YOU_CALLED = "Hallo wie heissen Sie?";
    public static String HI_HOW_CAN_I_CALL = "Anrufen Hallo; wie kann ich Sie?";
    /**
     * Ends with two line breaks, which leave a blank line before any appended text.
     */
    public static String HI_PANNOUSNN = "Hallo Examplesoft; \n\n";
    public static String HI_WHAT_IS_YOUR_DEAR_NAME = "Hallo! Was ist Ihr lieber Name?";
    /**
     * h, mm and aa are SimpleDateFormat pattern letters. Used as such a pattern, 14:05 formats as
     * "2: 05" followed by the locale's am/pm marker. The colon and the space after it are literal
     * output.
     */
    public static String HMM_AA = "h: mm aa";
    /**
     * The trailing space separates this prefix from text appended directly after it.
     */
    public static String HM_ARE_YOU_NOT = "HM; sind Sie nicht ";
    public static String HM_I_THOUGHT_YOUR_NAME_IS = "HM; dachte ich; dass Ihr Name ist";
    /**
     * The trailing space separates this prefix from text appended directly after it.
     */
    public static String HM_I_THOUGHT_YOU_ARE = "HM; dachte ich; dass Sie ";
    public static String HOCH = "hoch";
    public static String HOLD_ON_I_AM = "Halten Sie auf; ich zaehle...";
    public static String HOLIDAY = "urlaub";
    /**
     * Kept as the untranslated word, unlike most neighbouring entries.
     */
    public static String HOME = "home";
    public static String HOME_SWEET_HOME = "Home sweet home";
    public static String HOROSCOPE = "horoskop";
    /**
     * The leading space lets it follow a number directly: "3" + HOURS gives "3 stunden".
     */
    public static String HOURS = " stunden";
    /**
     * '.' and '*' are regex metacharacters. As a regex this matches "wie", then any one character,
     * then zero or more spaces, so both "wie? " and "wiel" match. A plain string comparison treats
     * them literally instead.
     */
    public static String HOW = "wie. *";
    public static String HOWDY_WHAT_IS_YOUR_NICKNAME = "Ist Gruess dich; was Ihr Name?";
    public static String HOW_ABOUT = "wie waer 's";
    public static String HOW_ARE_YOU_FEELING = "! Wie fuehlst du dich?";
    public static String HOW_ARE_YOU_GOING = "Wie gehst du?";
    public static String HOW_DOES = "wie tut";
    public static String HOW_DO_YOU_FEEL = "Wie fuehlst du dich?";
    public static String HOW_DO_YOU_SLOWLY_SPELL_YOUR_NAME = "Wie schreibt man langsam Ihren Namen?";
    public static String HOW_MANY_LANGUAGES = "wie viele Sprachen";
    public static String HOW_TO_SEND_IMAGE = "Wie Bild schicken:";
    /**
     * Protocol names and URLs stay in their untranslated form. Translating any part would make the
     * address invalid.
     */
    public static String HTTP = "http";
    public static String HTTPALLRECIPESCOMSEARCHRECIPESASPXWITHTERM = "http://AllRecipes.com/Search/Recipes.aspx?WithTerm =";
    /**
     * Ends right after "/wiki/", so text concatenated onto it becomes the last path segment of the
     * address.
     */
    public static String HTTPENWIKIPEDIAORGWIKI = "http://en.wikipedia.org/wiki/";
    /**
     * Ends right after "q=", so text concatenated onto it becomes the value of that query
     * parameter. Appending anything to this constant itself would end up inside that value.
     */
    public static String HTTPEVENTFULCOMEVENTSQ = "http://eventful.com/events?q=";
    public static String HTTPEXPEDIACOM = "http://expedia.com";
    public static String HTTPFOXNEWSCOM = "http://foxnews.com";
    public static String HTTPPANNOUSNETMESSAGETXT = "http://examplesoft.example/message.txt";
    public static String HTTPPANNOUSNETVOICEACTIONSHTML = "http://examplesoft.example/voiceactions.html";
    /**
     * Ends in "?", so the caller supplies the whole query string, parameter names included.
     */
    public static String HTTPSEARCHEBAYCOMSEARCHSEARCHDLLSATITLE = "http://search.ebay.com/search/search.dll?";
    public static String HTTPWWWAMAZONCOM = "http://www.amazon.com";
    public static String HTTPWWWAMAZONCOMSURLSEARCHALIAS3DAPSFIELDKEYWORDS = "http://www.Amazon.com/s/?";
    public static String HTTPWWWBORDERSCOMONLINESTORESEARCHRESULTSKEYWORD = "http://www.Borders.com/Online/Store/searchresults?Keyword=";
    public static String HTTPWWWCRAIGSLISTCOM = "http://www.craigslist.com";
    public static String HTTPWWWGOOGLECOMMOVIESHLENNEAR = "http://www.google.com/movies?";
    /**
     * Ends right after "keyword=", so concatenated text becomes that parameter's value.
     */
    public static String HTTPWWWLYRICSCOMSEARCHPHPKEYWORD = "http://www.lyrics.com/search.php?keyword=";
    public static String HTTPWWWMETROLYRICSCOMSEARCHPHPSEARCH = "http://www.metrolyrics.com/search.php?search=";
    public static String HTTPWWWWOLFRAMALPHACOMINPUTI = "http://www.wolframalpha.com/input/?l=";
    public static String HTTPWWWWORDNETONLINECOM = "http://www.wordnet-online.com/";
    public static String HTTPWWWYUMMLYCOMRECIPESQ = "http://www.yummly.com/recipes/#q=";
    public static String HUGE = "riesige";
    public static String HUMIDITY = "luftfeuchtigkeit";
    public static String HUSBAND = "mann";
    /**
     * MIME type with a wildcard subtype. It matches image/png, image/jpeg and similar, so it has
     * to stay in this exact form and cannot be translated.
     */
    public static String IMAGE = "image/*";
    /**
     * Slashes at both ends let it sit between two path parts without adding separators, for
     * example base + IMAGES + file name.
     */
    public static String IMAGES = "/images/";
    public static String IMAGE_SAVED = "Bild gespeichert!";
    public static String IMAGE_SAVED_YOU_CAN_FIND_IT_IN_YOUR_GALLERY = "Bild gespeichert. Du findest es in deiner Galerie";
    public static String IMMEDIATELY = "sofort";
    public static String IN = "in";
    /**
     * This is the only field in this class that a getter past getIN returns. getINVERT therefore
     * yields this German word, while the getters around it return inherited text.
     */
    public static String INVERT = "invertieren";

    /**
     * Each getter reads its field at call time. The fields are public and not final, so an
     * assignment anywhere changes what every later call returns, for all callers at once.
     */
    public static String getHIN_I_WANT_TO_CHAT_WITH_YOU_VIA_BABEL_CHATN() {
        return HIN_I_WANT_TO_CHAT_WITH_YOU_VIA_BABEL_CHATN;
    }

    public static String getHI_() {
        return HI_;
    }

    public static String getHI_HOW_ARE_YOU_CALLED() {
        return HI_HOW_ARE_YOU_CALLED;
    }

    public static String getHI_HOW_CAN_I_CALL() {
        return HI_HOW_CAN_I_CALL;
    }

    public static String getHI_PANNOUSNN() {
        return HI_PANNOUSNN;
    }

    public static String getHI_WHAT_IS_YOUR_DEAR_NAME() {
        return HI_WHAT_IS_YOUR_DEAR_NAME;
    }

    public static String getHMM_AA() {
        return HMM_AA;
    }

    public static String getHM_ARE_YOU_NOT() {
        return HM_ARE_YOU_NOT;
    }

    public static String getHM_I_THOUGHT_YOUR_NAME_IS() {
        return HM_I_THOUGHT_YOUR_NAME_IS;
    }

    public static String getHM_I_THOUGHT_YOU_ARE() {
        return HM_I_THOUGHT_YOU_ARE;
    }

    public static String getHOCH() {
        return HOCH;
    }

    public static String getHOLD_ON_I_AM() {
        return HOLD_ON_I_AM;
    }

    public static String getHOLIDAY() {
        return HOLIDAY;
    }

    public static String getHOME() {
        return HOME;
    }

    public static String getHOME_SWEET_HOME() {
        return HOME_SWEET_HOME;
    }

    public static String getHOROSCOPE() {
        return HOROSCOPE;
    }

    public static String getHOURS() {
        return HOURS;
    }

    public static String getHOW() {
        return HOW;
    }

    public static String getHOWDY_WHAT_IS_YOUR_NICKNAME() {
        return HOWDY_WHAT_IS_YOUR_NICKNAME;
    }

    public static String getHOW_ABOUT() {
        return HOW_ABOUT;
    }

    public static String getHOW_ARE_YOU_FEELING() {
        return HOW_ARE_YOU_FEELING;
    }

    public static String getHOW_ARE_YOU_GOING() {
        return HOW_ARE_YOU_GOING;
    }

    public static String getHOW_DOES() {
        return HOW_DOES;
    }

    public static String getHOW_DO_YOU_FEEL() {
        return HOW_DO_YOU_FEEL;
    }

    public static String getHOW_DO_YOU_SLOWLY_SPELL_YOUR_NAME() {
        return HOW_DO_YOU_SLOWLY_SPELL_YOUR_NAME;
    }

    public static String getHOW_MANY_LANGUAGES() {
        return HOW_MANY_LANGUAGES;
    }

    public static String getHOW_TO_SEND_IMAGE() {
        return HOW_TO_SEND_IMAGE;
    }

    public static String getHTTP() {
        return HTTP;
    }

    public static String getHTTPALLRECIPESCOMSEARCHRECIPESASPXWITHTERM() {
        return HTTPALLRECIPESCOMSEARCHRECIPESASPXWITHTERM;
    }

    public static String getHTTPENWIKIPEDIAORGWIKI() {
        return HTTPENWIKIPEDIAORGWIKI;
    }

    public static String getHTTPEVENTFULCOMEVENTSQ() {
        return HTTPEVENTFULCOMEVENTSQ;
    }

    public static String getHTTPEXPEDIACOM() {
        return HTTPEXPEDIACOM;
    }

    public static String getHTTPFOXNEWSCOM() {
        return HTTPFOXNEWSCOM;
    }

    public static String getHTTPPANNOUSNETMESSAGETXT() {
        return HTTPPANNOUSNETMESSAGETXT;
    }

    public static String getHTTPPANNOUSNETVOICEACTIONSHTML() {
        return HTTPPANNOUSNETVOICEACTIONSHTML;
    }

    public static String getHTTPSEARCHEBAYCOMSEARCHSEARCHDLLSATITLE() {
        return HTTPSEARCHEBAYCOMSEARCHSEARCHDLLSATITLE;
    }

    public static String getHTTPWWWAMAZONCOM() {
        return HTTPWWWAMAZONCOM;
    }

    public static String getHTTPWWWAMAZONCOMSURLSEARCHALIAS3DAPSFIELDKEYWORDS() {
        return HTTPWWWAMAZONCOMSURLSEARCHALIAS3DAPSFIELDKEYWORDS;
    }

    public static String getHTTPWWWBORDERSCOMONLINESTORESEARCHRESULTSKEYWORD() {
        return HTTPWWWBORDERSCOMONLINESTORESEARCHRESULTSKEYWORD;
    }

    public static String getHTTPWWWCRAIGSLISTCOM() {
        return HTTPWWWCRAIGSLISTCOM;
    }

    public static String getHTTPWWWGOOGLECOMMOVIESHLENNEAR() {
        return HTTPWWWGOOGLECOMMOVIESHLENNEAR;
    }

    public static String getHTTPWWWLYRICSCOMSEARCHPHPKEYWORD() {
        return HTTPWWWLYRICSCOMSEARCHPHPKEYWORD;
    }

    public static String getHTTPWWWMETROLYRICSCOMSEARCHPHPSEARCH() {
        return HTTPWWWMETROLYRICSCOMSEARCHPHPSEARCH;
    }

    public static String getHTTPWWWWOLFRAMALPHACOMINPUTI() {
        return HTTPWWWWOLFRAMALPHACOMINPUTI;
    }

    public static String getHTTPWWWWORDNETONLINECOM() {
        return HTTPWWWWORDNETONLINECOM;
    }

    public static String getHTTPWWWYUMMLYCOMRECIPESQ() {
        return HTTPWWWYUMMLYCOMRECIPESQ;
    }

    public static String getHUGE() {
        return HUGE;
    }

    public static String getHUMIDITY() {
        return HUMIDITY;
    }

    public static String getHUSBAND() {
        return HUSBAND;
    }

    public static String getIMAGE() {
        return IMAGE;
    }

    public static String getIMAGES() {
        return IMAGES;
    }

    public static String getIMAGE_SAVED() {
        return IMAGE_SAVED;
    }

    public static String getIMAGE_SAVED_YOU_CAN_FIND_IT_IN_YOUR_GALLERY() {
        return IMAGE_SAVED_YOU_CAN_FIND_IT_IN_YOUR_GALLERY;
    }

    public static String getIMMEDIATELY() {
        return IMMEDIATELY;
    }

    public static String getIN() {
        return IN;
    }

    /**
     * From here on, every getter except getINVERT returns a field this class does not declare.
     * Java resolves each such name to the inherited static field of EN or one of its ancestors, so
     * these getters return the parent's text. Declaring a field of the same name here switches the
     * matching getter to it without any other change.
     */
    public static String getINCOMING() {
        return INCOMING;
    }

    public static String getINCREASE() {
        return INCREASE;
    }

    public static String getINSERT() {
        return INSERT;
    }

    public static String getINVALID_SECONDS() {
        return INVALID_SECONDS;
    }

    public static String getINVALID_SECONDS_OFF_BY() {
        return INVALID_SECONDS_OFF_BY;
    }

    public static String getINVERSE() {
        return INVERSE;
    }

    public static String getINVERT() {
        return INVERT;
    }

    public static String getIN_ORDER_TO_MAKE_A_CHOICE() {
        return IN_ORDER_TO_MAKE_A_CHOICE;
    }

    public static String getIN_USD() {
        return IN_USD;
    }

    public static String getIS() {
        return IS;
    }

    public static String getIS_ALIAS_FOR() {
        return IS_ALIAS_FOR;
    }

    public static String getIS_ALSO_CALLED() {
        return IS_ALSO_CALLED;
    }

    public static String getIS_AN_ALIAS_FOR() {
        return IS_AN_ALIAS_FOR;
    }

    public static String getIS_A_SYNONYM_FOR() {
        return IS_A_SYNONYM_FOR;
    }

    public static String getIS_FRIENDS_WITH() {
        return IS_FRIENDS_WITH;
    }

    public static String getIS_GETTING_BORING() {
        return IS_GETTING_BORING;
    }

    public static String getIS_MARRIED_TO() {
        return IS_MARRIED_TO;
    }

    public static String getIS_MY() {
        return IS_MY;
    }

    public static String getIS_SYNONYMOUS_FOR() {
        return IS_SYNONYMOUS_FOR;
    }

    public static String getIS_SYNONYM_FOR() {
        return IS_SYNONYM_FOR;
    }

    public static String getIT() {
        return IT;
    }

    public static String getIT_IS() {
        return IT_IS;
    }

    public static String getIT_IS_CURRENTLY() {
        return IT_IS_CURRENTLY;
    }

    public static String getIT_WILL_BE() {
        return IT_WILL_BE;
    }

    public static String getI_AM_A_BIT() {
        return I_AM_A_BIT;
    }

    public static String getI_AM_GLAD_I_GOT() {
        return I_AM_GLAD_I_GOT;
    }

    public static String getI_AM_GLAD_TO_SEE_YOU() {
        return I_AM_GLAD_TO_SEE_YOU;
    }

    public static String getI_AM_HAPPY_TO_SEE_YOU() {
        return I_AM_HAPPY_TO_SEE_YOU;
    }

    public static String getI_AM_NOT() {
        return I_AM_NOT;
    }

    public static String getI_AM_NOT_CALLED() {
        return I_AM_NOT_CALLED;
    }

    public static String getI_AM_SO_GLAD() {
        return I_AM_SO_GLAD;
    }

    public static String getI_AM_SO_GLAD_TO_MEET_YOU() {
        return I_AM_SO_GLAD_TO_MEET_YOU;
    }

    public static String getI_BELIEVE_BY() {
        return I_BELIEVE_BY;
    }

    public static String getI_BELIEVE_YOU_ARE() {
        return I_BELIEVE_YOU_ARE;
    }

    public static String getI_CAN_READ_THE_NEWS_LAUCH_APPLICATIONS_SEND_EMAIL_TEXT_MESSAGES_SEARCH_IMAGES_APPS_AND_PLACES_TRANSLATE_AND_DO_MUCH_MORE_FOR_YOU() {
        return I_CAN_READ_THE_NEWS_LAUCH_APPLICATIONS_SEND_EMAIL_TEXT_MESSAGES_SEARCH_IMAGES_APPS_AND_PLACES_TRANSLATE_AND_DO_MUCH_MORE_FOR_YOU;
    }

    public static String getI_DID_NOT_SAY_HELLO_BUT_HALLO() {
        return I_DID_NOT_SAY_HELLO_BUT_HALLO;
    }

    public static String getI_DID_NT_SAY() {
        return I_DID_NT_SAY;
    }

    public static String getI_DID_NT_SAY__BUT_I_SAID() {
        return I_DID_NT_SAY__BUT_I_SAID;
    }

    public static String getI_ENCOUNTERED_A_PROBLEM() {
        return I_ENCOUNTERED_A_PROBLEM;
    }

    public static String getI_HAVEMAKECREATESETA_NEW_REMINDEREVENTAPPOINTMENTALARM() {
        return I_HAVEMAKECREATESETA_NEW_REMINDEREVENTAPPOINTMENTALARM;
    }

    public static String getI_HAVEMAKECREATESET_A_NEW() {
        return I_HAVEMAKECREATESET_A_NEW;
    }

    public static String getI_KNEW_IT() {
        return I_KNEW_IT;
    }

    public static String getI_KNOW_DEAR() {
        return I_KNOW_DEAR;
    }

    public static String getI_MEAN() {
        return I_MEAN;
    }

    public static String getI_SAID() {
        return I_SAID;
    }

    public static String getI_SAID__AND_NOT() {
        return I_SAID__AND_NOT;
    }

    public static String getI_SPEAK_OVER_A_DOZEN() {
        return I_SPEAK_OVER_A_DOZEN;
    }

    public static String getI_WONT_POST_AN_EMPTY_MESSAGE_TO_FACEBOOK_SAY_POST_THIS_TO_FACEBOOK_HELLO_WORLD() {
        return I_WONT_POST_AN_EMPTY_MESSAGE_TO_FACEBOOK_SAY_POST_THIS_TO_FACEBOOK_HELLO_WORLD;
    }

    public static String getJAHR() {
        return JAHR;
    }

    public static String getJEANCLAUDE() {
        return JEANCLAUDE;
    }

    public static String getJOKE() {
        return JOKE;
    }

    public static String getJUST() {
        return JUST;
    }

    public static String getJUST_JIMBO() {
        return JUST_JIMBO;
    }

    public static String getKUNG_FU() {
        return KUNG_FU;
    }

    public static String getLANDSCAPE() {
        return LANDSCAPE;
    }

    public static String getLARGE() {
        return LARGE;
    }

    public static String getLARGER() {
        return LARGER;
    }

    public static String getLAST() {
        return LAST;
    }

    public static String getLAUGHING() {
        return LAUGHING;
    }

    public static String getLETS_GO_SURFING() {
        return LETS_GO_SURFING;
    }

    public static String getLETS_SEE() {
        return LETS_SEE;
    }

    public static String getLINK() {
        return LINK;
    }

    public static String getLIST() {
        return LIST;
    }

    public static String getLISTEN() {
        return LISTEN;
    }

    public static String getLISTENING_IN_BACKGROUND() {
        return LISTENING_IN_BACKGROUND;
    }

    public static String getLISTENS() {
        return LISTENS;
    }

    public static String getLOAD() {
        return LOAD;
    }

    public static String getLOOKUP() {
        return LOOKUP;
    }

    public static String getLOW() {
        return LOW;
    }

    public static String getLOWER() {
        return LOWER;
    }

    public static String getLYRICS() {
        return LYRICS;
    }

    public static String getMADE() {
        return MADE;
    }

    public static String getMAGENTA() {
        return MAGENTA;
    }

    public static String getMAIL() {
        return MAIL;
    }

    public static String getMAILTO() {
        return MAILTO;
    }

    public static String getMAIL_STARTED_WITH_VOICE_ACTIONSN() {
        return MAIL_STARTED_WITH_VOICE_ACTIONSN;
    }

    public static String getMAKE() {
        return MAKE;
    }

    public static String getMAKE_ME_READ_POEMS_TO_YOU() {
        return MAKE_ME_READ_POEMS_TO_YOU;
    }

    public static String getMAL() {
        return MAL;
    }

    public static String getMAYBE_I_WILL_BE_ABLE_TO_HELP_YOU_WITH_THAT_AFTER_MY_NEXT_UPGRADE() {
        return MAYBE_I_WILL_BE_ABLE_TO_HELP_YOU_WITH_THAT_AFTER_MY_NEXT_UPGRADE;
    }

    public static String getME() {
        return ME;
    }

    public static String getMEDIUM() {
        return MEDIUM;
    }

    public static String getMEHR() {
        return MEHR;
    }

    public static String getMEOW() {
        return MEOW;
    }

    public static String getMESSAGE() {
        return MESSAGE;
    }

    public static String getMESSAGES() {
        return MESSAGES;
    }

    public static String getMESSAGE_SAVED() {
        return MESSAGE_SAVED;
    }

    public static String getMESSAGING() {
        return MESSAGING;
    }

    public static String getMESSAGING_() {
        return MESSAGING_;
    }

    public static String getMINUTES() {
        return MINUTES;
    }

    public static String getMIOW() {
        return MIOW;
    }

    public static String getMISSED() {
        return MISSED;
    }

    public static String getMMMM() {
        return MMMM;
    }

    public static String getMMS() {
        return MMS;
    }

    public static String getMOBILE() {
        return MOBILE;
    }

    public static String getMODEPITCH() {
        return MODEPITCH;
    }

    public static String getMODERATE() {
        return MODERATE;
    }

    public static String getMODERATELY() {
        return MODERATELY;
    }

    public static String getMODIFY() {
        return MODIFY;
    }

    public static String getMONAT() {
        return MONAT;
    }

    public static String getMONTH() {
        return MONTH;
    }

    public static String getMORE() {
        return MORE;
    }

    public static String getMORNING() {
        return MORNING;
    }

    public static String getMOVIE() {
        return MOVIE;
    }

    public static String getMOVIE_TIME() {
        return MOVIE_TIME;
    }

    public static String getMULTIPLIED() {
        return MULTIPLIED;
    }

    public static String getMULTIPLIED_BY() {
        return MULTIPLIED_BY;
    }

    public static String getMULTIPLY() {
        return MULTIPLY;
    }

    public static String getMULTIPLY_BY() {
        return MULTIPLY_BY;
    }

    public static String getMUSIC() {
        return MUSIC;
    }

    public static String getMUSICDB() {
        return MUSICDB;
    }

    public static String getMUSIC_PAUSED() {
        return MUSIC_PAUSED;
    }

    public static String getMY() {
        return MY;
    }

    public static String getMYSELF() {
        return MYSELF;
    }

    public static String getMY_FIRSTNAME_IS() {
        return MY_FIRSTNAME_IS;
    }

    public static String getMY_FRIEND_IS() {
        return MY_FRIEND_IS;
    }
}
