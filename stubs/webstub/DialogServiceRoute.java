/*
 * Stand-in for the chat services that Dialogues asks (dialog-service.example/chat and
 * i18n.dialog-service.example/chat?lang=..): a plain chat that answers {"response":"..."} from the
 * small reply table stubs/data/chat.tsv (the first row whose words the input contains, else the
 * language's generic reply). HailbotRoute uses the same table.
 */
package webstub;

public class DialogServiceRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (!request.path.equals("/chat")) return null;
        return "{\"response\":" + AssistantRoute.json(reply(request.get("q"), request.get("lang"))) + "}";
    }

    /** The table's reply to the input in the language ("en" when unknown or missing). */
    static String reply(String input, String lang) throws Exception {
        String text = input == null ? "" : input.toLowerCase();
        String language = lang == null || lang.length() < 2 ? "en" : lang.substring(0, 2).toLowerCase();
        String table = WebStub.readData("chat.tsv");
        if (!table.contains("\n" + language + "\t")) language = "en";
        for (String line : table.split("\n")) {
            String[] cells = line.split("\t");
            if (cells.length == 3 && cells[0].equals(language) && (cells[1].equals("*") || text.contains(cells[1])))
                return cells[2];
        }
        return "";
    }
}
