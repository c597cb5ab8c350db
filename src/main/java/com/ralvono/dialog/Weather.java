/*
 * Answers spoken weather questions by picking a place, fetching a forecast feed and speaking the
 * current or forecast condition and temperature. respondsTo decides whether an input is a weather
 * question; handle resolves the place, downloads the feed, picks the day section and temperature
 * tags, and speaks the result. The place is taken from the words left after dropping filler terms,
 * or from the device's last known position. The temperature unit lives in the static mode field,
 * shared by all instances, and is set from the locale unless the input names a unit. The resolved
 * place is stored in Preferences.place so a later "there" refers back to it.
 */
package com.ralvono.dialog;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.ralvono.util.Preferences;
import com.ralvono.util.StringTools;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;

import java.util.Locale;

public class Weather extends Handler {
    /**
     * Weather nouns; an input needs one of these plus an inquiry phrase to match without a
     * keyword.
     */
    public static String[] nous = "warm cold hot rain raining rainy sun sunny snow snowy fog snowing degrees weather umbrella raincoat coat".split(" ");
    public static String[] keywords = {"weather", "forecast", "forcast", "temperature", "far cost", "full cost",
            "for cost", "4 cost", "wind conditions", "humidity", "temp", "umbrella"};
    public static String[] inquiry = {"how", "is it", "it will", "will it", "outside", "chances of", "supposed to",
            "does it", "do I need"};
    public static String[] moreDrops = "today will be the currently current what is like this that yes to how it where at info".split(" ");
    /**
     * Words stripped from the input before it is used as the place query, so that only the place
     * name remains.
     */
    public static String[] dropwords = join(DATE, nous, inquiry, moreDrops);
    public static String[] stopwords = OPEN;
    /**
     * Static, so a unit set by one question carries over to later ones until checkMode or
     * getModeFromLocale resets it.
     */
    private static MetricSystem mode = MetricSystem.unknown;
    private LocationManager locationManager;

    @Override
    public String getHelpMessage() {
        return "ask for the weather";
    }

    @Override
    public boolean respondsTo(String input) {
        // An open-word or "channel" match vetoes the handler even when a weather keyword is
        // present.
        if (matchWords(input, stopwords, "channel"))
            return false;
        if (super.respondsTo(input))
            return true;
        // Without a keyword, both a weather noun and an inquiry phrase are needed, as in "will it
        // rain".
        return matchWords(input, nous) && matchWords(input, inquiry);
    }

    private void checkMode(String input) {
        // The locale default is applied first so that a unit word only overrides it for this
        // input; if several unit words appear, the last check wins, so fahrenheit beats kelvin,
        // which beats celsius.
        getModeFromLocale();
        if (matchWords(input, "celsius"))
            mode = MetricSystem.celsius;
        if (matchWords(input, "kelvin"))
            mode = MetricSystem.kelvin;
        if (matchWords(input, "fahrenheit"))
            mode = MetricSystem.fahrenheit;
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public boolean handle(String input) throws Exception {
        boolean found = false;
        Location location = null;

        // Any failure to reach the location service leaves location null, and the place then has
        // to come from the spoken words.
        try {
            locationManager = (LocationManager) bot
                    .getSystemService(Context.LOCATION_SERVICE);
            location = locationManager
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The GPS fix is preferred; without one the network location is used.
            if (location == null)
                location = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }

        checkMode(input);
        fixInput(input);
        String lookup = encode(dropWords(fixInput(input), join(Weather.dropwords, "celsius", "fahrenheit", "kelvin")));
        String base = "http://free.worldweatheronline.com/feed/weather.ashx";
        String data = "?format=xml&num_of_days=3&key=YOUR_API_KEY&q=";
        String api = base + data;
        // use the device position unless a place was asked for
        if (location != null && (!matchWords(input, "in", "for") || empty(lookup))) {
            // Gives a "latitude,longitude" query such as "51.5,-0.12".
            lookup = location.getLatitude() + ","
                    + location.getLongitude();
        }
        // "there" means the previous place.
        lookup = lookup.replace("there", Preferences.place);
        if (!empty(lookup)) {
            String specific = api + lookup;
            String xml = Internet.postRequest(base + data + lookup, lookup, null, 5000);
            Debugger.info(specific);
            Debugger.info(xml);
            if (lookup.equals("california"))
                lookup = "california, USA";
            if (lookup.equals("florida"))
                lookup = "florida, USA";
            Preferences.place = lookup;
            // If the posted request yields nothing usable, the same URL is fetched again by a
            // plain download.
            if (empty(xml) || xml.contains("problem") || !xml.contains("condition"))
                xml = download(specific);
            Debugger.log(specific);
            // The reply is only spoken when it holds a current_condition element.
            if (!empty(xml) && !xml.contains("problem") && xml.contains("current_condition")) {
                int when = 0;
                if (input.contains("today"))
                    when = 0;
                // A date word or "forecast" selects the next day; a time-of-day word selects the
                // low temperature instead of the current one.
                if (matchWords(input, DATE, "forecast"))
                    when = 1;
                int early = 0;
                if (matchWords(input, "morning", "evening", "night", "tonight"))
                    early = 1;
                // Splitting on the closing day tag leaves one chunk per day, so index 1 is the
                // chunk holding the second day's data; when is only applied if that many chunks
                // exist.
                String[] days = xml.split("</weather>");
                if (when < days.length)
                    xml = days[when];
                String city_pattern = "<query>(.*?)</query>";
                String condition_pattern = "<weatherDesc>(.*?)</weatherDesc>";
                String humidity_pattern = "<humidity>(.*?)</humidity>";
                String wind_condition_pattern = "<winddir16Point>(.*?)</winddir16Point>";
                String city = StringTools.matchString(input, city_pattern, "");
                String condition = StringTools.matchString(xml, condition_pattern, "Foggy");
                String humidity = " " + StringTools.matchString(xml, humidity_pattern, "");
                String wind_condition = StringTools.matchString(xml, wind_condition_pattern, "");
                String degrees_celsius = "<temp_C>(.*?)</temp_C>";
                String degrees_farenheit = "<temp_F>(.*?)</temp_F>";
                String lowf = "<tempMinF>(.*?)</tempMinF>";
                String highf = "<tempMaxF>(.*?)</tempMaxF>";
                String lowc = "<tempMinC>(.*?)</tempMinC>";
                String highc = "<tempMaxC>(.*?)</tempMaxC>";
                // Forecast days report the daily maximum, and a time-of-day word overrides that
                // with the minimum, because it is checked second.
                if (when > 0) {
                    degrees_celsius = highc;
                    degrees_farenheit = highf;
                }
                if (early > 0) {
                    degrees_celsius = lowc;
                    degrees_farenheit = lowf;
                }
                if (mode == MetricSystem.unknown)
                    getModeFromLocale();
                // Fahrenheit is the default text and is replaced for celsius or kelvin; a missing
                // tag falls back to "32" or "0", both the freezing point.
                String degrees = StringTools.matchString(xml, degrees_farenheit,
                        "32")
                        + " fahrenheit";
                if (mode == MetricSystem.celsius)
                    degrees = StringTools.matchString(xml, degrees_celsius,
                            "0") + " celsius";
                Debugger.info(xml);
                if (mode == MetricSystem.kelvin) {
                    degrees = StringTools.matchString(xml, degrees_celsius,
                            "0");
                    // Kelvin is derived from the celsius tag, for example "12" becomes 12 +
                    // 273.15, spoken as "285.15 kelvin".
                    degrees = Integer.parseInt(degrees) + 273.15 + " kelvin";
                }
                if (!empty(city))
                    city = "in " + city;
                // For example "Sunny, 21 celsius", extended with the wind direction or humidity
                // only when the input asks for them.
                String details = "" + condition + ", " + degrees;
                if (matchWords(input, "wind"))
                    details += " with " + wind_condition;
                if (matchWords(input, "humidity"))
                    details += humidity;
                details += " " + city;
                // The present tense is used only when neither a date nor a time of day was asked
                // for; otherwise the date word from the input leads the sentence.
                if (when == 0 && early == 0)
                    say("It is currently " + details);
                else {
                    String date = extractKeyword(input, DATE);
                    say(date + " it will be " + details);
                }
                found = true;
            }
        }
        return found;
    }

    /**
     * Only the US locale gets fahrenheit; every other locale gets celsius.
     */
    public static void getModeFromLocale() {
        if (LanguageSwitcher.locale().equals(Locale.US))
            mode = MetricSystem.fahrenheit;
        else
            mode = MetricSystem.celsius;
    }
}
