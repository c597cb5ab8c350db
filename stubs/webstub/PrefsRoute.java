/*
 * Stand-in for the remote preference service that Preferences.fetchBoolean asks
 * (prefs.example/preferences.rb?q=FLAG&uid=..): answers the flag's value from
 * stubs/data/prefs.tsv, and false for any flag not listed there.
 */
package webstub;

public class PrefsRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (!request.path.equals("/preferences.rb")) return null;
        for (String line : WebStub.readData("prefs.tsv").split("\n")) {
            String[] cells = line.split("\t");
            if (cells.length == 2 && cells[0].equals(request.get("q"))) return cells[1];
        }
        return "false";
    }
}
