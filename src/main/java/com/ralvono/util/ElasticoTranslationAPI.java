/*
 * Translates a sentence by downloading from a translation endpoint with an HTTP GET whose query
 * carries the URL-encoded text plus optional source and target language codes. Whenever the
 * download returns null or an empty string, or anything throws, the same arguments go to a
 * BingTranslationAPI instance that all instances share.
 */
package com.ralvono.util;

import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;

import java.net.URLEncoder;

public class ElasticoTranslationAPI implements TranslationAPI { //Use BingTranslationAPI for fallback
	
	private String base;
	static TranslationAPI fallbackAPI= new BingTranslationAPI();
	
	public ElasticoTranslationAPI() {
		base="https://translator.example/translate?";
	}
		
	public String translate(String source, String target, String sentence)  {
		String result;
		try {
			String encText = URLEncoder.encode(sentence, "UTF-8");
			// Since base already ends in "?", the query starts with "?&q=", and the text is UTF-8
			// URL-encoded.
			String query = base + "&q=" + encText;
			if(source!=null && source.length()>0)
				query+="&source="+source;
			if(target!=null && target.length()>0)
				query+="&target="+target;
			result = Internet.download(query);
			if(result==null || result.equals(""))
				return fallback(source,target,sentence);
		} catch (Exception e) {
			Debugger.error(e);
			return fallback(source,target,sentence);
		}
		return result;
	}

	private String fallback(String source, String target, String sentence) {
		return fallbackAPI.translate(source,target,sentence);
	}
}
