package com.ralvono.util.lang;

/**
 * German strings, one public static field per key, each with a static getter. Every field declared
 * here hides the EN field of the same name. Code that reads EN.X or calls EN.getX() still gets the
 * EN value. Static members are bound by the type named in the code, not by the runtime object, so
 * only a reference through DE gets these strings.
 */
public class DE extends EN {

    /**
     * The fields are not final, so any code can reassign them, and every later reader in the
     * process sees the new value. The leading and trailing spaces in SOME0 and the other padded
     * values are part of the value. Trimming them changes any concatenation or substring match
     * that uses them.
     */
    public static String SOME0 = " einige ";
    public static String SOMETHING = "etwas";
    public static String SONG = "song";
    public static String SORRY ="Tut mir Leid";
    public static String SORRY_I_CANT_ACCESS_YOUR_CONTACTS ="Leider kann ich nicht auf Ihre Kontakte zugreifen";
    public static String SOUND = "ton";
    public static String SOUNDS_LIKE = " klingt wie ";
    public static String SOWIE = " sowie ";
    public static String SO_REMINDER = "erinnerung";
    /**
     * The trailing space lets a name be appended directly, e.g. "Soso, Du bist also " + "Max".
     */
    public static String SO_YOU_ARE = "Soso, Du bist also ";
    public static String SPACE = " space ";
    public static String SPAET = "spaet";
    /**
     * The \n is a real line break, so the prompt shows on two lines wherever it is rendered.
     */
    public static String SPEAK_YOUR_MESSAGE_NSTOP_BY_TOUCHING_THE_SCREEN = "Sprechen Sie Ihre Nachricht... \nStop durch Beruehrung des Bildschirms!";
    /**
     * Ends with ": " so the rate value can be appended without extra spacing.
     */
    public static String SPEECH_RATE = "Sprechgeschwindigkeit: ";
    public static String SPOUSE = "partner";

    public static String SPRACH = "sprach";
    public static String STAR = "stern";
    public static String START0 = "start";
    public static String STOP0 = "stop";
    public static String STOPPED_DICTATING = "diktieren gestoppt";
    public static String STRANGER = "Fremder";
    public static String STUPID = "dumm";
    public static String STYLEGRAPHICS = "Style:Graphics";
    public static String SUBJECT = "betreff";
    public static String SUBTRACT = "subtrahieren";
    public static String SUN = "sonne";
    public static String SUPPORTPANNOUSNET = "support@vendor.example";
    public static String SYNONYM = "synonym";
    /**
     * This is a regular expression with one capture group, not display text. Against "gross
     * synonym fuer riesig", group 1 is "gross". Changing the wording or removing the parentheses
     * changes what group 1 returns to any caller that reads it.
     */
    public static String SYNONYMOUS_FOR = "(.*) synonym fuer .*";
    /**
     * The leading "s" follows a name with no space between them, e.g. "Anna" + "s freund ist"
     * gives "Annas freund ist".
     */
    public static String S_FRIEND_IS = "s freund ist";
    public static String S_SPOUSE_IS = "s partner ist";
    public static String TAG = "tag";
    public static String TAKE_AWAY = "Mitnehmen";
    public static String TALK = "sprechen";
    public static String TAP_TO_SPEAK = "Tippen zum Sprechen";
    /**
     * "tel:" is the URI scheme prefix for phone numbers, so the number is appended with no space.
     */
    public static String TEL = "tel:";
    public static String TELL_ME_TO_PAINT_IMAGES_FOR_YOU_SAY_DRAW_A_FOREST = "sagen Sie mir; Bilder fuer Sie zu malen. Sagen; zeichnen Sie eine Gesamtstruktur mit Kaninchen...";
    public static String TELL_ME_TO_SPEAK_LOUDER_OR_SHUT_UP = "sagen Sie mir zu reden lauter or shut up";
    public static String TEXT = "text";
    /**
     * A MIME type, not user-facing text, so it must stay "text/plain" in every language.
     */
    public static String TEXTPLAIN = "text/plain";
    /**
     * The trailing space separates this suffix from whatever follows it.
     */
    public static String TH = "te ";
    /**
     * Three keys share the same German text; THANKS0 differs only by the exclamation mark.
     * Changing one does not change the others.
     */
    public static String THANKS0 = "Vielen Dank!";
    public static String THANKS = "Vielen Dank";
    public static String THANKS_FOR_TRYING_OUT_THIS_PROGRAM = "Vielen Dank fuers Programm ausprobieren.";
    public static String THANK_YOU = "Vielen Dank";
    public static String THAT = "das";
    public static String THE = " die ";
    public static String THERE_I_AM_AGAIN = "Da bin ich wieder.";
    public static String THESE_KEYWORDS_ARE_ASSOCIATED_WITH = "Diese Schluesselwoerter zugeordnet sind ";
    /**
     * Matching text rather than a sentence. The bracketed part is read as pattern syntax wherever
     * it is passed to a regex method.
     */
    public static String THE_CREATOR = "[die|der|den|vom]? schoepfer";
    public static String THE_DEVELOPER = "[die|der|den|vom]? entwickler";
    public static String THIS = "dies";
    public static String THIS_FEATURE_WILL_BE_INCLUDED_SOON = "Diese Funktion wird bald da sein...";
    public static String TIME = "zeit";
    public static String TIME_AND_DATE = "Datum und Uhrzeit";
    public static String TINY = "kleine";
    public static String TITLE = "titel";
    public static String TO = "an";
    public static String TODAY = "heute";
    /**
     * The trailing space is kept so the toggled item can be appended directly.
     */
    public static String TOGGLING = "umschalten ";
    public static String TOLD_YOU = "sagte Sie";
    public static String TONIGHT = "heute abend";
    public static String TOO = "auch";
    public static String TOO_FAST = "zu schnell";
    public static String TOO_SLOW = "zu langsam";
    public static String TOPIC = "thema";
    public static String TOUR_OF = "stadtfuehrung";
    /**
     * Begins with an apostrophe and no space, so the text before it is joined straight onto the
     * quote mark.
     */
    public static String TO_WAKE_HER_UP = "' um Sie aufzuwecken";
    public static String TRAVEL = "reise";
    public static String TRAVEL_SAFELY = "Reise sicher!";
    public static String TRY = "versuch";
    public static String TRYING_TO_MATCH_CONTACT = "Versuche Kontakt zu finden: ";
    public static String TRY_SOME_COMPLICATED_MATH_QUESTIONS = "versuchen Sie einige komplizierte mathematische Fragen";
    /**
     * The trailing space is kept so the suggested phrase can be appended directly.
     */
    public static String TRY_TO = "versuchen Sie ";
    public static String TURN_BLUETOOTH_ON_OR_OFF = "Aktivieren oder Deaktivieren Sie bluetooth";
    public static String TWEET_TWEET = "Tweet tweet";
    public static String UHRZEIT = "uhrzeit";
    /**
     * UND, UNDER and THE are padded on both sides so they join two words without gluing them
     * together.
     */
    public static String UND = " und ";
    public static String UNDER = " unter ";
    public static String UNDO = "rueckgaengig";

    /**
     * Each getter below returns the field with the same name. A static method on DE hides a
     * same-named static method on EN rather than overriding it. EN.getX() therefore never reaches
     * these, even when the object is a DE.
     */
    public static String getSOME0() {
        return SOME0;
    }

    public static String getSOMETHING() {
        return SOMETHING;
    }

    public static String getSONG() {
        return SONG;
    }

    public static String getSORRY() {
        return SORRY;
    }

    public static String getSORRY_I_CANT_ACCESS_YOUR_CONTACTS() {
        return SORRY_I_CANT_ACCESS_YOUR_CONTACTS;
    }

    public static String getSOUND() {
        return SOUND;
    }

    public static String getSOUNDS_LIKE() {
        return SOUNDS_LIKE;
    }

    public static String getSOWIE() {
        return SOWIE;
    }

    public static String getSO_REMINDER() {
        return SO_REMINDER;
    }

    public static String getSO_YOU_ARE() {
        return SO_YOU_ARE;
    }

    public static String getSPACE() {
        return SPACE;
    }

    public static String getSPAET() {
        return SPAET;
    }

    public static String getSPEAK_YOUR_MESSAGE_NSTOP_BY_TOUCHING_THE_SCREEN() {
        return SPEAK_YOUR_MESSAGE_NSTOP_BY_TOUCHING_THE_SCREEN;
    }

    public static String getSPEECH_RATE() {
        return SPEECH_RATE;
    }

    public static String getSPOUSE() {
        return SPOUSE;
    }

    public static String getSPRACH() {
        return SPRACH;
    }

    public static String getSTAR() {
        return STAR;
    }

    public static String getSTART0() {
        return START0;
    }

    public static String getSTOP0() {
        return STOP0;
    }

    public static String getSTOPPED_DICTATING() {
        return STOPPED_DICTATING;
    }

    public static String getSTRANGER() {
        return STRANGER;
    }

    public static String getSTUPID() {
        return STUPID;
    }

    public static String getSTYLEGRAPHICS() {
        return STYLEGRAPHICS;
    }

    public static String getSUBJECT() {
        return SUBJECT;
    }

    public static String getSUBTRACT() {
        return SUBTRACT;
    }

    public static String getSUN() {
        return SUN;
    }

    public static String getSUPPORTPANNOUSNET() {
        return SUPPORTPANNOUSNET;
    }

    public static String getSYNONYM() {
        return SYNONYM;
    }

    public static String getSYNONYMOUS_FOR() {
        return SYNONYMOUS_FOR;
    }

    public static String getS_FRIEND_IS() {
        return S_FRIEND_IS;
    }

    public static String getS_SPOUSE_IS() {
        return S_SPOUSE_IS;
    }

    public static String getTAG() {
        return TAG;
    }

    public static String getTAKE_AWAY() {
        return TAKE_AWAY;
    }

    public static String getTALK() {
        return TALK;
    }

    public static String getTAP_TO_SPEAK() {
        return TAP_TO_SPEAK;
    }

    public static String getTEL() {
        return TEL;
    }

    public static String getTELL_ME_TO_PAINT_IMAGES_FOR_YOU_SAY_DRAW_A_FOREST() {
        return TELL_ME_TO_PAINT_IMAGES_FOR_YOU_SAY_DRAW_A_FOREST;
    }

    public static String getTELL_ME_TO_SPEAK_LOUDER_OR_SHUT_UP() {
        return TELL_ME_TO_SPEAK_LOUDER_OR_SHUT_UP;
    }

    public static String getTEXT() {
        return TEXT;
    }

    public static String getTEXTPLAIN() {
        return TEXTPLAIN;
    }

    public static String getTH() {
        return TH;
    }

    public static String getTHANKS0() {
        return THANKS0;
    }

    public static String getTHANKS() {
        return THANKS;
    }

    public static String getTHANKS_FOR_TRYING_OUT_THIS_PROGRAM() {
        return THANKS_FOR_TRYING_OUT_THIS_PROGRAM;
    }

    public static String getTHANK_YOU() {
        return THANK_YOU;
    }

    public static String getTHAT() {
        return THAT;
    }

    public static String getTHE() {
        return THE;
    }

    public static String getTHERE_I_AM_AGAIN() {
        return THERE_I_AM_AGAIN;
    }

    public static String getTHESE_KEYWORDS_ARE_ASSOCIATED_WITH() {
        return THESE_KEYWORDS_ARE_ASSOCIATED_WITH;
    }

    public static String getTHE_CREATOR() {
        return THE_CREATOR;
    }

    public static String getTHE_DEVELOPER() {
        return THE_DEVELOPER;
    }

    public static String getTHIS() {
        return THIS;
    }

    public static String getTHIS_FEATURE_WILL_BE_INCLUDED_SOON() {
        return THIS_FEATURE_WILL_BE_INCLUDED_SOON;
    }

    public static String getTIME() {
        return TIME;
    }

    public static String getTIME_AND_DATE() {
        return TIME_AND_DATE;
    }

    public static String getTINY() {
        return TINY;
    }

    public static String getTITLE() {
        return TITLE;
    }

    public static String getTO() {
        return TO;
    }

    public static String getTODAY() {
        return TODAY;
    }

    public static String getTOGGLING() {
        return TOGGLING;
    }

    public static String getTOLD_YOU() {
        return TOLD_YOU;
    }

    public static String getTONIGHT() {
        return TONIGHT;
    }

    public static String getTOO() {
        return TOO;
    }

    public static String getTOO_FAST() {
        return TOO_FAST;
    }

    public static String getTOO_SLOW() {
        return TOO_SLOW;
    }

    public static String getTOPIC() {
        return TOPIC;
    }

    public static String getTOUR_OF() {
        return TOUR_OF;
    }

    public static String getTO_WAKE_HER_UP() {
        return TO_WAKE_HER_UP;
    }

    public static String getTRAVEL() {
        return TRAVEL;
    }

    public static String getTRAVEL_SAFELY() {
        return TRAVEL_SAFELY;
    }

    public static String getTRY() {
        return TRY;
    }

    public static String getTRYING_TO_MATCH_CONTACT() {
        return TRYING_TO_MATCH_CONTACT;
    }

    public static String getTRY_SOME_COMPLICATED_MATH_QUESTIONS() {
        return TRY_SOME_COMPLICATED_MATH_QUESTIONS;
    }

    public static String getTRY_TO() {
        return TRY_TO;
    }

    public static String getTURN_BLUETOOTH_ON_OR_OFF() {
        return TURN_BLUETOOTH_ON_OR_OFF;
    }

    public static String getTWEET_TWEET() {
        return TWEET_TWEET;
    }

    public static String getUHRZEIT() {
        return UHRZEIT;
    }

    public static String getUND() {
        return UND;
    }

    public static String getUNDER() {
        return UNDER;
    }

    public static String getUNDO() {
        return UNDO;
    }

    /**
     * UNINSTALL and the fields read by the getters from here on are not declared in this class.
     * They resolve to inherited fields, so these getters return whatever value the superclass
     * chain holds. Adding a field of the same name here would switch the getter to the new value.
     */
    public static String getUNINSTALL() {
        return UNINSTALL;
    }

    public static String getUNSET() {
        return UNSET;
    }

    public static String getUPDATE() {
        return UPDATE;
    }

    public static String getURL() {
        return URL;
    }

    public static String getUSD() {
        return USD;
    }

    public static String getUSE_ACCESSIBILITY() {
        return USE_ACCESSIBILITY;
    }

    public static String getUS_A_LOT() {
        return US_A_LOT;
    }

    public static String getUTF8() {
        return UTF8;
    }

    public static String getVACATION() {
        return VACATION;
    }

    public static String getVERY() {
        return VERY;
    }

    public static String getVERY_FAST() {
        return VERY_FAST;
    }

    public static String getVERY_HIGH() {
        return VERY_HIGH;
    }

    public static String getVERY_LOW() {
        return VERY_LOW;
    }

    public static String getVERY_SLOW() {
        return VERY_SLOW;
    }

    public static String getVERY_SLOWLY() {
        return VERY_SLOWLY;
    }

    public static String getVIA() {
        return VIA;
    }

    public static String getVIDEO() {
        return VIDEO;
    }

    public static String getVIEW() {
        return VIEW;
    }

    public static String getVOICE() {
        return VOICE;
    }

    public static String getVOICEMAIL() {
        return VOICEMAIL;
    }

    public static String getVOICE_ACTION_REMINDERN() {
        return VOICE_ACTION_REMINDERN;
    }

    public static String getVOICE_MAIL() {
        return VOICE_MAIL;
    }

    public static String getVOICE_MESSAGE() {
        return VOICE_MESSAGE;
    }

    public static String getVOICE_PAINTING() {
        return VOICE_PAINTING;
    }

    public static String getVOLUME_IS_NOW_AT() {
        return VOLUME_IS_NOW_AT;
    }

    public static String getWAKE() {
        return WAKE;
    }

    public static String getWAS() {
        return WAS;
    }

    public static String getWEITERE() {
        return WEITERE;
    }

    public static String getWELCOME_BACK() {
        return WELCOME_BACK;
    }

    public static String getWELL() {
        return WELL;
    }

    public static String getWEM_SOLL_ICH_DIE_NACHRICHT_SENDEN_() {
        return WEM_SOLL_ICH_DIE_NACHRICHT_SENDEN_;
    }

    public static String getWHAT() {
        return WHAT;
    }

    public static String getWHAT_ABOUT() {
        return WHAT_ABOUT;
    }

    public static String getWHAT_A_MASTERPIECE() {
        return WHAT_A_MASTERPIECE;
    }

    public static String getWHAT_CAN_YOU_TEACH_ME_TODAY() {
        return WHAT_CAN_YOU_TEACH_ME_TODAY;
    }

    public static String getWHAT_DID_YOU_MEAN() {
        return WHAT_DID_YOU_MEAN;
    }

    public static String getWHAT_DOES() {
        return WHAT_DOES;
    }

    public static String getWHAT_HAVE_YOU_BEEN_DOING() {
        return WHAT_HAVE_YOU_BEEN_DOING;
    }

    public static String getWHAT_IS_YOUR_NAME() {
        return WHAT_IS_YOUR_NAME;
    }

    public static String getWHAT_I_SAID() {
        return WHAT_I_SAID;
    }

    public static String getWHAT_LANGUAGES() {
        return WHAT_LANGUAGES;
    }

    public static String getWHAT_SHOULD_I_REMIND() {
        return WHAT_SHOULD_I_REMIND;
    }

    public static String getWHAT_SHOULD_I_TELL() {
        return WHAT_SHOULD_I_TELL;
    }

    public static String getWHAT_SHOULD_THE_EVENT_BE_ABOUT() {
        return WHAT_SHOULD_THE_EVENT_BE_ABOUT;
    }

    public static String getWHAT_VERSION() {
        return WHAT_VERSION;
    }

    public static String getWHAT_WAS_THAT_NAME_AGAIN() {
        return WHAT_WAS_THAT_NAME_AGAIN;
    }

    public static String getWHAT_YOU_SAID() {
        return WHAT_YOU_SAID;
    }

    public static String getWHEN() {
        return WHEN;
    }

    public static String getWHENEVER_I_SAY() {
        return WHENEVER_I_SAY;
    }

    public static String getWHEN_I_SAY() {
        return WHEN_I_SAY;
    }

    public static String getWHEN_I_SAY_MY_BEST_BUDDY_I_MEAN() {
        return WHEN_I_SAY_MY_BEST_BUDDY_I_MEAN;
    }

    public static String getWHEN_I_SAY__I_MEAN() {
        return WHEN_I_SAY__I_MEAN;
    }

    public static String getWHEN_SHOULD_I_REMIND() {
        return WHEN_SHOULD_I_REMIND;
    }

    public static String getWHEN_SHOULD_I_WAKE() {
        return WHEN_SHOULD_I_WAKE;
    }

    public static String getWHEN_SHOULD_THE_EVENT_BE() {
        return WHEN_SHOULD_THE_EVENT_BE;
    }

    public static String getWHICH_LANGUAGES() {
        return WHICH_LANGUAGES;
    }

    public static String getWHICH_SIGN_ARE_YOU() {
        return WHICH_SIGN_ARE_YOU;
    }

    public static String getWHO() {
        return WHO;
    }

    public static String getWHOLE_DAY() {
        return WHOLE_DAY;
    }

    public static String getWHOM_EXACTLY() {
        return WHOM_EXACTLY;
    }

    public static String getWHOM_FOR() {
        return WHOM_FOR;
    }

    public static String getWHOM_SHOULD_I_SEND() {
        return WHOM_SHOULD_I_SEND;
    }

    public static String getWIFE() {
        return WIFE;
    }

    public static String getWIFEY() {
        return WIFEY;
    }

    public static String getWIFI_IS_OFF() {
        return WIFI_IS_OFF;
    }

    public static String getWIFI_IS_ON() {
        return WIFI_IS_ON;
    }

    public static String getWIFI_OFF() {
        return WIFI_OFF;
    }

    public static String getWIFI_ON() {
        return WIFI_ON;
    }

    public static String getWIKIPEDIA() {
        return WIKIPEDIA;
    }

    public static String getWIND() {
        return WIND;
    }

    public static String getWIRKLICH() {
        return WIRKLICH;
    }

    public static String getWITH() {
        return WITH;
    }

    public static String getWITHOUT() {
        return WITHOUT;
    }

    public static String getWOLFRAM() {
        return WOLFRAM;
    }

    public static String getWORD() {
        return WORD;
    }

    public static String getWORDNET() {
        return WORDNET;
    }

    public static String getWORK() {
        return WORK;
    }

    public static String getWRONG() {
        return WRONG;
    }

    public static String getYEAR() {
        return YEAR;
    }

    public static String getYELLOW() {
        return YELLOW;
    }

    public static String getYES() {
        return YES;
    }

    public static String getYIPPEE() {
        return YIPPEE;
    }

    public static String getYIPPEE_WE_DID_IT() {
        return YIPPEE_WE_DID_IT;
    }

    public static String getYOU() {
        return YOU;
    }

    public static String getYOUR() {
        return YOUR;
    }

    public static String getYOURSELF() {
        return YOURSELF;
    }

    public static String getYOUR_MESSAGE_IS_ON_ITS_WAY() {
        return YOUR_MESSAGE_IS_ON_ITS_WAY;
    }

    public static String getYOUR_POSTED_ON_FACEBOOK() {
        return YOUR_POSTED_ON_FACEBOOK;
    }

    public static String getYOU_ARE() {
        return YOU_ARE;
    }

    public static String getYOU_CAN() {
        return YOU_CAN;
    }

    public static String getYOU_CAN_SAY_VIEW_GALLERY_TO_SEE_IT_LATER_UNDER_THE() {
        return YOU_CAN_SAY_VIEW_GALLERY_TO_SEE_IT_LATER_UNDER_THE;
    }

    public static String getYOU_CAN_SEND_IT_VIA_EMAIL_LATER() {
        return YOU_CAN_SEND_IT_VIA_EMAIL_LATER;
    }

    public static String getYOU_DIDNT_CREATE_AN_ALARM_OR_EVENT_YET() {
        return YOU_DIDNT_CREATE_AN_ALARM_OR_EVENT_YET;
    }

    public static String getYOU_DIDNT_FIND_A_PICTURE() {
        return YOU_DIDNT_FIND_A_PICTURE;
    }

    public static String getYOU_DID_NOT_FIND_AN_IMAGE_YET() {
        return YOU_DID_NOT_FIND_AN_IMAGE_YET;
    }

    public static String getYOU_HAVE() {
        return YOU_HAVE;
    }

    public static String getYOU_HAVE_NO_EMAILS() {
        return YOU_HAVE_NO_EMAILS;
    }

    public static String getYOU_MEAN() {
        return YOU_MEAN;
    }

    public static String getYOU_RECORDED() {
        return YOU_RECORDED;
    }

    public static String getYOU_SAID() {
        return YOU_SAID;
    }

    public static String getYOU_WON() {
        return YOU_WON;
    }

    public static String getZEIT() {
        return ZEIT;
    }

    /**
     * FORGET, LEAVE, WHY, SOURCE, I_CAN_TRY and CELSIUS are not declared in this class either, so
     * their getters also return inherited values.
     */
    public static String getFORGET() {
        return FORGET;
    }

    public static String getLEAVE() {
        return LEAVE;
    }

    public static String getWHY() {
        return WHY;
    }

    public static String getSOURCE() {
        return SOURCE;
    }

    public static String getI_CAN_TRY() {
        return I_CAN_TRY;
    }

    public static String getCELSIUS() {
        return CELSIUS;
    }

    /**
     * The lowercase names (wife, bride, husband, spouse and the pronouns) are different fields
     * from the uppercase ones, such as WIFE and SPOUSE, because Java names are case-sensitive.
     * Each getter returns its own field.
     */
    public static String getWife() {
        return wife;
    }

    public static String getBride() {
        return bride;
    }

    public static String getHusband() {
        return husband;
    }

    public static String getSpouse() {
        return spouse;
    }

    public static String getHe() {
        return he;
    }

    public static String getShe() {
        return she;
    }

    public static String getHim() {
        return him;
    }

    public static String getHer() {
        return her;
    }

    public static String getMy() {
        return my;
    }

    /**
     * Returns the field named I, which is not declared here and so is inherited.
     */
    public static String getI() {
        return I;
    }

    public static String getI_AM_GLAD_TO_MEET_YOU() {
        return I_AM_GLAD_TO_MEET_YOU;
    }

    /**
     * This is the only instance method in the class, so it needs a DE object and cannot be called
     * as DE.getWHEW(). A call through an EN-typed reference still binds by the usual override
     * rules if EN declares the same instance method. The field read is static either way.
     */
    public String getWHEW() {
        return WHEW;
    }
}
