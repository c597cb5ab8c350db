/*
 * Stand-in for Wikipedia (en.wikipedia.org/wiki/TITLE) that Wiki reads: serves a tiny article page
 * for the few titles listed in stubs/data/wikipedia.txt ("title|opening paragraph"), matched
 * without regard to case and with "_" for spaces; other titles are not found.
 */
package webstub;

public class WikipediaRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (!request.path.startsWith("/wiki/")) return null;
        String title = request.path.substring(6).replace('_', ' ');
        for (String line : WebStub.readData("wikipedia.txt").split("\n")) {
            String[] article = line.split("\\|", 2);
            // Ignores case in the whole title, where Wikipedia ignores it only in the first
            // letter.
            if (article.length == 2 && article[0].equalsIgnoreCase(title))
                return "<html><head><title>" + article[0] + " - Wikipedia</title></head><body>\n<h1>" + article[0]
                        + "</h1>\n<p>" + article[1] + "</p>\n</body></html>\n";
        }
        return null;
    }
}
