/*
 * Answers weather questions from the Google weather API, looked up by a place named in the input
 * or by the device's last known location. handle builds the lookup and downloads the XML with one
 * retry. It picks current, forecast or night fields with regular expressions and speaks a sentence
 * in the chosen unit. The unit lives in the static mode, which checkMode sets from the locale and
 * then from "celsius", "kelvin" or "fahrenheit" in the input. The lookup is kept in
 * Preferences.place, which replaces "there" in later requests.
 */
package com.ralvono.dialog;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.ralvono.util.Preferences;
import com.ralvono.util.StringTools;
import com.ralvono.voice.Debugger;

import java.util.Locale;

public class GoogleWeather extends Handler {
    public static String[] nous = {"warm", "cold", "hot", "rain", "raining", "rainy", "sun", "sunny", "snow", "snowy", "fog", "snowing", "degrees", "weather", "umbrella","raincoat","coat"};

    public static String[] keywords = {"weather", "forecast", "forcast", "temperature", "far cost", "full cost", "for cost", "4 cost", "wind conditions", "humidity", "temp", "umbrella"};
    public static String[] inquiry = {"how", "is it", "it will", "will it", "outside", "chances of", "supposed to", "does it", "do I need"};
    public static String[] moreDrops = {"today", "will", "be", "the", "currently", "current", "what", "is", "like", "this", "that", "yes", "to", "how", "it", "where", "at"};
    /**
     * Condition, question and date words are dropped, so what remains of the input is taken as the
     * place name.
     */
    public static String[] dropwords = join(DATE, nous, inquiry, moreDrops);
    public static String[] stopwords = OPEN;
    private static MetricSystem mode = MetricSystem.unknown;
    private LocationManager locationManager;

    @Override
    public String getHelpMessage() {
        return "ask for the weather";
    }

    public boolean respondsTo(String input) {
        return !matchWords(input, stopwords, "channel")
                &&
                (super.respondsTo(input) || matchWords(input, nous) && matchWords(input, inquiry));
    }

    private void checkMode(String input) {
        getModeFromLocale();
        if (matchWords(input, "celsius")) mode = MetricSystem.celsius;
        if (matchWords(input, "kelvin")) mode = MetricSystem.kelvin;
        if (matchWords(input, "fahrenheit")) mode = MetricSystem.fahrenheit;
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public boolean handle(String input) throws Exception {
        Location location = null;
        try {
			// An exception from the location service is swallowed, leaving location null so only
			// the spoken place can be used.
			locationManager = (LocationManager) bot.getSystemService(Context.LOCATION_SERVICE);
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			// The GPS fix is preferred; without one the network location is used.
			if (location == null) location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }

        checkMode(input);
        fixInput(input);
        String lookup;
        lookup = dropWords(fixInput(input), join(dropwords, "celsius", "fahrenheit", "kelvin"));
        lookup = encode(lookup);
        String api = "http://www.google.com/ig/api?weather=";
        // Coordinates replace the spoken place when the input has neither "in" nor "for", or when
        // nothing of the place is left; they are sent as whole microdegrees, so latitude 48.5
        // becomes 48500000.
        if (location != null && (!matchWords(input, "in", "for") || empty(lookup))) {// no prepositions of location switch to gps
            int lon = (int) (1000000 * location.getLongitude());
            int lat = (int) (1000000 * location.getLatitude());
            lookup = ",,," + lat + "," + lon;
        }

        lookup = lookup.replace("there", Preferences.place);
        if (empty(lookup)) return false;
        String url = api + lookup;
        String res = download(url);

        Debugger.info(url);
        Debugger.info(res);
        // The lookup is stored here, before the response is checked.
        Preferences.place = lookup;
        // One retry is made when the response is empty, mentions "problem" or lacks "condition"; a
        // second failure, or no "current_conditions", returns false.
        if (empty(res) || res.contains("problem") || !res.contains("condition"))
            res = download(url);
        Debugger.log(url);
        if (empty(res) || res.contains("problem") || !res.contains("current_conditions"))
            return false;
        else {
            int days = 0, night = 0;
            if (input.contains("today"))
                days = 0;
            // A date word or "forecast" selects the forecast, and a morning, evening or night word
            // selects the night reading, whose low value takes precedence over the forecast high.
            if (matchWords(input, DATE, "forecast"))
                days = 1;
            if (matchWords(input, "morning", "evening", "night","tonight"))
                night = 1;
            // Removing everything from the first to the last "current_conditions" on a line makes
            // the later regular expressions match forecast entries instead.
            if (days > 0)
                res = res.replaceAll("current_conditions.*current_conditions", ""); //remove current conditions
            String city = StringTools.matchString(res, "<city data=\"(.*?)\"", "");
            String humidity = " "+StringTools.matchString(res, "<humidity data=\"(.*?)\"", "");
            // Missing fields fall back to fixed values: "Foggy" for the condition, and 32
            // fahrenheit or 0 celsius for the temperature.
            String condition = StringTools.matchString(res, "<condition data=\"(.*?)\"", "Foggy");
            String wind_condition = StringTools.matchString(res, "<wind_condition data=\"(.*?)\"", "");
            String dc = "<temp_c data=\"(.*?)\"";
            String df = "<temp_f data=\"(.*?)\"";
            String lowf = "<low data=\"(.*?)\"";
            String highf = "<high data=\"(.*?)\"";
            if (days > 0)
                df = highf;
            if (night > 0)
                df = lowf;
            if (mode == MetricSystem.unknown)
                getModeFromLocale();
            String degrees = StringTools.matchString(res, df, "32") + " fahrenheit";
            if (mode == MetricSystem.celsius)
                degrees = StringTools.matchString(res, dc, "0") + " celsius";
            Debugger.info(res);
            if (mode == MetricSystem.kelvin) {
                degrees = StringTools.matchString(res, dc, "0");
                // Kelvin adds 273.15 to the Celsius value, so "20" is spoken as 293.15 kelvin.
                degrees = (Integer.parseInt(degrees) + 273.15) + " kelvin";
            }
            String wind = "";
            if (matchWords(input, "wind"))
                wind = " with " + wind_condition;
            if (!matchWords(input, "humidity"))
                humidity = "";
            if (!empty(city))
                city = "in " + city;
            if (days == 0 && night == 0)
                say("It is currently " + condition + ", " + degrees + humidity + " " + wind + " " + city);
            else {
                String date = extractKeyword(input, DATE);
                say(date + " it will be " + condition + ", " + degrees + wind);
            }
            return true;
        }
    }

    /**
     * Only Locale.US selects fahrenheit; every other locale gives celsius.
     */
    public static void getModeFromLocale() {
        if (LanguageSwitcher.locale().equals(Locale.US))
            mode = MetricSystem.fahrenheit;
        else
            mode = MetricSystem.celsius;
    }

}
