/*
 * Stand-in for the news message that Hello reads (voiceapp.example/message.txt): there is no news,
 * so it answers an empty text and Hello says nothing.
 */
package webstub;

public class MessageRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) {
        return request.path.equals("/message.txt") ? "" : null;
    }
}
