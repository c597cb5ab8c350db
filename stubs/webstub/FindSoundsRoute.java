/*
 * Stand-in for the FindSounds search (www.findsounds.com) that Sounds calls: the search lists, one
 * "hit" row each, the sound files in stubs/data/sounds whose name (e.g. dog-bark.wav) shares a word
 * with the keywords, most shared words first, and /sounds/NAME serves the file itself. Names are
 * lower case, as Sounds lower-cases the links it finds. It also stands in for the host Sounds plays
 * its fixed cat sound from (sounds.example/catsounds/NAME.wav), served from the same folder.
 */
package webstub;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FindSoundsRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (request.path.matches("/(cat)?sounds/.*")) {
            File file = WebStub.data("sounds/" + request.path.substring(request.path.indexOf('/', 1) + 1));
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        }
        if (!request.path.equals("/ISAPI/search.dll")) return null;
        List<String> keywords = Arrays.asList(words(request.get("keywords")));
        File[] sounds = WebStub.data("sounds").listFiles();
        if (sounds == null) sounds = new File[0];
        Arrays.sort(sounds);
        List<String> hits = new ArrayList<String>();
        for (int shared = keywords.size(); shared > 0; shared--)
            for (File sound : sounds) {
                int n = 0;
                for (String word : words(sound.getName().replaceFirst("\\.[^.]*$", "")))
                    if (keywords.contains(word)) n++;
                if (n == shared) hits.add(sound.getName());
            }
        StringBuilder page = new StringBuilder("<html><body><p>" + hits.size() + " results</p>\n<table>\n");
        for (String name : hits)
            page.append("<tr class=\"hit\"><td><a href=\"http://www.findsounds.com/sounds/").append(name).append("\">")
                    .append(name).append("</a></td><td>").append(WebStub.data("sounds/" + name).length())
                    .append(" bytes</td></tr>\n");
        return page.append("</table></body></html>\n").toString();
    }

    private static String[] words(String text) {
        return text == null ? new String[0] : text.toLowerCase().split("[^\\p{L}\\d]+");
    }
}
