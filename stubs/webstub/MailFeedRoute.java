/*
 * Stand-in for the mail service's unread-mail feed (mail.google.com/mail/feed/atom): serves the
 * atom feed of stubs/data/mail-feed.xml.
 */
package webstub;

public class MailFeedRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        // No sign-in needed, unlike Gmail's feed.
        return request.path.equals("/mail/feed/atom") ? WebStub.readData("mail-feed.xml") : null;
    }
}
