/*
 * Stand-in for the translation service that ElasticoTranslationAPI asks
 * (translator.example/translate?&q=..&source=..&target=..): translates word by word with the word
 * table stubs/data/translate-words.tsv (one column a language, the first line names them) and
 * answers the plain translated text. Unknown words, and unknown languages, stay as they are; with
 * no source every column is searched. BingTranslatorRoute uses the same translate().
 */
package webstub;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslatorRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (!request.path.equals("/translate") || request.get("q") == null) return null;
        return translate(request.get("q"), request.get("source"), request.get("target"));
    }

    static String translate(String text, String source, String target) throws Exception {
        String[] lines = WebStub.readData("translate-words.tsv").split("\n");
        List<String> languages = Arrays.asList(lines[0].trim().split("\t"));
        int from = languages.indexOf(code(source)), to = languages.indexOf(code(target));
        if (to < 0) return text;
        StringBuffer out = new StringBuffer();
        Matcher words = Pattern.compile("\\p{L}+").matcher(text);
        while (words.find()) {
            String word = words.group();
            for (int i = 1; i < lines.length; i++) {
                String[] row = lines[i].trim().split("\t");
                if (row.length > to && (from < 0 ? Arrays.asList(row).contains(word.toLowerCase(Locale.ROOT))
                        : row.length > from && row[from].equals(word.toLowerCase(Locale.ROOT)))) {
                    word = row[to];
                    break;
                }
            }
            words.appendReplacement(out, Matcher.quoteReplacement(word));
        }
        return words.appendTail(out).toString();
    }

    /** "de", "de-DE" or "de_DE" gives "de"; null or empty gives "". */
    private static String code(String language) {
        return language == null ? "" : language.split("[-_]")[0].toLowerCase(Locale.ROOT);
    }
}
