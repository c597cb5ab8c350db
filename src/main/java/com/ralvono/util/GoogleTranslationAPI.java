package com.ralvono.util;

import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;

import org.json.JSONArray;

import java.net.URLEncoder;
import java.util.Locale;

/**
 * Google's translation web service, the last fallback after Elastico and Bing. Its answer is a
 * JSON array: the translated sentences as [translation, original, ...] first, the source
 * language at index 2.
 */
public class GoogleTranslationAPI implements TranslationAPI {

	private static final String BASE = "https://translate.googleapis.com/translate_a/single?client=gtx&dt=t";

	/** On any failure the text comes back untranslated. An empty source asks the service to detect it. */
	@Override
	public String translate(String source, String target, String text) {
		try {
			JSONArray sentences = request(source, target, text).getJSONArray(0);
			StringBuilder translation = new StringBuilder();
			for (int i = 0; i < sentences.length(); i++)
				translation.append(sentences.getJSONArray(i).getString(0));
			return translation.toString();
		} catch (Exception e) {
			Debugger.error(e);
			return text;
		}
	}

	public Locale detectLocale(String text) throws Exception {
		return new Locale(request("", "en", text).getString(2));
	}

	private JSONArray request(String source, String target, String text) throws Exception {
		String url = BASE + "&sl=" + (StringTools.empty(source) ? "auto" : source) + "&tl=" + target
				+ "&q=" + URLEncoder.encode(text, "UTF-8");
		return new JSONArray(Internet.download(url));
	}
}
