/*
 * Searches a web article index for popular shared posts matching the spoken query and reads them
 * aloud one at a time. handle builds and downloads the query, parses the hits into four parallel
 * lists and speaks the first entry; back and more move currentArticle and speak again, wrapping at
 * both ends. All four lists are filled in the same loop, so one index selects an article's text,
 * link, user and image together. The query URL and the current article link are published through
 * Sourcer for the spoken item.
 */
package com.ralvono.dialog;

import com.ralvono.voice.Debugger;
import com.ralvono.voice.Speech;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class WhatsHot extends Handler implements Paginatable {
    public static String[] keywords = {"hot news", "what's hot", "whats hot", "what is hot", "tweet about", "tweet for",
            "tweets"};
    /**
     * Search, open and show verbs are dropped so that only the topic remains in the query.
     */
    public static String[] dropwords = join(SEARCH, OPEN, SHOW);
    private static final String localDateTimeFormatString = "yyyy-MM-dd'T'HH:mm:ss.S'Z'";
    private String url;
    private SimpleDateFormat dFormat=new SimpleDateFormat(localDateTimeFormatString);
    private int currentArticle = 0;
    private List<String> articles = new Vector<String>();
    private List<String> articleUrls = new Vector<String>();
    private List<String> users = new Vector<String>();
    private List<String> images = new Vector<String>();

    @Override
    public String getHelpMessage() {
        return "search twitter by asking 'what is hot'";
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
    public boolean respondsTo(String input) {
        // Besides the keywords, any input naming twitter together with a search verb is accepted.
        return super.respondsTo(input) || (matchWords(input, "twitter") && matchWords(input, SEARCH));
    }

    @Override
    public boolean handle(String input) throws Exception {
        boolean speakTweet = false;
        try {
            String s = fixInput(input);
            currentArticle = 0;

            String base_url = "http://jetsli.de/api?type=articles&up=YOUR_API_PASSWORD&";
            String minretweets = "fq=maxShareCount:[5+TO+*]&";
            // 1000 * 60 * 60 * 24 is 86,400,000 ms, one day, so the first search only covers the
            // last 24 hours.
            String fromDateTime = dFormat.format(new Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24));
            String timespan = "fq=date:[" + fromDateTime + "+TO+*]&";
            String language = "fq=lang:" + LanguageSwitcher.lang() + "&";
            String sort = "sort=maxShareCount+desc&";
            String query = "q=" + encode(s);
            // Language and sort are kept in base_url so the retry below still uses them.
            base_url = base_url + language + sort;
            url = base_url + minretweets + timespan + query;
            String result = download(url);
            // retry without the popularity and time filters when nothing was found
            if (result.contains("total\":0")) {
                url = base_url + query;
                result = download(url);
            }
            Debugger.log(url);
            JSONObject json = new JSONObject(result);
            JSONArray arr = json.getJSONObject("hits").getJSONArray("hits");
            articles.clear();
            articleUrls.clear();
            users.clear();
            images.clear();
            // A Paginator is only registered when there is more than one hit to page through.
            if (arr.length() > 1) {
                new Paginator(this);
            }
            for (int i = 0; i < arr.length(); i++) {
                JSONObject article = arr.getJSONObject(i).getJSONObject("_source");
                String aUrl = article.getString("url");
                // The most-shared text is preferred, and the plain text is used when that is
                // empty.
                String aText = article.getString("maxShareText");
                if( aText==null || aText.length()<1)
                    aText = article.getString("text");

                // The link note is added before links are removed; the removal only strips a link
                // followed by a space, so a link at the very end stays.
                if (aText.contains("http"))
                    aText += " . . . (contains link)";

                aText = aText.replaceAll("http.*? ", "");
                aText = aText.replace("#", "");

                Date createdAt = new Date();
                try {
                    createdAt = dFormat.parse(article.getString("oldestCreatedAt"));
                } catch (Exception e) {
                    Debugger.log("Problems when parsing json for oldestCreatedAt:"
                            + article);
                }
                // Stays as a placeholder nick when the first max_sources entry cannot be read.
                String user = "example_user";
                try {
                    JSONObject maxSources = article.getJSONArray("max_sources").getJSONObject(0);
                    user = maxSources.getString("nick");
                } catch (Exception e) {
                    Debugger.log("Problems when parsing json for max_sources:"
                            + article);
                }

                users.add(user);
                images.add(article.getString("imageUrl"));
                articleUrls.add(aUrl);
                articles.add("Found news on jetsli.de via " + user + ":\n" + aText);
            }
            // Every new search starts at the first article.
            speakTweet = speakTweet(currentArticle);
        } catch (Exception ex) {
            Debugger.error("error while parsing json for " + url.toString());
            Debugger.error(ex);
        }
        return speakTweet;
    }

    private boolean speakTweet(int tweetNr) {
        // An index past the end wraps around, for example index 3 with 3 articles becomes 0; a
        // negative index jumps to the last article.
        if (tweetNr >= articles.size()) {
            tweetNr = tweetNr % articles.size();
            currentArticle = tweetNr;
        }

        if (tweetNr < 0) {
            tweetNr = articles.size() - 1;
            currentArticle = tweetNr;
        }

        String imgUrl = images.get(tweetNr);
        if (imgUrl != null && imgUrl.length() > 1) {
            Shower.showUrl(imgUrl);
        }
        Sourcer.source = url;
        Sourcer.details = articleUrls.get(tweetNr);
        // Speech is slowed by a factor of 1.1 for this article and then restored, since the rate
        // is shared static state.
        Speech.rate /= 1.1F;

        say(articles.get(tweetNr));
        Speech.rate *= 1.1F;
        return true;
    }

    @Override
    public boolean back(String input) {
        // Pre-decrement moves currentArticle down to the article before the one spoken, then speaks
        // it. more does the same upward.
        return speakTweet(--currentArticle);
    }

    @Override
    public boolean more(String input) {
        return speakTweet(++currentArticle);
    }
}
