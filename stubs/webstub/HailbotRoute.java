/*
 * Stand-in for the pandorabots-style chat bots that Hailbot asks (bots.voiceapp.example and
 * pandorabots.com, /pandora/talk-xml?botid=..&input=..) and for its bot location lookup
 * (secure.voiceapp.example/cgi-bin/bot.php). The bots answer in the talk-xml form,
 * <result ...><input>..</input><that>reply</that></result>, with DialogServiceRoute's reply table;
 * the lookup answers the address of this stand-in's bot.
 */
package webstub;

public class HailbotRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (request.path.equals("/cgi-bin/bot.php"))
            return "http://bots.voiceapp.example/pandora/talk-xml?botid=YOUR_DEFAULT_BOT_ID";
        if (!request.path.equals("/pandora/talk-xml")) return null;
        String input = request.get("input") == null ? "" : request.get("input");
        String reply = DialogServiceRoute.reply(input, request.get("lang"));
        // Status is always 0 and a missing custid stays empty, where Pandorabots assigns a new
        // one.
        return "<result status=\"0\" botid=\"" + xml(request.get("botid")) + "\" custid=\"" + xml(request.get("custid"))
                + "\"><input>" + xml(input) + "</input><that>" + xml(reply) + "</that></result>";
    }

    private static String xml(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
