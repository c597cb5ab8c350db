/*
 * Stand-in for the 20 questions game pages that TwentyQuestions plays (y.20q.net/anon): a small
 * working game on the objects of stubs/data/20q.tsv. GET /anon gives the start form
 * (post action="/anon?u=N"); the post gives the category question; each page after it has a
 * <big>Qn.&nbsp;question?</big> and one /anon?... link per answer, the game's state (category c,
 * answers a) carried in the link. It asks the table's questions that still split the objects left,
 * then guesses (Right/Wrong links); the end pages say "20Q won! You were thinking of .." or
 * "You won! ..".
 */
package webstub;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TwentyQRoute implements WebStub.Route {
    private static final AtomicInteger games = new AtomicInteger();
    private static final String[] ANSWERS = {"Yes", "No", "Unknown", "Irrelevant", "Sometimes", "Probably", "Doubtful"};
    private static final String[] CATEGORIES = {"Animal", "Vegetable", "Mineral", "Other", "Unknown"};

    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (!request.path.equals("/anon")) return null;
        String uid = request.get("u"), category = request.get("c"), answers = request.get("a");
        if (uid == null) return page("<form method=post action=\"/anon?u=" + games.incrementAndGet() + "\"></form>");
        if (answers == null) answers = "";
        if (category == null) {
            String links = "";
            for (String c : CATEGORIES) links += link("/anon?u=" + uid + "&c=" + c + "&a=", c);
            return page("<big>Q1.&nbsp;Is it classified as Animal, Vegetable, Mineral, Other or Unknown?</big>" + links);
        }
        String[] lines = WebStub.readData("20q.tsv").replaceAll("(?m)^#.*\n", "").split("\n");
        String[] questions = lines[0].split("\t");
        List<String[]> left = new ArrayList<String[]>();
        for (int i = 1; i < lines.length; i++) {
            String[] row = lines[i].split("\t");
            boolean fits = category.equals("Unknown") || category.equals(row[1]);
            for (int q = 0; q < answers.length(); q++)
                fits &= answers.charAt(q) != 'y' && answers.charAt(q) != 'n' || answers.charAt(q) == row[q + 2].charAt(0);
            if (fits) left.add(row);
        }
        if ("Right".equals(request.get("g")))
            return page("<big>20Q won! You were thinking of " + (left.isEmpty() ? "it" : "a " + left.get(0)[0]) + ". Play again?</big>");
        if (left.isEmpty() || "Wrong".equals(request.get("g")))
            return page("<big>You won! I could not guess it?</big> Enter what you were thinking of.");
        int q = answers.length();
        while (q + 2 < questions.length && !splits(left, q + 2)) {
            answers += ".";
            q++;
        }
        String state = "/anon?u=" + uid + "&c=" + category + "&a=" + answers;
        int number = answers.replace(".", "").length() + 2;
        if (left.size() == 1 || q + 2 >= questions.length)
            return page("<big>Q" + number + ".&nbsp;I am guessing that it is a " + left.get(0)[0] + "?</big>"
                    + link(state + "&g=Right", "Right") + link(state + "&g=Wrong", "Wrong"));
        String links = "";
        for (String answer : ANSWERS) {
            char c = answer.matches("Yes|Sometimes|Probably") ? 'y' : answer.matches("No|Doubtful") ? 'n' : '-';
            links += link(state + c, answer);
        }
        return page("<big>Q" + number + ".&nbsp;" + questions[q + 2] + "</big>" + links);
    }

    /** True when the objects left differ in the answer to this column. */
    private static boolean splits(List<String[]> left, int column) {
        for (String[] row : left) if (!row[column].equals(left.get(0)[column])) return true;
        return false;
    }

    private static String link(String href, String label) {
        return " <a href=\"" + href + "\">" + label + "</a>";
    }

    private static String page(String body) {
        return "<html><body>" + body + "</body></html>";
    }
}
