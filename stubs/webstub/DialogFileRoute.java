/*
 * Stand-in for a web page holding a dialog file, the kind of link (http://.../NAME.dialog) that
 * opens the app's DialogReader: /NAME.dialog serves stubs/data/dialogs/NAME.dialog, lines
 * "question=>answer" that DialogReader turns into aliases.
 */
package webstub;

public class DialogFileRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        String name = request.path.substring(1);
        if (!name.matches("[\\w-]+\\.dialog") || !WebStub.data("dialogs/" + name).isFile()) return null;
        return WebStub.readData("dialogs/" + name);
    }
}
