/*
 * Stand-in for the question site (www.quora.com) that Quora calls: /SLUG serves the answer page of
 * the question whose slug ("why-is-the-sky-blue") it is; any other path gets an "Error 404" page
 * that links the questions sharing words with it, most shared words first. The question and answer
 * pairs are the lines "question|answer" of stubs/data/quora.txt.
 */
package webstub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuoraRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        String slug = slug(request.path);
        List<String> words = Arrays.asList(slug.split("-"));
        List<String[]> pairs = new ArrayList<String[]>();
        for (String line : WebStub.readData("quora.txt").split("\n"))
            if (line.contains("|")) pairs.add(line.split("\\|", 2));
        for (String[] pair : pairs)
            if (slug(pair[0]).equals(slug))
                return "<html><head><title>" + pair[0] + " - Quora</title></head><body>\n<h1>" + pair[0] + "</h1>\n"
                        + "<div class=\"answer_content\" id=\"answer_1\"><p>" + pair[1] + "</p><div class=\"add_answer_tag\"></div></div>\n"
                        + "</body></html>\n";
        StringBuilder page = new StringBuilder("<html><head><title>Error 404 - Quora</title></head><body>\n"
                + "<h1>Error 404</h1>\n<p>This page does not exist. Related questions:</p>\n");
        for (int shared = words.size(); shared > 0; shared--)
            for (String[] pair : pairs) {
                int n = 0;
                for (String word : slug(pair[0]).split("-"))
                    if (word.length() > 2 && words.contains(word)) n++;
                if (n == shared)
                    page.append("<h2><a href=\"/").append(slug(pair[0])).append("\">").append(pair[0]).append("</a></h2>\n");
            }
        return page.append("</body></html>\n").toString();
    }

    /** The question's path: its words in lower case, joined by "-". */
    private static String slug(String text) {
        return text.toLowerCase().replaceAll("[^\\p{L}\\d]+", "-").replaceAll("^-|-$", "");
    }
}
