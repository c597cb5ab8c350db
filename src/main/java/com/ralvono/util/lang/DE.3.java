package com.ralvono.util.lang;

/**
 * Each field holds German text, a German word stem or pattern, or a key kept verbatim. The fields
 * are static but not final, so they can be reassigned at run time. They are also not compile-time
 * constants, so code that reads them gets the current value rather than a copy fixed at compile
 * time.
 */
public class DE extends EN {

    public static String NOCH_EIN = "noch ein";
    public static String NOISE = "laerm";
    public static String NONE = "keine";
    public static String NORMAL = "normal";
    public static String NORMALLY = "normalerweise";
    public static String NOT = "nicht";
    public static String NOTE = "notiz";
    public static String NOTES = "notizen";
    public static String NOTHING = "nichts";
    public static String NOT_ALLOWED = "Ich darf das leider nicht.";
    public static String NOT_MY_NAME = "nicht mein name";
    public static String NOW0 = "jetzt";
    public static String NO_CLIPART_FOUND = "Keine Clipart gefunden";
    public static String NO_IMAGE_FOUND = "Kein Bild gefunden.";
    public static String NO_MATCHING_CONTACT = "Keine passenden Kontakte.";
    public static String NO_PHONES_AT_ALL = "Keine Handys ueberhaupt";
    /**
     * Trailing space because the phone type is appended directly.
     */
    public static String NO_PHONES_OF_TYPE = "Keine Telefone vom Typ ";
    /**
     * The leading newline puts the source note on its own line below the answer it is appended to.
     */
    public static String NSOURCE_TRUEKNOWLEDGE = "\n(Quelle: TrueKnowledge)";
    /**
     * Same layout as NSOURCE_TRUEKNOWLEDGE: the leading newline keeps the note on a separate line.
     */
    public static String NSOURCE_WOLFRAMALPHA = "\n(Quelle: WolframAlpha)";
    public static String NUMBER = "anzahl";
    public static String NUMMER = "nummer";
    public static String OF = "der";
    public static String OFF = "aus";
    public static String OFFICE = "buero";
    public static String OH_I_THOUGHT_BY = "Oh; dachte ich von ";
    public static String OK = "Okay";
    public static String OKAY = "O.k.";
    public static String OKAY0 = "O.k.";
    public static String OKAY1 = "ordnung ";
    public static String OKAY_BYE = "okay; tschuess";
    public static String OK_EMAIL_CANCELED = "Okay. E-Mail abgebrochen.";
    public static String OK_FACEBOOK_UPDATE_REMOVED = "Okay. Facebook update entfernt.";
    public static String OK_IMAGE_FIXED = "Okay. Bild fixiert.";
    public static String OK_I_WILL = "OK; ich werde";
    public static String OK_I_WILL_REMEMBER_THAT = "OK; werd ich mir merken.";
    public static String OK_I_WILL_REMIND_YOU = "OK; werde Sie erinnern";
    public static String OK_I_WONT = "OK, mache ich nicht.";
    public static String OK_I_WONT_GO = "Okay. Ich werde nicht gehen";
    public static String OK_NO_MORE_YADI_YADA = "OK; kein weiteres blah blah.";
    public static String OK_SEE_YOU_SOON = "Okay. Bis bald";
    public static String OK_YOU_CAN_ALWAYS_FIND_IT_IN_YOUR_FILES = "OK; koennen Sie es immer in Ihren Dateien finden.";
    /**
     * Takes exactly one %s argument, the name the user chose. Passing none makes String.format
     * throw.
     */
    public static String OK_YOU_CAN_CALL_ME = "o.k.; du kannst mich %s nennen.";
    public static String ON = "auf";
    public static String ONAUDIOFOCUSCHANGE = "onAudioFocusChange ";
    public static String ONCE_I_SAY = "sobald ich sag";
    public static String OOOPS_I_JUST_HAD_A_BLACKOUT = "Ooops ich hatte einen Blackout und alles vergessen.";
    public static String OPENING = "Oeffne ";
    public static String OPEN_GMAIL = "Oeffne Google mail";
    public static String ORANGE = "orange";
    public static String ORDER = "bestellung";
    public static String ORIENTATION = "orientierung";
    public static String OVER = "ueber";
    public static String PARSE = "analysieren";
    public static String PARSESD = "ParseSD!!!";
    public static String PARSESD_FOUND = "ParseSD gefunden ";
    public static String PARTNER = "partner";
    public static String PASTE = "einfuegen";
    public static String PAUSE = "anhalten";
    public static String PERFECT = "Perfekt";
    public static String PERSON = "person";
    public static String PHOTO = "foto";
    /**
     * A number is appended after the "#", e.g. "bild #2".
     */
    public static String PIC = "bild #";
    public static String PICASA = "picasa";
    public static String PIE = "torte";
    public static String PINK = "rosa";
    public static String PLANE = "flugzeug";
    public static String PLAY = "spielen";
    public static String PLAYBACK = "wiedergabe";
    public static String PLAYING_SEARCH = "SPIELEN [Suche] ";
    public static String PLAYING_SEARCHNPLAY = "PLAYING [SearchNplay] ";
    public static String PLAY_MUSIC = "Musik abspielen: ";
    public static String PLEASE_SAY_WHAT_YOU_WANT_TO_PAINT = "Bitte sagen Sie, was Sie malen wollen!";
    /**
     * Leading space separates it from the time it follows, e.g. "8" + " abends".
     */
    public static String PM = " abends";
    public static String POOP = "huette";
    public static String PORN = " porn";
    public static String PORTRAIT = "portraet";
    public static String POWER = "macht";
    public static String PREVIOUS = "zurueck";
    public static String PROBLEM_SENDING_YOUR_TEXT_MESSAGE = "Probleme, Ihre Kurzmitteilung zu senden.";
    /**
     * "+" encodes a space in a URL query string. Replacing it with a literal space would break the
     * URL.
     */
    public static String QMYSTREETADDRESS = "?qmy+street+address";
    public static String QUICK = "schnelle";
    public static String QUICKER = "schneller";
    public static String QUICKLY = "schnell";
    public static String READ = "lesen";
    public static String REALLY = "wirklich?";
    /**
     * Takes two %s arguments in order: the message text first, then the recipient. Swapping them
     * in the call swaps them in the question.
     */
    public static String REALLY_SEND_TEXT = "Wirklich SMS '%s' an '%s' senden?";
    public static String RECIPE = "rezept";
    public static String RECIPIENT = "empfaenger";
    public static String RECORDING_AUDIO = "Audioaufnahme...";
    public static String RECORDING_DELETED = "Aufnahme geloescht";
    /**
     * Query parameter name including "=". The parameter value is appended directly after it.
     */
    public static String REFERRER = "referrer=";
    public static String REFRESH = "aktualisieren";
    public static String RELOAD = "neu laden";
    /**
     * Word stem without an ending, so it is a substring of "erinnere", "erinnern" and
     * "erinnerung". Adding an ending would stop it matching the other forms.
     */
    public static String REMEMBER = "erinner";
    public static String REMEMBER_THAT = "erinnere";
    public static String REMEMBER_TO = "denke daran ";
    /**
     * Same stem as REMEMBER, with the same reason for leaving off the ending.
     */
    public static String REMIND = "erinner";
    public static String REMINDER = "erinnerung: ";
    public static String REMINDERNR = "reminderNr";
    public static String REMINDERS = "erinnerungen";
    public static String REMIND_ME = "erinnere mich ";
    public static String REMIND_ME_THAT = "daran erinnern";
    public static String REMIND_ME_TO = "erinnern mich daran";
    public static String REMOVE_ALL = "entferne alle";
    public static String REMOVE_EVERYTHING = "entferne alles";
    public static String REPEAT = "Sprechen";
    /**
     * A code fragment, not language text. Its spaces and parentheses are significant.
     */
    public static String REPLACE = ") .replace(";
    public static String REPLY = "antwort";
    public static String RESTORE = "wiederherstellen";
    public static String RESUME = "weiter";
    public static String RETRY = "Sprechen";
    public static String REVERSE = "umgekehrte";
    public static String REVERT = "rueckgaengig";
    /**
     * Appended to a statement to turn it into a question, so it starts with "; " rather than a
     * capital.
     */
    public static String RIGHT0 = "; richtig?";
    public static String RIGHT = "Recht";
    public static String RING = "ring";
    public static String RINGER = "rufton";
    public static String RINGING = "klingeln";
    public static String ROUNDTRIP = "hin-und rueckreise";
    /**
     * iCalendar recurrence-rule property name. It is a key, not display text, so it is not
     * translated.
     */
    public static String RRULE = "rrule";
    /**
     * Regular-expression pattern. Group 1 captures what follows "nicht", up to the trailing space,
     * which is part of the pattern.
     */
    public static String SAID__AND_NOT = "sagte. * [und]? nicht (.*) ";
    public static String SAVE0 = "speichern";
    public static String SAVE_THE_CURRENT_IMAGE_TO_YOUR_SDCARD_BY_SAYING_SAVE_IMAGE = "Speichern Sie das aktuelle Bild zu Ihrer Sdcard mit den Worten: 'Bild' speichern";
    /**
     * Opens a single quote around the phrase the user should say. The appended text supplies the
     * rest of that phrase.
     */
    public static String SAY_HEY = "Sag 'Hey ";
    public static String SCAN = "scan";
    public static String SCAN_BAR_CODES_ASK_FOR_MY_VERSION_DO_A_BILLION = "Scannen von Barcodes; Frage nach meine Version; eine Milliarde Dinge tun!";
    public static String SEARCH0 = "suche";
    public static String SEARCHING_CONTACT = "Suche Kontakt...";
    public static String SEARCHING_CONTACTS = "Kontakte suchen";
    /**
     * Starts with ".  " so that appending it closes the preceding sentence.
     */
    public static String SEARCHING_THE_INTERNETS = ".  Durchsuchen des Internets...";
    public static String SEARCH_GOOGLE = "Google-Suche:";
    public static String SEARCH_QUESTIONS_ON_QUORA = "Suche Fragen auf Quora";
    public static String SEARCH_RECIPES_LYRICS_EBAY_AND_MANY_OTHER_SITES = "Suche Rezepte; Texte; Ebay und vielen anderen Seiten!";
    /**
     * Leading space separates it from the number it follows, e.g. "30 sekunden".
     */
    public static String SECONDS = " sekunden";
    public static String SEND = "senden";
    public static String SENDEN = " senden?";
    /**
     * Opens a single quote that the text appended after it is expected to close.
     */
    public static String SENDING = "Senden '";
    public static String SEND_IT = "schicke es";
    public static String SEND_MESSAGE_TO = "Nachricht an ";
    /**
     * "+" stands for a space, as in URL query encoding.
     */
    public static String SEND_THAT = "send+dies";
    public static String SEND_THIS = "send+das";
    public static String SEND_THE_CURRENT_IMAGE_TO_A_FRIEND = "das aktuelle Bild an einen Freund senden";
    public static String SEND_VOICE_EMAILS = "ton eMails senden";
    public static String SENT = "gesendet";
    public static String SENTIMENT = "stimmung";
    public static String SET = "stelle";
    public static String SETTING = "einstellungen";
    public static String SETTINGS0 = "Einstellungen";
    public static String SET_SCREEN_BRIGHTNESS_TO_LOW_HIGH_OR_AUTOMATIC = "Stellen Sie Bildschirmhelligkeit auf niedrig; hoch oder automatisch";
    public static String SHALL_I_REMIND_YOU_ON = "Soll ich Sie erinnern ";
    public static String SHALL_I_REMIND_YOU_TODAY_AT = "Soll ich Sie heute daran erinnern ";
    public static String SHALL_I_REMIND_YOU_TOMORROW_AT = "Soll ich Sie morgen daran erinnern ";
    public static String SHARED = "geteilt";
    public static String SHARED_IMAGE = "Gemeinsam genutztes Bild";
    public static String SHARE_MESSAGES_WITH_THE_WORLD = "Freigeben von Nachrichten mit der Welt";
    public static String SHARE_THIS = "Teile dies:";
    public static String SHE = "sie";
    public static String SHOP = "geschaeft";
    public static String SHOPPING = "einkaufen";
    /**
     * One %s argument: the contact to call.
     */
    public static String SHOULD_I_REALLY_CALL = "Soll ich wirklich %s anrufen?";
    public static String SHOULD_I_REALLY_EMAIL = "Sollte ich wirklich ein e-Mail an %s schreiben?";
    public static String SHOULD_I_REALLY_VOICEMAIL = "Sollte ich wirklich voicemailen ";
    public static String SHOW0 = "zeig";
    public static String SHOWING_PICURL = "PicUrl anzeigen ";
    public static String SHOWTIME = "showtime";
    public static String SHTML = ".shtml";
    public static String SIGN = "zeichen";
    public static String SINUS = "sinus";
    public static String SKYPE = "skype";
    public static String SLASH = "schraegstrich";
    public static String SLOW = "langsam";
    public static String SLOWER = "langsamer";
    public static String SLOWLY = "langsam";
    public static String SMALL = "kleine";
    public static String SMALLER = "kleinere";
    public static String SMILE = "laecheln";
    public static String SMS = "sms";
    /**
     * Android key for the body of an SMS intent. It is left untranslated because the receiver
     * looks it up by this exact name.
     */
    public static String SMS_BODY = "sms_body";
    public static String SO = "damit";
    public static String SO_REMINDER = "erinnerung";
    public static String SO_YOU_ARE = "Soso, Du bist also ";
    public static String SOME0 = " einige ";
    public static String SOMETHING = "etwas";
    public static String SONG = "song";
    public static String SORRY = "Tut mir Leid";
    public static String SORRY_I_CANT_ACCESS_YOUR_CONTACTS = "Leider kann ich nicht auf Ihre Kontakte zugreifen";
    public static String SOUND = "ton";
    public static String SOUNDS_LIKE = " klingt wie ";
    public static String SOWIE = " sowie ";
    public static String SPACE = " space ";
    public static String SPAET = "spaet";
    public static String SPEAK_YOUR_MESSAGE_NSTOP_BY_TOUCHING_THE_SCREEN = "Sprechen Sie Ihre Nachricht... \nStop durch Beruehrung des Bildschirms!";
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
    public static String SUPPORTPANNOUSNET = "support@mail.example";
    public static String SYNONYM = "synonym";
    /**
     * Regular-expression pattern. Group 1 captures the text before " synonym fuer"; anything after
     * it is accepted and not captured.
     */
    public static String SYNONYMOUS_FOR = "(.*) synonym fuer .*";
    public static String S_FRIEND_IS = "s freund ist";
    public static String S_SPOUSE_IS = "s partner ist";
    public static String TAG = "tag";
    public static String TAKE_AWAY = "Mitnehmen";
    public static String TALK = "sprechen";
    public static String TAP_TO_SPEAK = "Tippen zum Sprechen";
    /**
     * URI scheme prefix. The phone number is appended with no separator, so no space may follow
     * the colon.
     */
    public static String TEL = "tel:";
    public static String TELL_ME_TO_PAINT_IMAGES_FOR_YOU_SAY_DRAW_A_FOREST = "sagen Sie mir; Bilder fuer Sie zu malen. Sagen; zeichnen Sie eine Gesamtstruktur mit Kaninchen...";
    public static String TELL_ME_TO_SPEAK_LOUDER_OR_SHUT_UP = "sagen Sie mir zu reden lauter or shut up";
    public static String TEXT = "text";
    /**
     * MIME type, kept verbatim. A translated value would not be recognised as a content type.
     */
    public static String TEXTPLAIN = "text/plain";
    /**
     * Ordinal suffix appended to a number, e.g. 3 + "te " gives "3te ". The trailing space
     * separates it from the next word.
     */
    public static String TH = "te ";
    public static String THANKS = "Vielen Dank";
    public static String THANKS0 = "Vielen Dank!";
    public static String THANKS_FOR_TRYING_OUT_THIS_PROGRAM = "Vielen Dank fuers Programm ausprobieren.";
    public static String THANK_YOU = "Vielen Dank";
    public static String THAT = "das";
    /**
     * Padded with spaces for the same reason as UND.
     */
    public static String THE = " die ";
    public static String THERE_I_AM_AGAIN = "Da bin ich wieder.";
    public static String THESE_KEYWORDS_ARE_ASSOCIATED_WITH = "Diese Schluesselwoerter zugeordnet sind ";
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
    public static String TOGGLING = "umschalten ";
    public static String TOLD_YOU = "sagte Sie";
    public static String TONIGHT = "heute abend";
    public static String TOO = "auch";
    public static String TOO_FAST = "zu schnell";
    public static String TOO_SLOW = "zu langsam";
    public static String TOPIC = "thema";
    public static String TOUR_OF = "stadtfuehrung";
    public static String TO_WAKE_HER_UP = "' um Sie aufzuwecken";
    public static String TRAVEL = "reise";
    public static String TRAVEL_SAFELY = "Reise sicher!";
    public static String TRY = "versuch";
    public static String TRYING_TO_MATCH_CONTACT = "Versuche Kontakt zu finden: ";
    public static String TRY_SOME_COMPLICATED_MATH_QUESTIONS = "versuchen Sie einige komplizierte mathematische Fragen";
    public static String TRY_TO = "versuchen Sie ";
    public static String TURN_BLUETOOTH_ON_OR_OFF = "Aktivieren oder Deaktivieren Sie bluetooth";
    public static String TWEET_TWEET = "Tweet tweet";
    public static String UHRZEIT = "uhrzeit";
    /**
     * The surrounding spaces are part of the value. Trimming them would join words when this is
     * concatenated. In a substring search, trimming would also let it match inside longer words.
     */
    public static String UND = " und ";
    public static String UNDER = " unter ";
    public static String UNDO = "rueckgaengig";
    public static String UNINSTALL = "deinstallieren";
    public static String UNSET = "nicht gesetzt";
    public static String UPDATE = "update";
    public static String URL = "url";
    /**
     * Currency code, kept as the ISO code rather than translated.
     */
    public static String USD = "USD";
    public static String USE_ACCESSIBILITY = "Use_Accessibility";
    public static String US_A_LOT = "uns viel";
    /**
     * Charset name passed as an identifier, not shown to the user, so it must stay exactly as
     * written.
     */
    public static String UTF8 = "UTF8";
    public static String VACATION = "urlaub";
    public static String VERY = "sehr";
    public static String VERY_FAST = "sehr schnell";
    public static String VERY_HIGH = "sehr hoch";
    public static String VERY_LOW = "sehr gering";
    public static String VERY_SLOW = "sehr langsam";
    public static String VERY_SLOWLY = "sehr langsam";
    public static String VIA = "ueber ";
    public static String VIDEO = "video";
    public static String VIEW = "ansicht";
    public static String VOICE = "stimme";
    public static String VOICEMAIL = "voicemail";
    public static String VOICE_ACTION_REMINDERN = "Erinnerung\n";
    public static String VOICE_MAIL = "Voice-mail";
    public static String VOICE_MESSAGE = "Sprachnachricht";
    public static String VOICE_PAINTING = "Stimmen Malerei";
    public static String VOLUME_IS_NOW_AT = "Lautstaerke ist nun auf ";
    public static String WAKE = "weck";
    public static String WAS = "war";
    public static String WEITERE = "weitere";
    public static String WELCOME_BACK = "Willkommen zurueck ";
    public static String WELL = "Gut";
    public static String WEM_SOLL_ICH_DIE_NACHRICHT_SENDEN_ = "Wem soll ich die Nachricht senden?";
    /**
     * In a whole-string regular-expression match, the trailing ".*" accepts any text after "was".
     */
    public static String WHAT = "was.*";
    public static String WHAT_ABOUT = "und wie ist es";
    public static String WHAT_A_MASTERPIECE = "Was fuer ein Meisterwerk";
    public static String WHAT_CAN_YOU_TEACH_ME_TODAY = "Was koennen Sie mir heute beibringen?";
    public static String WHAT_DID_YOU_MEAN = " Was meinst du?";
    public static String WHAT_DOES = "was tut";
    public static String WHAT_HAVE_YOU_BEEN_DOING = "Was haben Sie getan?";
    public static String WHAT_IS_YOUR_NAME = "Wie heissen Sie?";
    public static String WHAT_I_SAID = "was ich sagte";
    public static String WHAT_LANGUAGES = "welche sprachen";
    public static String WHAT_SHOULD_I_REMIND = "Woran soll ich Sie erinnern?";
    /**
     * One %s argument: the person the message is for.
     */
    public static String WHAT_SHOULD_I_TELL = "Was soll ich %s sagen?";
    public static String WHAT_SHOULD_THE_EVENT_BE_ABOUT = "Was soll das Ereignis sein?";
    public static String WHAT_VERSION = "welche version";
    public static String WHAT_WAS_THAT_NAME_AGAIN = "Was war der Name nochmal?";
    public static String WHAT_YOU_SAID = "was du gesagt hast";
    public static String WHEN = "wenn";
    public static String WHENEVER_I_SAY = "wann immer ich sage";
    public static String WHEN_I_SAY = "wenn ich sage";
    public static String WHEN_I_SAY_MY_BEST_BUDDY_I_MEAN = "Ich meine wenn ich sage; dass mein besten Freund Karl";
    /**
     * Regular-expression pattern. Group 1 captures the phrase between "wenn ich sage " and " meine
     * ich".
     */
    public static String WHEN_I_SAY__I_MEAN = "wenn ich sage (.*) meine ich";
    public static String WHEN_SHOULD_I_REMIND = "Wann sollte ich Sie daran erinnern?";
    public static String WHEN_SHOULD_I_WAKE = "Wann sollte ich Sie aufwecken?";
    public static String WHEN_SHOULD_THE_EVENT_BE = "Wann soll das Ereignis sein?";
    public static String WHICH_LANGUAGES = "welche Sprachen";
    public static String WHICH_SIGN_ARE_YOU = "Welches Sternzeichen sind Sie?";
    /**
     * In a whole-string regular-expression match, the trailing ".*" accepts any text after "wer".
     */
    public static String WHO = "wer.*";
    public static String WHOLE_DAY = "ganzen Tag";
    public static String WHOM_EXACTLY = "Wen genau?";
    public static String WHOM_FOR = "die fuer";
    public static String WHOM_SHOULD_I_SEND = "Wem soll ich die Nachricht senden?";
    public static String WIFE = "frau";
    public static String WIFEY = "gattin";
    public static String WIFI_IS_OFF = "WiFi ist deaktiviert";
    public static String WIFI_IS_ON = "WiFi ist aktiviert";
    public static String WIFI_OFF = "WiFi deaktiviert";
    public static String WIFI_ON = "WiFi ermoeglichten";
    public static String WIKIPEDIA = "wikipedia";
    public static String WIND = "wind";
    /**
     * Opens a single quote that the text appended after it is expected to close.
     */
    public static String WIRKLICH = "Wirklich '";
    /**
     * Padded with spaces for the same reason as UND.
     */
    public static String WITH = " mit ";
    public static String WITHOUT = "ohne";
    public static String WOLFRAM = "wolfram";
    public static String WORD = "wort";
    public static String WORDNET = "wordnet";
    public static String WORK = "arbeit";
    public static String WRONG = "Falsch";
    public static String YEAR = "jahr";
    public static String YELLOW = "gelb";
    public static String YES = "Ja";
    public static String YIPPEE = "Hurra";
    public static String YIPPEE_WE_DID_IT = "Hurra; haben wir es geschafft!";
    public static String YOU = "sie";
    public static String YOUR = "ihre";
    public static String YOURSELF = "selbst";
    public static String YOUR_MESSAGE_IS_ON_ITS_WAY = "Ihre Nachricht ist auf dem Weg!";
    public static String YOUR_POSTED_ON_FACEBOOK = "Ihr geschriebenes auf Facebook:";
    public static String YOU_ARE = "Sie sind ";
    public static String YOU_CAN = "Sie koennen ";
    /**
     * One %s argument: the gallery folder name.
     */
    public static String YOU_CAN_SAY_VIEW_GALLERY_TO_SEE_IT_LATER_UNDER_THE = "'Galerie ansehen' sagen, um es spaeter im Ordner %s";
    public static String YOU_CAN_SEND_IT_VIA_EMAIL_LATER = "Sie koennen es spaeter per e-Mail senden.";
    public static String YOU_DIDNT_CREATE_AN_ALARM_OR_EVENT_YET = "Sie haben noch keinen Alarm oder Ereignis erstellt.";
    public static String YOU_DIDNT_FIND_A_PICTURE = "Sie haben ein Bild noch zu finden!";

}
