/*
 * Turns map and place requests into geo: URIs that an external map app opens. respondsTo adds
 * checks for known place types on top of the base keyword match. handle either jumps to the home
 * position or strips command words and searches around the last known device position. getLocation
 * reads the network fix first and replaces it with a GPS fix when one exists, returning "0,0" when
 * neither is known.
 */
package com.ralvono.dialog;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.ralvono.util.StringTools;
import com.ralvono.voice.Debugger;

public class Map extends Handler {
	public static String[] keywords =
	{
		"driving","where is", "wo ist", "karte", "map","get me to", "locate",
		 "nearest", "naechst", "naechster","maps","naechstes","karte",
		 "closest","where do i get","how do i get","find me a",
		 "find me the","get me a", "locate","get me the",
		 "find pizza","where can i", "met of", "mecca of","street view","drive","near","located",
		 "location","road","street","highway","wheres","in der naehe","nearby","local business"
		 ,"address of","cab","taxi","me home"};
	public static String[] stopwords = {"you","your","it", "out", "a way","news","times","live",
		"weather","forecast","sky","setting","recipe","cross the road"};
	
	public static String[] special  = {"taxi","hospital","coffee shop","shopping mall","best buy","walmart",
		"gas station","petrol station","restaurant","railway station","train station","mcdonald","kentucky","mc donald","kfc","burger","pizza","coffee","bank","attraction",		"hospital","hotel","motel","bar","cinema","starbucks","restaurant","university","library",
		"campus","place","road","street","highway","high way","starbuck","body shop","burger king","subway",
		"home depot","academy","radio shack","food in","mac donald","doctor","medic","fast food","pharmacy",
		"airport"};

	public static String[] extraDropwords = { "next", "google", "application",
		"what", "is", "are", "find me", "find", "show", "zeige","suche","draw",
		"on earth", "on", "home", "hometown", "get me", "how", "do",
		"is", "that", "this", "here","order","get","like","where" };
	
	/**
	 * Combines the inherited OPEN, SHOW, NAVIGATE and SEARCH word groups with the extra words
	 * above.
	 */
	public static String[] dropwords = join(Map.OPEN,Map.SHOW,Map.NAVIGATE,Map.SEARCH,extraDropwords);

	@Override
	public boolean respondsTo(String input) {
		// When actions are enabled and the bot is not chatting, a short input naming a place type
		// is enough, e.g. "nearest pizza" (two words).
		if(actions&&!Hailbot.chatting) 
			if(matchWords(input, special)&&wordcount(input)<4) return true; 
		// Also accepts a place type among the first two words left after dropBla.
		if(matchWords(StringTools.firstTwo(dropBla(input)),special))return true;
		if(matchWords(input,special)&&matchWords(input, SEARCH))return true;
		return super.respondsTo(input);
	}
	@Override
	public String[] getKeywords() {
		return keywords;
	}
	
	@Override
	public String[] getDropwords() {
		return dropwords;
	}
	@Override
	public String getHelpMessage() {
		return "say 'where is berlin center' or 'map of portishead' to see a map";
	}

	@Override
	public boolean handle(String input) throws Exception {
		// "my home" goes home, but "home depot near my home" stays a search because of "depot" and
		// "near".
		if(matchWords(input, "my","home") && !matchWords(input, "depot","near","close")){ 
			gotoHomeLocation();
			say("home sweet home");
		} else {
			// Removes call keywords and application verbs, so only the place query remains.
			String search = dropWords(dropWords(input, Call.keywords),
				Applications.verbs);
			if (matchWords(search, stopwords))
				return false;
			String fixedSearch = fixInput(search);
			// A cleaned query shorter than 3 or longer than 40 characters is left unhandled.
			if (fixedSearch.length() < 3 || fixedSearch.length() > 40)
				return false;
			String geo = "geo:" + getLocation() + "?q=" + fixedSearch;
			// A query like "pizza in rome" is centred at 0,0 instead of the device position.
			if(search.contains(" in "))geo="geo:0,0?q=" + fixedSearch;
			open(geo);
		}
		return true;
	}

	private void gotoHomeLocation() {
		String geo = "geo:" + getLocation()+"?home";
		Debugger.log(geo);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(geo)));
	}

	private String getLocation() {
		double lon = 0, lat = 0;
		Location location = null;
		try {
			LocationManager locationManager = (LocationManager) bot
					.getSystemService(Context.LOCATION_SERVICE);
			String locationProvider = LocationManager.NETWORK_PROVIDER;
			location = locationManager.getLastKnownLocation(locationProvider);
			locationProvider = LocationManager.GPS_PROVIDER;
			// prefer GPS, keep the network fix when GPS has none
			Location gpsLocation = locationManager.getLastKnownLocation(locationProvider);
			if (gpsLocation != null)
				location = gpsLocation;

		} catch (Exception ex) {
		}
		// Stays "0,0" when there is no fix or when the location lookup threw an exception.
		String geo = "0,0";
		if (location != null) {
			lon = location.getLongitude();
			lat = location.getLatitude();
			geo = lat + "," + lon;
		}
		return geo;
	}
}
