/*
 * Translates text with a web translation service. When the service fails or returns an
 * error-looking reply, the request goes to a second translation API.
 */
package com.ralvono.util;

import com.ralvono.dialog.Handler;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;

import java.net.URLEncoder;

public class BingTranslationAPI implements TranslationAPI {

    public final static String UTF8_BOM = "\uFEFF";
    TranslationAPI fallbackAPI = new GoogleTranslationAPI();

    @Override
    public String translate(String source, String target, String query) {
        String reply = query;
        try {
            Debugger.info("BingTranslationAPI " + source + "_" + target + "_" + reply);
            // When source and target languages match, the query is returned unchanged and no
            // request is made.
            if (!source.equals(target)) {
                String f = "http://api.microsofttranslator.com/V2/Ajax.svc/Translate?appId=YOUR_BING_APP_ID&text=" + URLEncoder.encode(reply, "UTF-8");
                if (source != null && source.length() > 0) {
                    f += "&from=" + source;
                }
                if (target != null && target.length() > 0) {
                    f += "&to=" + target;
                }
                String result = Internet.download(f);
                // An empty reply, or one containing "Json" or "Exception", is treated as an error
                // and sent to the fallback. Otherwise quotes and any byte-order mark are stripped
                // from the result.
                if (Handler.empty(result))
                    reply = fallback(source, target, reply);
                else if (result.contains("Json"))
                    reply = fallback(source, target, reply);
                else if (result.contains("Exception"))
                    reply = fallback(source, target, reply);
                else
                    reply = result.replace("\"", "").replace(UTF8_BOM, "");
            }
        } catch (Exception e) {
            // Any exception, including one from encoding or download, also goes to the fallback
            // with the original query.
            reply = fallback(source, target, query);
        }
        return reply;
    }

    private String fallback(String source, String target, String query) {
        // Also stores this fallback in a static field of ElasticoTranslationAPI, overwriting the
        // value shared by all users of that class.
        ElasticoTranslationAPI.fallbackAPI = fallbackAPI;
        return fallbackAPI.translate(source, target, query);
    }

}
