/*
 * Stand-in for the Project Gutenberg site (www.gutenberg.org) that Ebooks calls: a search that
 * lists the books whose title line holds every query word, and each book's HTML edition. The books
 * are stubs/data/books/ID.txt: a "Title by Author" line, then the text.
 */
package webstub;

import java.io.File;
import java.util.Arrays;

public class GutenbergRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (request.path.startsWith("/ebooks/search")) return search(request.get("query"));
        // /files/ID/ID-h/ID-h.htm
        String[] parts = request.path.split("/");
        if (parts.length == 5 && parts[1].equals("files") && parts[2].matches("\\d+")
                && parts[4].equals(parts[2] + "-h.htm") && WebStub.data("books/" + parts[2] + ".txt").isFile()) {
            String[] book = WebStub.readData("books/" + parts[2] + ".txt").split("\n", 2);
            return "<html><head><title>" + book[0] + "</title></head><body>\r\n<pre>\r\n"
                    + "The Project Gutenberg EBook of " + book[0] + "\r\n"
                    + "*** START OF THIS PROJECT GUTENBERG EBOOK ***\r\n</pre>\r\n"
                    + book[1].replace("\n", "\r\n")
                    + "<pre>\r\n*** END OF THIS PROJECT GUTENBERG EBOOK ***\r\n</pre>\r\n</body></html>";
        }
        return null;
    }

    private String search(String query) throws Exception {
        StringBuilder page = new StringBuilder("<html><body><h1>Search results</h1>\n<ul class=\"results\">\n");
        String[] words = words(query == null ? "" : query).trim().split(" ");
        File[] books = WebStub.data("books").listFiles();
        if (books == null) books = new File[0];
        Arrays.sort(books);
        int found = 0;
        for (File file : books) {
            String title = WebStub.readData("books/" + file.getName()).split("\n", 2)[0];
            String line = words(title);
            boolean all = !words[0].isEmpty();
            for (String word : words) all &= line.contains(" " + word + " ");
            if (!all) continue;
            String id = file.getName().replace(".txt", "");
            page.append("<li class=\"booklink\"><a class=\"link\" href=\"/ebooks/").append(id).append("\">")
                    .append(title).append(" (").append(id).append(")</a></li>\n");
            found++;
        }
        if (found == 0) page.append("<li>No records found.</li>\n");
        return page.append("</ul></body></html>\n").toString();
    }

    /** The words of a text, lower case, each with a space on both sides. */
    private static String words(String text) {
        return " " + text.toLowerCase().replaceAll("[^\\p{L}\\d]+", " ") + " ";
    }
}
