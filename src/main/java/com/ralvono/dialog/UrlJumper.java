/*
 * Turns spoken or typed web addresses into URLs and opens them. respondsTo accepts input with a
 * domain ending, a jump keyword, or address words together with navigation words. handle proceeds
 * only when extractKeyword finds something; when navigation was asked for, it rebuilds the address
 * from spoken "dot", "point" and "com". It then trims the address, says it and opens it.
 */
package com.ralvono.dialog;

public class UrlJumper extends Handler {
    private String url;
    public static String[] justJump=new String[]{"xing","linkedin","linked in","hotmail","gmx","g m x","website","home page","homepage","url"};
    public static String[] dropwords=join(JUSTDO, OPEN, "official", "website");
    /**
     * Domain endings matched as words in respondsTo.
     */
    public static String[] endings=new String[]{".nl",".no",".ru",".at",".ch",".de",".org",".info",".uk",".nz",".au",".io",".cn",".net",".to"};
    @Override
    public String getHelpMessage() {
        return "say an url to jump to it";
    }
    @Override
    public boolean respondsTo(final String input) {
        return input.contains(".com") ||
               input.contains(".net") ||
               input.contains(".info") ||
               input.contains(".de") ||
               input.contains(".org") ||
               input.contains(".uk") ||
               input.contains(".co") ||
               input.contains(".jp") ||
               input.contains(".tv") ||
               input.contains(".io") ||
               matchWords(input, endings)  ||
                matchWords(input, "go to url") ||
               input.contains(".cn") ||
               matchWords(input, justJump) ||
               input.endsWith(" com") ||
               input.endsWith(".to") ||
               matchWords(input, "com", "dot", "slash", "website", "home page", "homepage") && matchWords(input, NAVIGATE, OPEN);
    }
    @Override
    public String[] getKeywords() {
        return null;
    }
    @Override
    public boolean handle(String input) throws Exception {
        // Questions are declined.
        if (isQuestion(input)) return false;
        url = "";
        // Decided before the drop words below remove the OPEN words.
        boolean open = matchWords(input, OPEN) || matchWords(input, NAVIGATE);
        input = dropBla(dropWords(dropWords(input, dropwords), PARTICLES));
        url = extractKeyword(input, justJump);
        if (!empty(url)) {
            // Without an open or navigate word the extracted keyword itself is used as the
            // address.
            if (open) {
                // Without a dot, written or spoken, ".com" is appended to the keyword itself.
                if (!input.contains(".") && !matchWords(input, "dot", "dote", "point", "com")) url += ".com";
                else {
                    // The trailing space lets " com" and " dot " match at the end of the input. A
                    // keyword that names no site is not part of the address.
                    url = dropWords(input, "home page", "homepage", "url") + " ";//tail whitespace . for separating below
                    // Spoken separators become dots. Trace: "my site dot com " becomes "my
                    // site.com ", is trimmed, and the split below gives "my-site" plus ".com",
                    // i.e. "my-site.com".
                    url = url.replace(" dot ", ".");// vorsicht www dot www dot com
                    url = url.replace(" dots ", ".");
                    url = url.replace(" dote ", ".");
                    url = url.replace(" point ", ".");
                    url = url.replace(" com", ".com");
                    url = url.trim();
                    // A single character with a space on each side is joined to its neighbours,
                    // e.g. "x y z" becomes "xyz".
                    url = url.replaceAll(" (\\w) ", "$1");
                    if (url.contains(".")) {
                        // spaces before the domain ending become dashes
                        String url0 = url.substring(0, url.indexOf("."));
                        String url1 = url.substring(url.indexOf(".")).replace(" ", "");
                        url = url0.replace(" ", "-") + url1;
                    } else url = url.replace(" ", "-");
                }
            }
        }
        if (empty(url)) return false;
        // Unless a path was spoken with "slash", anything after the ".com" is cut off.
        if (!url.contains("slash")) url = url.replaceAll(".com.*", ".com");
        // Anything spoken before "www" is dropped.
        url = url.replaceAll(".*www", "www");
        url = url.replace("slash", "/");
        say("opening " + url);
        if (!url.contains("http")) url = "http://" + url;
        if (!url.contains(".")) url += ".com";
        if (url.length() < 12) return false;
        // Spaces left anywhere become dashes before opening.
        url=url.replace(" ","-");
        open(url);
        return true;
    }
}
