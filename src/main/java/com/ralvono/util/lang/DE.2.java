package com.ralvono.util.lang;

/**
 * German string table. Static fields are never overridden, only hidden: DE.X reads the value
 * declared here and EN.X reads EN's, whatever object is at hand. A name not declared here still
 * resolves through DE to EN's field. None of the fields are final, so assigning one at runtime
 * changes it for every later reader.
 */
public class DE extends EN{

    public static String HELP_STANDBY = "say 'go to sleep' to put me on standby";
    public static String HELP_BACKGROUND = "'Set dies als Hintergrundbild' sagen; mein Aussehen zu aendern";
    public static String HELP_AMAZON = "Shop fuer Amazon fuer akustische Buecher";
    public static String HELP_GoogleSearch = "sagen Sie 'Google fuer Yadi Yada'; um die Web-Suche";
    public static String HELP_UrlJumper = "sagen Sie eine Url; um es zu springen";
    public static String HELP_LanguageSwitcher = "sagen Sie 'Deutsch' Chat in Deutsch";
    public static String HELP_Self = "'back to Homescreen'sagen Sie; wenn Sie nicht; um mehr Bilder zu sehen moechten";
    public static String HELP_Shaker = "sagen 'Schuettle es Baby' um zu erhalten; einige Bewegung";
    public static String HELP_Repeater = "Falls Sie verhoert; was ich gesagt habe sagen Sie 'Bitte wiederholen'";
    public static String HELP_CORRECTOR = "Sagen Sie 'richtig; dass'Wenn ich Sie verhoert";
    public static String HELP_Twitterer = " sagen 'twitter; dass' Ihre letzte Botschaft an die Welt ausgestrahlt";
    public static String HELP_Shower = "sagen 'Bild Sonnenuntergang' zu einem Vollbild-Panorama";
    public static String HELP_Sourcer = "sagen 'anzeigen Quelle' zu sehen; wo das aktuelle Bild oder die Daten von kommt";
    public static String HELP_Music = "'spielen Musik von Bach' sagen; um Ihre lokalen Songs zu hoeren";
    public static String HELP_News = "\nachrichten ueber Barack Obama' sagen; um das neueste Update Info erhalten";
    public static String HELP_Map = "sagen 'wo Berlin Mitte ist' oder 'Karte von Portishead'auf um eine Karte zu sehen";
    public static String HELP_Navigation = "sagen \navigieren nach Alaska' um Richtungen zu Ihrem naechsten Ziel zu erhalten";
    public static String HELP_Voice = "sagen Sie 'langsamer sprechen'; wenn ich zu schnell fuer Sie bin";
    public static String HELP_SETTINGS = "Springen Sie auf alle Arten von Systemeinstellungen";
    public static String HELP_Wallpaper = "sagen Sie 'Speichern dies als meine Tapete'";
    public static String HELP_DidYouKnow = "'Was kann ich sagen' sagen zu einen Hinweis fuer ein neues Feature";
    public static String HELP_History = "sagen Sie 'Verlauf loeschen' um mich fast alles vergessen; sagte Sie";
    public static String HELP_Translator = " 'was ich gerade gesagt; ins Spanische uebersetzen' sagen zu Sofortuebersetzung";
    public static String HELP_Name = "'Mein Name ist John Doe' sagen; Ihren Namen zu korrigieren";
    public static String HELP_SMS = "'Text Maria; dass ich sie lieben' sagen; sofort eine SMS schicken";
    public static String HELP_Email = "sagen 'email; die an Maria' zu komponieren eine Email mit dem aktuellen Inhalt";
    public static String HELP_Reminder = "sagen 'wake up Montag am 08' oder 'erinnern mich abholen Maria in 30 Minuten'";
    /**
     * Ends with an opening quote that IN_ORDER_TO_MAKE_A_CHOICE closes with its leading quote, so
     * the choices go between the two.
     */
    public static String HELP_Choice = "sagen Sie eine der '";
    public static String HELP_Confirmation = "sagen Sie 'Ja' oder \nein'; um eine Frage bestaetigen";
    public static String HELP_Recorder = "sagen; 'Record Audio' Stimme Notizen.";
    public static String HELP_Paginator = "sagen Sie 'weiter' oder 'zurueck' um zum naechsten Element zu navigieren. oder nutzen Sie einfach Ihre Finger Swipe";
    public static String HELP_Wiki = " 'definieren Glueck' sagen zu hoeren ein Wikipedia-Eintrag";

    public static String HELP_TESTING = "Testen";
    public static String HELP_MarketPlace = "sagen Sie 'Install Adobe Reader' oder 'aktualisieren'; um auf den Markt";
    public static String HELP_CONTACT = "Sagen 'offenen Kontakt John Doe' um diesen Kontakt zu sehen";
    public static String HELP_Sounds = "sagen";
    public static String HELP_COLORS = "Sie koennen meine Farbe aendern; wenn Sie es wuenschen!";
    public static String HELP_Synonyms = "sagen Sie 'meine Frau Laureen'";
    public static String HELP_Wolfram = "loese komplizierte Mathematische Probleme";


    public static String HELP_ALIAS = "Versuchen Sie einige Dressur: 'wenn ich; sitzen sage Sie schnurren'";
    public static String HELP_CALCULATIONS = "fordern Sie die Quadratwurzel von pi";
    public static String HELP_BATTERY = "Sagen 'wie Ihr Status ist'; Batterie-Niveau Fragen";
    public static String HELP_TETHER = "Sagen Sie 'Anbindehaltung zu Setup ein Wifi-Hotspot aktivieren'";
    public static String HELP_APPLICATIONS = "Sagen Sie 'Start Browser' oder starten jede moegliche andere app";
    public static String HELP_CALL = "Sagen 'Aufruf John Doe' um einen Anruf zu starten";
    public static String HELP_CAMERA1 = "Sagen; \nehmen Sie ein Foto' um ein Bild zu machen";
    public static String HELP_CAMERA2 = "Sagen ' eine Video' um einen Film zu erstellen";
    public static String HELP_CLIPPER = "Sagen Sie 'Bild kopieren' oder 'Einfuegen' Zwischenablage verwenden";
    public static String HELP_Dictator = "sagen 'chat mit Peter auf Russisch' zu uebersetzten unterhalten";
    public static String HELP_Quitter = "sagen 'Schliessen dieser Anwendung' verlassen";
    public static String HELP_Stopper = "sagen Sie; Ihre aktuelle Aktivitaet abzubrechen ' stop'";
    public static String HELP_Video = " sagen 'video von Schnarchen Katzen' zu einigen visuellen Unterhaltung";
    /**
     * Same text as HELP_Video. The two are separate fields, so editing one leaves the other
     * unchanged.
     */
    public static String HELP_VideoSearch = "sagen 'video von Schnarchen Katzen' zu einigen visuellen Unterhaltung";

    /**
     * Many of the short words from here on are lowercase, while the reply sentences keep normal
     * capitalisation.
     */
    public static String HER = "ihr";
    public static String HEY = "hey";
    public static String HI0 = "hallo";
    public static String HIDE = "ausblenden";
    public static String HIGH = "hoch";
    public static String HIGHER = "hoeher";
    public static String HIM = "ihm";
    /**
     * The \n escapes put real line breaks into the text, here a blank line after the greeting.
     */
    public static String HINNCHECK_OUT_VOICE_ACTIONS_FOR_ANDROIDN_YOU_CAN_TALK_TO_YOUR_PHONE_AND_ASK_IT_PRETTY_MUCH_ANYTHINGN = "Hallo; \n\nVoice Aktionen fuer Android. \n Sie koennen mit Ihrem Telefon sprechen und es bitten, so gut wie alles zu tun\n";
    public static String HINNTHIS_VOICE_MESSAGE_WAS_SENT_VIA_VOICE_ACTIONSNJUST_LISTEN_TO_ITNN = "Hallo \n\nDiese Sprachnachricht wurde  ueber Voice Aktions gesendet";
    public static String HIN_I_WANT_TO_CHAT_WITH_YOU_VIA_BABEL_CHATN = "Hallo; \n ich moechte mit Ihnen chatten ueber Babel Chat. \n";
    public static String HI_ = "hi_";
    public static String HI_HOW_ARE_YOU_CALLED = "Hallo wie heissen Sie?";
    public static String HI_HOW_CAN_I_CALL = "Anrufen Hallo; wie kann ich Sie?";
    /**
     * Ends with two newlines, so whatever is appended starts after a blank line.
     */
    public static String HI_PANNOUSNN = "Hallo Acme; \n\n";
    public static String HI_WHAT_IS_YOUR_DEAR_NAME = "Hallo! Was ist Ihr lieber Name?";
    /**
     * In java.text.SimpleDateFormat syntax, h is the 1-12 hour, mm the zero-padded minute and aa
     * the AM/PM marker. The colon and spaces are literals, so 20:05 gives "8: 05" followed by the
     * marker.
     */
    public static String HMM_AA = "h: mm aa";
    /**
     * The trailing space separates this prefix from whatever is appended to it.
     */
    public static String HM_ARE_YOU_NOT = "HM; sind Sie nicht ";
    public static String HM_I_THOUGHT_YOUR_NAME_IS = "HM; dachte ich; dass Ihr Name ist";
    public static String HM_I_THOUGHT_YOU_ARE = "HM; dachte ich; dass Sie ";
    public static String HOCH = "hoch";
    public static String HOLD_ON_I_AM = "Halten Sie auf; ich zaehle...";
    public static String HOLIDAY = "urlaub";
    public static String HOME = "home";
    public static String HOME_SWEET_HOME = "Home sweet home";
    public static String HOROSCOPE = "horoskop";
    /**
     * The leading space lets it follow a number directly: 3 + HOURS gives "3 stunden". MINUTES
     * works the same way.
     */
    public static String HOURS = " stunden";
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
    public static String HTTP = "http";
    /**
     * The URL prefixes below end in "=", "?", "/" or "#q=", so a term is appended to them. Spaces
     * and reserved characters in that term need URL encoding before it is appended.
     */
    public static String HTTPALLRECIPESCOMSEARCHRECIPESASPXWITHTERM = "http://AllRecipes.com/Search/Recipes.aspx?WithTerm =";
    public static String HTTPENWIKIPEDIAORGWIKI = "http://en.wikipedia.org/wiki/";
    public static String HTTPEVENTFULCOMEVENTSQ = "http://eventful.com/events?q=";
    public static String HTTPEXPEDIACOM = "http://expedia.com";
    public static String HTTPFOXNEWSCOM = "http://foxnews.com";
    public static String HTTPPANNOUSNETMESSAGETXT = "http://acme.example/message.txt";
    public static String HTTPPANNOUSNETVOICEACTIONSHTML = "http://acme.example/voiceactions.html";
    public static String HTTPSEARCHEBAYCOMSEARCHSEARCHDLLSATITLE = "http://search.ebay.com/search/search.dll?";
    public static String HTTPWWWAMAZONCOM = "http://www.amazon.com";
    public static String HTTPWWWAMAZONCOMSURLSEARCHALIAS3DAPSFIELDKEYWORDS = "http://www.Amazon.com/s/?";
    public static String HTTPWWWBORDERSCOMONLINESTORESEARCHRESULTSKEYWORD = "http://www.Borders.com/Online/Store/searchresults?Keyword=";
    public static String HTTPWWWCRAIGSLISTCOM = "http://www.craigslist.com";
    public static String HTTPWWWGOOGLECOMMOVIESHLENNEAR = "http://www.google.com/movies?";
    public static String HTTPWWWLYRICSCOMSEARCHPHPKEYWORD = "http://www.lyrics.com/search.php?keyword=";
    public static String HTTPWWWMETROLYRICSCOMSEARCHPHPSEARCH = "http://www.metrolyrics.com/search.php?search=";
    public static String HTTPWWWWOLFRAMALPHACOMINPUTI = "http://www.wolframalpha.com/input/?l=";
    public static String HTTPWWWWORDNETONLINECOM = "http://www.wordnet-online.com/";
    public static String HTTPWWWYUMMLYCOMRECIPESQ = "http://www.yummly.com/recipes/#q=";
    public static String HUGE = "riesige";
    public static String HUMIDITY = "luftfeuchtigkeit";
    public static String HUSBAND = "mann";
    /**
     * MIME type wildcard that covers every image subtype.
     */
    public static String IMAGE = "image/*";
    public static String IMAGES = "/images/";
    public static String IMAGE_SAVED = "Bild gespeichert!";
    public static String IMAGE_SAVED_YOU_CAN_FIND_IT_IN_YOUR_GALLERY = "Bild gespeichert. Du findest es in deiner Galerie";
    public static String IMMEDIATELY = "sofort";
    public static String IN = "in";
    public static String INCOMING = "eingehende";
    public static String INCREASE = "erhoehen";
    public static String INSERT = "einfuegen";
    public static String INVALID_SECONDS = "Ungueltige Sekunden!";
    public static String INVALID_SECONDS_OFF_BY = "Ungueltige Sekunden weg von ";
    public static String INVERSE = "invertiert";
    public static String INVERT = "invertieren";
    public static String IN_ORDER_TO_MAKE_A_CHOICE = "' um eine Wahl zu treffen";
    /**
     * Regular-expression tail; ".*" accepts anything after "dollar".
     */
    public static String IN_USD = " in dollar.*";
    public static String IS = "ist";
    /**
     * In regular-expression syntax, group 1 captures the text before " ist alias fuer". The
     * sibling patterns below follow the same shape with their own phrase.
     */
    public static String IS_ALIAS_FOR = "(.*) ist alias fuer. *";
    public static String IS_ALSO_CALLED = "(.*) nennt man auch. *";
    public static String IS_AN_ALIAS_FOR = "(.*) ist ein alias fuer. *";
    public static String IS_A_SYNONYM_FOR = "(.*) ist ein synonym fuer. *";
    public static String IS_FRIENDS_WITH = " ist befreundet mit";
    public static String IS_GETTING_BORING = " wird immer langweiliger!";
    public static String IS_MARRIED_TO = " ist verheiratet mit";
    /**
     * Group 1 captures everything after "ist mein ". The leading ".*" takes whatever precedes it.
     */
    public static String IS_MY = ".* ist mein (.*)";
    /**
     * Here the capture group follows the phrase, so group 1 is the text after "ist synonym fuer ".
     */
    public static String IS_SYNONYMOUS_FOR = ". * ist synonym fuer (.*)";
    public static String IS_SYNONYM_FOR = "(.*) ist synonym fuer. *";
    /**
     * Spaces on both sides, so it can sit between two words without extra padding.
     */
    public static String IT = " es ";
    public static String IT_IS = "Es ist ";
    public static String IT_IS_CURRENTLY = "Es ist derzeit ";
    public static String IT_WILL_BE = " es wird ";
    public static String I_AM_A_BIT = "Ich bin jetzt ein bisschen verwirrt. Sie sind nicht ";
    public static String I_AM_GLAD_I_GOT = "Ich bin froh dass ich Recht hatte.";
    public static String I_AM_GLAD_TO_SEE_YOU = "Ich bin froh Sie zu sehen.";
    public static String I_AM_HAPPY_TO_SEE_YOU = "Ich bin gluecklich Sie zu sehen.";
    public static String I_AM_NOT = "Ich bin nicht ";
    public static String I_AM_NOT_CALLED = "Ich heisse nicht";
    public static String I_AM_SO_GLAD = "Ich bin so froh.";
    public static String I_AM_SO_GLAD_TO_MEET_YOU = "Ich bin so froh Dich zu treffen; ";
    public static String I_BELIEVE_BY = "Ich glaube mit ";
    public static String I_BELIEVE_YOU_ARE = "Ich glaube Du bist ";
    public static String I_CAN_READ_THE_NEWS_LAUCH_APPLICATIONS_SEND_EMAIL_TEXT_MESSAGES_SEARCH_IMAGES_APPS_AND_PLACES_TRANSLATE_AND_DO_MUCH_MORE_FOR_YOU = "Ich kann Nachrichten vorlesen;  SMS-Nachrichten und e-Mail senden; uebersetzen,  Bilder, Anwendungen und Orte finden und noch viel mehr!";
    public static String I_DID_NOT_SAY_HELLO_BUT_HALLO = "Ich habe nicht gesagt; aber Hallo hallo";
    public static String I_DID_NT_SAY = "ich sagte nicht";
    /**
     * "(.*?)" is lazy, so group 1 takes as little text as the rest of the pattern allows.
     */
    public static String I_DID_NT_SAY__BUT_I_SAID = "ich sagte nicht (.*?)[ sondern]?";
    public static String I_ENCOUNTERED_A_PROBLEM = "Problem beim Kurzmitteilung senden.";
    /**
     * The first group matches a run of zero or more prefix words, such as "einen " in "einen
     * wecker". Group 2 is always one noun from the second list, here "wecker". Of the prefix
     * alternatives, only "einen " carries its own trailing space.
     */
    public static String I_HAVEMAKECREATESETA_NEW_REMINDEREVENTAPPOINTMENTALARM = "(habe|hab|mach|erstelle|mache|stell|stelle|neue|neuen|ein|eine|einen )*(notiz|event|erinnerung|termin|date|meeting|alarm|wecker|weckruf)";
    /**
     * Same noun list as above with a shorter prefix list. "habe ich" is a two-word alternative.
     */
    public static String I_HAVEMAKECREATESET_A_NEW = "(habe ich|erstelle|mache|stell|stelle|neue|neuen|ein|eine|einen )*(notiz|event|erinnerung|termin|date|meeting|alarm|wecker|weckruf)";
    public static String I_KNEW_IT = "Ich wusste es;)";
    public static String I_KNOW_DEAR = "Ich weiss; meine Liebe ";
    public static String I_MEAN = "Ich meine";
    public static String I_SAID = "Ich habe gesagt";
    /**
     * Group 1 captures the text after "nicht ".
     */
    public static String I_SAID__AND_NOT = "gesagt. * [und]? nicht (.*)";
    public static String I_SPEAK_OVER_A_DOZEN = "Ich spreche ueber ein Dutzend Sprachen. Versuchen Sie selbst.";
    public static String I_WONT_POST_AN_EMPTY_MESSAGE_TO_FACEBOOK_SAY_POST_THIS_TO_FACEBOOK_HELLO_WORLD = "Ich wird keine leere Nachricht auf Facebook Posten. Sagen ' Post dies zu Facebook: Hallo Welt '";
    public static String JAHR = "jahr";
    public static String JEANCLAUDE = "Jean-Claude";
    public static String JOKE = "witz";
    public static String JUST = "nur ";
    public static String JUST_JIMBO = "nur jimbo";
    public static String KUNG_FU = "Kung fu";
    public static String LANDSCAPE = "landschaft";
    public static String LARGE = "grosse";
    public static String LARGER = "groessere";
    public static String LAUGHING = "lachen";
    public static String LETS_GO_SURFING = "let's go surfing";
    public static String LETS_SEE = "Mal sehen...";
    public static String LINK = "link";
    public static String LIST = "liste";
    public static String LISTEN = "hoer";
    public static String LISTENING_IN_BACKGROUND = "Hoere im Hintergrund zu...";
    public static String LISTENS = " plays...";
    public static String LOAD = "laden";
    public static String LOOKUP = "lookup";
    public static String LOW = "niedrige";
    public static String LOWER = "niedrigere";
    public static String LYRICS = "songtext";
    public static String MADE = "gemacht";
    public static String MAGENTA = "magenta";
    public static String MAIL = "email";
    public static String MAILTO = "mailto:";
    public static String MAIL_STARTED_WITH_VOICE_ACTIONSN = "E-Mail erschaffen mit Voice Actions\n";
    public static String MAKE = "mach";
    public static String MAKE_ME_READ_POEMS_TO_YOU = "mich Gedichte zu Ihnen zu lesen";
    /**
     * Same value as MULTIPLY. MONAT and MONTH, and MESSAGING and MESSAGING_, are likewise equal
     * but separate fields.
     */
    public static String MAL = "mal";
    public static String MAYBE_I_WILL_BE_ABLE_TO_HELP_YOU_WITH_THAT_AFTER_MY_NEXT_UPGRADE = "Vielleicht werde ich in der Lage sein, Ihnen dabei zu helfen; nach meinem naechsten Upgrade";
    public static String ME = "mich";
    public static String MEDIUM = "medium";
    public static String MEHR = "mehr";
    public static String MEOW = "miau";
    public static String MESSAGE = "nachricht";
    public static String MESSAGES = "nachrichten";
    public static String MESSAGE_SAVED = "Nachricht gespeichert: ";
    public static String MESSAGING = "Messaging";
    public static String MESSAGING_ = "Messaging";
    public static String MINUTES = " minuten";
    public static String MIOW = "miau";
    public static String MISSED = "verpasst";
    /**
     * Full month name in SimpleDateFormat syntax. The trailing space separates it from what
     * follows.
     */
    public static String MMMM = "MMMM ";
    public static String MMS = "mms";
    public static String MOBILE = "mobile";
    public static String MODEPITCH = "modepitch";
    public static String MODERATE = "moderate";
    public static String MODERATELY = "maessig";
    public static String MODIFY = "aendern";
    public static String MONAT = "monat";
    public static String MONTH = "monat";
    public static String MORE = "weitere";
    public static String MORNING = "morgen";
    public static String MOVIE = "film";
    public static String MOVIE_TIME = "Films Zeit";
    public static String MULTIPLIED = "multipliziert";
    public static String MULTIPLIED_BY = "multipliziert mit";
    public static String MULTIPLY = "mal";
    public static String MULTIPLY_BY = "multipliziert mit";
    public static String MUSIC = "musik";
    /**
     * The leading slash lets this be appended to a directory path that has no trailing separator.
     */
    public static String MUSICDB = "/music.db";
    public static String MUSIC_PAUSED = "Musik angehalten";
    public static String MY = "meine";
    public static String MYSELF = "mich";
    public static String MY_FIRSTNAME_IS = "mein vorname ist ";
    public static String MY_FRIEND_IS = "mein freund ist";
    public static String MY_LASTNAME_IS = "mein nachname ist ";
    public static String MY_NAME_IS = ". * mein name ist";
    public static String MY_NAME_IS_NOT = "ich heisse nicht";
    public static String MY_NICKNAME_IS = "mein kosename ist ";
    public static String MY_REAL_NAME_IS = "mein richtiger name ist ";
    public static String MY_REMINDER = "meine erinnerungen";
    /**
     * Group 1 captures the text after " von " plus any of the characters listed in the second
     * bracket. Square brackets here are character sets, not word lists.
     */
    public static String MY_S_NICKNAMEPSEUDOALIAS_IS = "[nick|spitz|vor|nach|geburts|kose|pseudo|alias|name| ]* von [mein|e|er]* (.*) [ist|lautet]+ ";
    /**
     * Group 1 captures the text between "mein" or "meine" and " heisst".
     */
    public static String MY_S_NICKNAME_IS = "mein[e]? (.*) heisst mit .*?name[n]? .*";
    /**
     * Group 1 captures the text between "mein" or "meine" and " ist", for example "frau".
     */
    public static String MY__IS = "mein[e]? (.*) ist. *";
    public static String MY__IS_CALLED = "mein[e]? (.*) heisst. *";
    public static String M_FRIENDS_WITH = ". * befreundet mit";
    public static String M_MARRIED_TO = ". * verheiratet mit";
    /**
     * HTML fragment that starts on a new line and leaves the href attribute open on a single
     * quote. The link target goes next.
     */
    public static String NA_HREF = "\n<a href ='";
    public static String NEAR = "in der naehe";
    public static String NEUES = "neues";
    public static String NEUIGKEITEN = "neuigkeiten";
    public static String NEW = "neu";
    public static String NEW_EMAILS = " neue emails";
    public static String NEW_TWEET = "Neuer Tweet";
    public static String NEXT = "naechst";
    public static String NEXT_DAY = "naechsten. *?tage";

    public static String NO = "nein";
    public static String NIX_PIX = "NIX pix ";
    public static String NICE_TO_SEE_YOU = "Schoen dich zu sehen.";
    public static String NICE_TO_MEET_YOU = "'Freut mich dich zu sehen.";
    public static String NICE = "schoen";
    public static String NICE0 = "Schoen";
    public static String NIGHT = "nacht";
    /**
     * Begins with "'>" to close an attribute opened by the preceding text, such as NA_HREF. It
     * then opens an img tag whose src value is left open on a single quote.
     */
    public static String NIMG_SRC = "'>\n<img src='";

    public static String LAST = "letzt";
}
