/*
 * Stand-in for Google's image search API (ajax.googleapis.com/ajax/services/search/images) that
 * Shower.GoogleImages reads: it answers in that API's JSON form, listing the images in
 * stubs/data/images whose name (e.g. sunset-orange.png) shares a word with the query q, most shared
 * words first, up to rsz of them; /img/NAME serves the image itself. The image type is not told
 * apart.
 */
package webstub;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoogleImagesRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (request.path.startsWith("/img/")) {
            File file = WebStub.data("images/" + request.path.substring("/img/".length()));
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        }
        if (!request.path.equals("/ajax/services/search/images")) return null;
        List<String> query = Arrays.asList(words(request.get("q")));
        int max = request.get("rsz") == null ? 4 : Integer.parseInt(request.get("rsz"));
        File[] images = WebStub.data("images").listFiles();
        if (images == null) images = new File[0];
        Arrays.sort(images);
        List<String> hits = new ArrayList<String>();
        for (int shared = query.size(); shared > 0; shared--)
            for (File image : images) {
                int n = 0;
                for (String word : words(image.getName().replaceFirst("\\.[^.]*$", "")))
                    if (query.contains(word)) n++;
                if (n == shared && hits.size() < max) hits.add(image.getName());
            }
        StringBuilder json = new StringBuilder("{\"responseData\": {\"results\": [");
        for (String name : hits) {
            String url = "http://" + request.host + "/img/" + name;
            json.append(json.charAt(json.length() - 1) == '[' ? "" : ",")
                    .append("{\"GsearchResultClass\": \"GimageSearch\", \"unescapedUrl\": \"").append(url)
                    .append("\", \"url\": \"").append(url).append("\", \"titleNoFormatting\": \"")
                    .append(name.replaceFirst("\\.[^.]*$", "").replace('-', ' ')).append("\"}");
        }
        return json.append("]}, \"responseDetails\": null, \"responseStatus\": 200}").toString();
    }

    private static String[] words(String text) {
        return text == null ? new String[0] : text.toLowerCase().split("[^\\p{L}\\d]+");
    }
}
