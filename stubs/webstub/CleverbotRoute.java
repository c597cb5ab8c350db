/*
 * Stand-in for the Cleverbot chat service (www.cleverbot.com/reply?input=..&lang=..) that the
 * Cleverbot handler asks: a plain chat that answers the reply as plain text, from the reply table
 * stubs/data/chat.tsv that DialogServiceRoute reads.
 */
package webstub;

public class CleverbotRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (!request.path.equals("/reply")) return null;
        return DialogServiceRoute.reply(request.get("input"), request.get("lang"));
    }
}
