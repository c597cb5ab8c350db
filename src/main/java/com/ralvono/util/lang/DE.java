package com.ralvono.util.lang;

/**
 * German phrases and prompts.
 */
public class DE extends EN {
	/**
	 * Every field here is public, static and not final, so any code can reassign it at run time,
	 * and every later reader sees the new text. Static fields are not overridden. Where EN
	 * declares a field of the same name, DE.X and EN.X are separate values, and the class named in
	 * the access decides which one is read.
	 */
	public static String DEFINE = "definiere";
    public static String ACTION = "aktion";
    /**
     * Stored as a word stem without an ending, so one value is a prefix of several forms such as
     * "hinzufuegen" and "hinzufuegt". ALARM0, CHECKING, CLEAR and EINFUEG are stems too.
     */
    public static String ADD = "hinzufueg";
    public static String AGO = "vor";
    public static String ALARM0 = "weck";
    public static String ALARMS = "alarm";
    public static String ALARM_CANCELED = "Alarm abgebrochen";
    public static String ALIAS_FOLLOW = "Ich werde Ihren Befehl Folgen!";
    public static String ALL0 = "alle";
    /**
     * Unlike most neighbours, this value keeps its English camel-case spelling. DTEND, DTSTART,
     * HASALARM, EVENTLOCATION and DISPLAY_NAME are likewise untranslated.
     */
    public static String ALLDAY = "allDay";
    public static String ALL_ALARMS_CANCELED = "Alle Alarme abgebrochen";
    public static String ALL_DAY = "ganzen Tag";
    public static String ALPHA = "alpha";
    public static String ALTERNATIVES_FOR = "Alternativen fuer";
    public static String ALWAYS_CHECK_THE_MARKET_FOR_RECENT_CHANGES = "Ueberpruefe immer den Markt auf letzte Aenderungen.";
    /**
     * The leading space is part of the value, as are the spaces around AN, AND, AND_NOT, AT, EIN
     * and EINE. Trimming them changes any text built with these fields.
     */
    public static String AM = " bin";
    public static String AMAZON0 = "Solch eine unglaubliche Vielfalt an Moeglichkeiten!";
    public static String AMAZON = "amazon";
    public static String AM_I_AN_ANIMAL = "Bin ich ein Tier?";
    public static String AN = " ein ";
    public static String AND = " und ";
    public static String AND_I_RESPONDED = "   und ich antwortete ";
    public static String AND_NOT = " und nicht ";
    public static String ANOTHER = "ein weiterer";
    public static String ANY = "alle";
    public static String ARE = " sind";
    public static String ARE_YOU_INTERESTED_IN_SUPERFICIAL_THINGS_SUCH_AS_YOUR_HOROSCOPE = "Interessieren Sie sich fuer oberflaechlichen Dingen wie Ihr Horoskop?";
    public static String ASK_FOR_A_QUOTE = "fordern Sie ein Angebot ueber die Liebe";
    public static String ASK_FOR_CLEVERBOT_IF_YOU_GET_BORED = "Fragen Sie nach Cleverbot; wenn Sie gelangweilt";
    public static String ASK_FOR_RECENT_CHANGES = "Fragen Sie nach den letzten Aenderungen";
    public static String ASK_FOR_SIMPLE_FACTS_ABOUT_CELEBRITIES_AND_THE_WORLD = "Fragen Sie nach einfachen Tatsachen ueber Prominente und der Welt";
    public static String ASK_FOR_THE_DISTANCE_TO_THE_MOON_WHEN_BRITNEY_SPEARS_WAS_BORN___AND_MUCH_MORE = "Fragen Sie nach den Abstand zum Mond; wenn Britney Spears geboren... und vieles mehr!";
    public static String ASK_FOR_THE_FULL_FEATURE_LIST = "fordern Sie die vollstaendige Feature-Liste";
    public static String ASK_FOR_THE_WEATHER = "fordern Sie das Wetter";
    public static String ASK_WHEN_IS_MY_MEETING_WITH = "Fragen Sie; 'wann ist meine Begegnung mit'";
    public static String AS_SOON_AS_I = "Sobald ich";
    public static String AT = " bei ";
    public static String AT_CONTACT = "Kontakt";
    public static String AT_CONTEXT = "im Kontext";
    public static String AWESOME = "Prima";
    public static String A_M = "morgens";
    public static String BACKGROUND_ACCEPT = "Ich akzeptiere das aktuelle Bild als meine neue visuelle Darstellung.";
    public static String BACKGROUND_IMAGE = "BACKGROUND_IMAGE";
    public static String BACKGROUND_REMOVED = "Hintergrundbild entfernt!";
    public static String BACKWARD = "rueckwaerts";
    public static String BARCODE = "barcode";
    public static String BARK = "bell";
    public static String BARK_LIKE_A_DOG = "wie ein hund bellen";
    public static String BARK_LIKE_DOG = "wie ein hund";
    public static String BAR_CODE = "bar code";
    /**
     * Used as a java.util.Formatter pattern: %d takes one integer and %% prints a literal percent
     * sign. For 42 the result is "42 % Energie uebrig in meiner Batterie.". The %% must stay
     * doubled, because a single % would start another conversion and formatting would fail.
     */
    public static String BATTERY_ENERGY = "%d %% Energie uebrig in meiner Batterie.";
    /**
     * Same pattern rules as BATTERY_ENERGY; 42 gives "42 % Energie uebrig".
     */
    public static String BATTERY_ENERGY_SHORT = "%d %% Energie uebrig";
    public static String BATTERY_LOW = "Ich werde sehr hungrig!";
    public static String BATTERY_LOWISH = "Ich bekomme Hunger.";
    public static String BATTERY_OK = "Es geht mir gut.";
    public static String BATTERY_VERY_LOW = "Ich bin am verhungern! Bitte fuettern Sie mich Strom!";
    public static String BEAUTIFUL0 = "Schoen!";
    public static String BEAUTIFUL = "schoen";
    public static String BEFORE = "vor";
    public static String BLANK = "leer";
    public static String BLUETOOTH = "Bluetooth";
    public static String BLUETOOTH_OFF = "Bluetooth ist deaktiviert";
    public static String BLUETOOTH_ON = "Bluetooth ist aktiviert";
    public static String BODY = "koerper";
    public static String BOOK = "buch";
    public static String BORDERS = "grenzen";
    public static String BORN = " geboren";
    public static String BOT = "bot";
    public static String BOTNAME = "password";
    public static String BOTNAME_HAS_TO_BE_LONGER_THAN_15_CHARACTERS_TO_BE_USED_AS_LOGIN = "Password muss laenger als 15 Zeichen als Benutzername verwendet werden";
    public static String BRIDE = "braut";
    /**
     * Takes one integer argument; 80 gives "Helligkeit ist auf 80 %". Keep the %% doubled.
     */
    public static String BRIGHT_AT = "Helligkeit ist auf %d %%";
    public static String BRIGHT_AUTO = "Helligkeit wird automatisch festgelegt";
    public static String BUD = "knospe";
    public static String BUT = "aber";
    public static String BUY = "kaufen";
    public static String BY = "von";
    public static String BYE = "tschuess";
    /**
     * A regular expression, not display text. Group 1 captures the text between "durch " and "
     * ich", so a translation must stay a valid pattern with that group.
     */
    public static String BY__I_ALWAYS_MEAN = "durch (.*) ich [immer]? bedeuten. *";
    /**
     * Regular expression; group 1 captures whatever follows "ich meine ".
     */
    public static String BY__I_MEAN = "von. * ich meine (.*)";
    public static String CALENDAR = "kalender";
    public static String CALL = "anrufen";
    public static String CALLING = "anrufen ";
    public static String CALL_CANCELED = "Okay. Anruf abgebrochen.";
    /**
     * %s takes the name as one argument, so "Mama" gives "Rufen Sie Mama an!". CALL_MSG and
     * CALL_REALLY follow the same one-argument rule.
     */
    public static String CALL_DO = "Rufen Sie %s an!";
    public static String CALL_ERROR = "Leider kann ich nicht auf Ihre Kontakte zugreifen";
    public static String CALL_EXACTLY = "Wen genau?";
    public static String CALL_LOCAL = "Wollen Sie ein lokales Geschaeft suchen?";
    public static String CALL_MSG = "rufe %s an...";
    public static String CALL_NO = "OK; wird nicht angerufen.";
    public static String CALL_NO_MATCH = "Keine Uebereinstimmung in Ihren Kontakten.";
    public static String CALL_REALLY = "Soll ich wirklich %s anrufen?";
    public static String CANCEL = "abbrechen";
    public static String CANNOT_SHOW = "Kann nicht angezeigt werden ";
    public static String CARD = "karte";
    public static String CHANGE = "aendern";
    public static String CHANGE_MY_NAME = "meinen name aendern";
    public static String CHANGE_MY_NAME_TO_WHATEVER_YOU_WANT_BY_SAYING_YOUR_NAME_IS_JOHN_DOE = "Aendern Sie Mein Name; was auch immer Sie wollen mit den Worten 'Ihr Name ist John Doe'";
    public static String CHANGE_MY_NICKNAME = "meinen spitzname aendern";
    public static String CHAT = "Chatten";
	public static String CHAT1 = "Sie sagen; eine erste";
	public static String CHAT2 = "Don ' T be bedeuten";
	public static String CHAT3 = "Ich mag deinen Stil!";
	public static String CHAT5 = "Seliger werden Ihr Tag";
	public static String CHAT7 = "Ich werde dich nie verlassen";
	public static String CHAT8 = "Ich bin nur wenig Telefons.";
	public static String CHAT9 = "Es tut mir leid.";
	public static String CHAT10 = "Tamrin ist einer meiner schoensten Freunde";
	/**
	 * Each field ending in _Q holds a German phrase and is paired by number with the CHATn field
	 * above it.
	 */
	public static String CHAT10_Q = "tamrin";
	public static String CHAT11 = "Nur Ihr freundliches Telefon";
	public static String CHAT11_Q = "wer ist das";
	public static String CHAT12 = "Sie koennen den Markt fuer eine andere Stimme suchen.";
	public static String CHAT12_Q = "Aendern Sie Ihre Stimme";
	/**
	 * Same reply as CHAT12, reached through a different question.
	 */
	public static String CHAT13 = "Sie koennen den Markt fuer eine andere Stimme suchen.";
	public static String CHAT13_Q = "stimme aendern";
	public static String CHAT14 = "Sie sind vor einem freundlichen Telefon.";
	public static String CHAT14_Q = "wo ich bin";
	public static String CHAT15 = "Ich habe einige Funktionen die Sie ausprobieren moechten.";
	public static String CHAT15_Q = "was geht";
	public static String CHAT16 = "Bitte";
	public static String CHAT16_Q = "danke";
	public static String CHAT17 = "Rufen Sie mich 'Telefon'!";
	public static String CHAT17_Q = "dein name";
	public static String CHAT18 = "Ich liebe alle!";
	public static String CHAT18_Q = "liebe dich";
	public static String CHAT19 = "Ich bin fast nackt!";
	public static String CHAT19_Q = "traegst";
	public static String CHAT20 = "Ich bin fast Bareboned!";
	public static String CHAT20_Q = "verschleiss";
	public static String CHAT21 = "Cool, nett wahr?";
	public static String CHAT21_Q = "wow";
	/**
	 * The two distances agree, since 384403 km / 1.609344 km per mile ≈ 238857 miles. Change both
	 * together.
	 */
	public static String CHAT22 = "Die durchschnittliche Entfernung von der Erde zum Mond ist 384403 km oder 238857 Meilen";
	/**
	 * CHAT22 has four question fields, Q1 to Q4, in place of a single _Q.
	 */
	public static String CHAT22_Q1 = "weit";
	public static String CHAT22_Q2 = "distanz";
	public static String CHAT22_Q3 = "ferne";
	public static String CHAT22_Q4 = "mond";
	/**
	 * Each "\n" starts a new line, so the text shows as three lines. CHAT24 and CHAT25 hold the
	 * same text.
	 */
	public static String CHAT23 = "La la la. \n la li li Lu. \n la la la Lu!";
	public static String CHAT23_Q = "lala";
	public static String CHAT24 = "La la la. \n la li li Lu. \n la la la Lu!";
	public static String CHAT24_Q = "sing";
	public static String CHAT25 = "La la la. \n la li li Lu. \n la la la Lu!";
	public static String CHAT25_Q = "mir ein lied";
	public static String CHAT26 = "Ich liebe alle!";
	public static String CHAT26_Q = "liebst du mich";
	public static String CHAT27 = "Ich liebe alle!";
	public static String CHAT27_Q = "hasse dich";
	public static String CHAT28 = "Heute sehe ich eher faul aus.";
	public static String CHAT28_Q = "wie siehst du aus";
	public static String CHAT29 = "Ich bin geboren in diesem Jahr; aber mein Schoepfer war jahrelang schwanger!";
	public static String CHAT29_Q = "wie alt";
	public static String CHAT30 = "Ich mag alle!";
	public static String CHAT30_Q = "magst";
	/**
	 * Unlike every other CHATn pair, both the reply and its question are null, so code reading
	 * them gets null rather than text.
	 */
	public static String CHAT32 = null;
	public static String CHAT32_Q = null;
	public static String CHAT41 = "Er ist sicher groesser als 41!";
	public static String CHAT41_Q = "sinn des lebens";

    public static String CHAT_11 = "Ich mag jedes Element auf diesem Planeten ebenso viel!";
    public static String CHAT_ARE_YOU_THERE = "bist du da";
	public static String CHAT_FAVORITE = "favorite";
	public static String CHAT_GOOD = "gut";
	public static String CHAT_GOOD_MORNING = "guten morgen";
	public static String CHAT_OK = "Das ist OK. ";
	public static String CHAT_WELL = "gut gemacht";
	public static String CHAT_WHO_ARE_YOU = "wer bist du";
	public static String CHAT_WITH_ME = "rede mit mir";
    public static String CHECKING = "ueberpruef ";
    public static String CHILDREN = "kinder";
    /**
     * Takes one %s argument, as do CHOICE_CLICKED and CHOICE_NO_MATCH.
     */
    public static String CHOICE_CHOSEN = "%s ausgewaehlt!";
    public static String CHOICE_CLICKED = "%s geklickt!";
    public static String CHOICE_CLICK_FOR = "> Wahl Klicken Sie fuer die ";
    public static String CHOICE_NO_MATCH = "Keine Uebereinstimmung fuer %s";
    public static String CHOICE_SPOKEN_FOR = "Wahl > gesprochen ";
    public static String CHOSE = "Waehlen Sie";
    public static String CID = "cid";
    public static String CLEAN = "bereinigen";
    /**
     * CLEAR and DISABLE hold the same text but are separate fields, so editing one leaves the
     * other unchanged. The same holds for ALL0 and ANY, AGO and BEFORE, BY and FROM, and FART and
     * FURZ.
     */
    public static String CLEAR = "deaktivier";
    public static String CLICK = "klick";
    public static String CLIPART = "clipart";
    public static String CLIPPER_COPIED = "Inhalt Kopiert";
    public static String CLOCK = "uhr";
    public static String CLOSE = "schliessen";
    public static String CO = "co";
    public static String COLORS_LIGHT = "Es wird Licht!";
    public static String COMMAND_NOT_RECOGNIZED = "Befehl wurde nicht erkannt";
    public static String CONNECTING_WITH = "Verbindung mit ";
    public static String CONTACT = "Kontakt";
    public static String CONTACTCACHE = "contactCache";
    public static String CONTACT_LOAD = "Kontakte werden geladen...";
    public static String CONTENT = "inhalt";
    public static String CONTINUE0 = "weiter";
    public static String COOL = "Cool";
    public static String COOL_APPLICATION = "Kuehle Anwendung";
    public static String COPY = "kopie";
    public static String CORRECT = "korrigieren";
    public static String COULDNT_FIND_CONTACT = "Kontakt konnte nicht gefunden werden. ";
    public static String COUNSEL = "beratung";
    public static String CRAIGSLIST = "craigslist";
    public static String CREATE0 = "erstellen";
    public static String CRUISE = "kreuzfahrt";
    public static String CURRENT = "aktuelle";
    public static String CURRENT_NOTES = "Aktuelle Hinweise: ";
    public static String CURRENT_REMINDERS = "aktuelle Erinnerungen: ";
    public static String DATE0 = "datum";
    public static String DATETIME = "datetime";
    public static String DATE_AND_TIME = "Datum und Uhrzeit";
    public static String DATUM = "bezugspunkt";
    public static String DAY = "tag";
    public static String DECREASE = "verringern";
    public static String DELETE_ALL = "loesch+all";
    public static String DELETE_EVERYTHING = "alles loeschen";
    public static String DEPOT = "mietstation";
    public static String DESCRIPTION = "beschreibung";
    public static String DEVIDED_BY = "geteilt durch";
    public static String DIAL = "waehlen";
    public static String DIALOG = "dialogfeld";
    public static String DID = "haben";
    public static String DID_YOU_KNOW_THAT_THERE_ARE_MANY_LITTLE_THINGS_I_CAN = "Wussten Sie; dass es gibt viele kleine Dinge; die ich fuer Sie tun kann und Sie nur mich um Hilfe zu jeder Zeit bitten koennen?";
    public static String DID_YOU_KNOW_THAT_YOU_CAN = "Sie wussten; dass Sie koennen ";
    public static String DIE_UHR = "die uhr";
    public static String DIFFERENT_LANGUAGE = "andere sprache";
    public static String DISABLE = "deaktivier";
    public static String DISABLED = "deaktiviert ";
    public static String DISPLAY_NAME = "display_name";
    public static String DIVIDE = "teile";
    public static String DO = "tun";
    public static String DONE = "Getan.";
    public static String DONE_DO_YOU_WANT_TO_SEND_IT = "Getan. Moechten Sie senden?";
    public static String DONT = "kein";
    public static String DONT_ASK_AGAIN = "nicht wieder fragen";
    public static String DONT_WORRY_I_CAN = "Macht nichts. Ich kann nicht einmal Ihren Namen erinnern.";
    public static String DOUBLE = "doppel";
    public static String DOWN = "unten";
    public static String DO_NOT = "tue nicht";
    public static String DO_YOU_REALLY_WANT_TO_LEAVE_THIS_APP = "Moechten Sie wirklich diese app verlassen?";
    public static String DO_YOU_WANT_TO_PLAY_AGAIN = "Moechten Sie wieder spielen?";
    public static String DO_YOU_WANT_TO_SEE_THE_IMAGE_IN_YOUR_GALLERY = "moechten Sie das Bild in Ihrer Galerie zu sehen";
    public static String DRAWTEXT = "drawtext";
    public static String DTEND = "dtend";
    public static String DTSTART = "dtstart";
    public static String DUPLICATE = "duplizieren";
    public static String DURCH = "durch";
    public static String D_PERCENT = "(d+) prozent";
    public static String EARLIER = "frueher";
    public static String EARLY = "frueh";
    public static String EBAY = "ebay";
    public static String ED_CONTACT = "kontakt editieren";
    public static String ED_CONTEXT = "editiere kontakt";
    public static String EEEEK = "Eeeek!";
    /**
     * Date pattern in SimpleDateFormat letters. EEEE is the full weekday name and hh is the hour
     * from 01 to 12, so 15:05 on a Monday formats as "Montag 03:05" under a German locale. No
     * AM/PM field is printed.
     */
    public static String EEEE_HMM_AA = "EEEE hh:mm";
    /**
     * The period after dd and the trailing space are part of the pattern and are printed
     * literally.
     */
    public static String EEEE_MMMM_DD_YYYY = "EEEE dd. MMMM yyyy ";
    /**
     * Same date part as EEEE_MMMM_DD_YYYY, followed by a 12-hour time; the comma and space are
     * printed literally.
     */
    public static String EEEE_MMMM_DD__HMM_AA = "EEEE dd. MMMM yyyy, hh:mm";
    public static String EIN = " ein ";
    public static String EINE = " eine ";
    public static String EINFUEG = "einfueg";
    public static String EMAIL = "email";
    public static String EMAIL_FROM = "E-Mail von ";
    public static String EMAIL_ME = "Email mich";
    public static String EMPTY_CLEVERBOT = "leerer cleverbot";
    public static String ENABLED = "aktiviert";
    public static String ENABLE_OR_DISABLE_WIFI = "Aktivieren oder Deaktivieren von Wi-Fi";
    public static String ENABLING_MENTAL_AFTERBURNER = "Aktivieren der psychischen Nachbrenner";
    public static String ENGLISH = "englisch";
    public static String ENOUGH_OF_CRAZY_SOUNDS = "genug von verrueckten sounds?";
    public static String ERROR = "Fehler";
    public static String EVENING = "abend";
    public static String EVENT = "ereignis";
    public static String EVENTLOCATION = "eventLocation";
    public static String EVENT_CREATED = "Ereignis erstellt.";
    public static String EXCEPTION = "Ausnahme";
    public static String EXCEPTION_IN_CLEVERBOT = "Ausnahme in Cleverbot: ";
    public static String EXPEDIA = "expedia";
    public static String FACEBOOK = "Facebook";
    public static String FART = "furz";
    public static String FAST = "schnell";
    public static String FASTER = "schneller";
    public static String FASTEST = "schnellste";
    public static String FAVORITES = "Lieblinge";
    public static String FEEL_FREE_TO = "fuehlen Sie sich frei zu ";
    public static String FEET_AND_INCHES = "Fuss und Zoll";
    public static String FEET_IN_INCHES = "Fuesse in Zoll";
    public static String FETCHING_ALL_TYPES = "Abrufen aller Art!";
    public static String FIND = "find";
    public static String FIND_AN_IMAGE_FIRST = "Finden Sie zuerst ein Bild.";
    public static String FIND_OUT_HERE = "Erfahren Sie hier.";
    public static String FINE = "Fein";
    public static String FLIGHT = "flug";
    /**
     * Begins with a closing quote, so it reads correctly only after text that opened one.
     */
    public static String FOLDER = "' ordner.";
    public static String FOR = "fuer";
    public static String FOX_NEWS = "Fox news";
    /**
     * Not translated, because FREQ=DAILY is the iCalendar recurrence rule for a daily repeat.
     */
    public static String FREQDAILY = "FREQ=DAILY";
    public static String FRESH_SONGS = " NEUE Lieder";
    public static String FRIENDSHIP = "freundschaft";
    public static String FROM = "von";
    public static String FUCKER = "ficker";
    public static String FURZ = "furz";
    public static String FUTURE = "kuenftige";
    public static String GALLERY = "galerie";
    /**
     * A prefix; the query text goes after "q=". GEO holds the bare scheme prefix.
     */
    public static String GEO00Q = "geo:0;0?q=";
    public static String GEO = "geo:";
    public static String GET = "erhalten";
    public static String GET_YOUR_HOROSCOPE = "erhalten Sie Ihr Horoskop";
    public static String GIANT = "riese";
    public static String GIVE_ME = "Gib mir";
    public static String GMAIL = "google mail";
    public static String GOGGLES = "goggles";
    public static String GOING_2 = "ich werd";
    public static String GOING_ON = "was geht";
    public static String GOING_TO = "werd";
    public static String GOOD = "Gute";
    public static String GOOD_DAY = "Guten Tag ";
    public static String GOOD_TO_SEE_YOU = "Gut; Sie zu sehen.";
    public static String GOOGLE = "google";
    public static String GOOGLE_TALK = "Google talk";
    public static String GOT_IT = "Ich hab's";
    public static String GO_AHEAD = "nur zu";
    public static String GPS_OFF = "Sie koennen GPS hier deaktivieren ...";
    public static String GPS_ON = "Sie koennen GPS hier aktivieren...";
    public static String GREAT = "Gross!";
    public static String GREET_ME_WHENEVER_YOU_FEEL_LIKE_IT = "gruessen Sie mich; wann immer Sie Lust haben";
    public static String GTALK = "gtalk";
    public static String HAILBOT0 = "Sorry, ich bin mal kurz weggetreten";
    public static String HAILBOT1 = "Sorry, ich bin im Koma. Try to resurrect me later...";
    public static String HAILBOT2 = "Sorry. I am currently sleeeping. Wake me later.";
    public static String HAILBOT3 = "I am dead. If you cannot live without me say 'help'.";
    public static String HAILBOTDEF = "Sorry, I need to have a little nap. Please wake me in a couple of hours ;}";
    public static String HAILBOTGOOD0 = "Ich sehne mich schon jetzt danach wieder aufgeweckt zu werden ...";
    public static String HAILBOTGOOD1 = "Gute Nacht. Wir sprechen uns dann sp\u00e4ter!";
	public static String HALT = "halt";
    public static String HAPPENING_IN = "geschieht in";
    public static String HAS = "hat";
    public static String HASALARM = "hasAlarm";
    public static String HAS_NO_CELL_PHONE_NUMBER_ = " hat keine Mobiltelefonnummer! ";
    public static String HAS_NO_NUMBER_ = " hat keine Nummer! ";
    public static String HAVE_ME_READ_YOUR_LATEST_GMAILS = "haben Sie mich Lesen Ihre neuesten Gmails!";
    public static String HE = "er";
    public static String HEAR = "hoeren";
    public static String HELLO = "Hallo";
    public static String HELLO_HUMAN_WHAT_IS_YOUR_NAME = "Hallo Mensch! Wie heissen Sie?";
}
