/*
 * Stand-in for the news feed (news.google.com/news?output=rss&q=..) that News reads: answers the
 * RSS feed stubs/data/news.rss (made-up headlines), keeping only the items that contain every
 * word of q; an empty q keeps them all.
 */
package webstub;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (!request.path.equals("/news")) return null;
        String feed = WebStub.readData("news.rss");
        String q = request.get("q") == null ? "" : request.get("q").toLowerCase().trim();
        StringBuffer out = new StringBuffer();
        Matcher item = Pattern.compile("<item>.*?</item>\n?", Pattern.DOTALL).matcher(feed);
        while (item.find()) {
            boolean keep = true;
            for (String word : q.split("\\s+"))
                keep &= item.group().toLowerCase().contains(word);
            item.appendReplacement(out, keep ? Matcher.quoteReplacement(item.group()) : "");
        }
        return item.appendTail(out).toString();
    }
}
