/*
 * Runs the jobs for people and messages by sending lines through the inherited Host, and checks
 * what the app reports back: speech, intents, notifications and popups. Robolectric plays the
 * phone: install adds apps to the package manager, the content resolver holds contacts, and the
 * SMS and connectivity shadows record sent texts and set the network. Each test begins after the
 * name has been given, except message, which starts its own Host with a message argument. Several
 * jobs wait for a yes, so the confirming line is a separate send.
 */
package com.ralvono.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.provider.ContactsContract;
import android.telephony.SmsManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.List;

/** The jobs around people and messages: names, greetings, contacts, calls, mail, SMS, reminders, apps, sharing, help. */
public class PeopleJobsTest extends JobTest {
    /** An app on the phone that takes the given intent. */
    static void install(String label, String packageName, Intent intent) {
        // The ResolveInfo is filled in by hand with label, package, activity and application info,
        // and is registered with the shadow package manager so queries for that intent find it.
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        // The activity is the package name plus ".Main", which is why twitterer expects
        // "com.example.twitter/.Main".
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void hello() throws Exception {
        // BACK on the home screen ends the app; the new Host then starts it again for a user it
        // already knows.
        send(":key BACK");
        List<String> out = new Host().out; // a known user is greeted when the app starts again
        out.removeAll(host.out); // the engine's earlier speech is reported again
        assertSaid(out, "say: (Hi|Hello|Good day|Welcome back)\\b.*");
    }

    @Rule
    public TestName test = new TestName();

    @Override
    @Before
    public void startApp() throws Exception {
        // message skips the usual start so that its own Host, given --message, is the only one.
        if (!test.getMethodName().equals("message")) super.startApp();
    }

    @Test
    public void message() throws Exception {
        // The message argument is spoken as given.
        assertSaid(new Host("--message", "hello there").out, "say: hello there");
    }

    @Test
    public void name() throws Exception {
        assertSaid(send("what is my name"), "say: .*peter.*");
        // Denying the name makes the app ask again with a greeting; the name given next is then
        // set against the old one.
        assertSaid(send("i am not called peter"), "say: (Hi|Howdy|Hello)\\b.*"); // asked again
        assertSaid(send("i am called max"), "say: So you are max and not peter.*");
    }

    @Test
    public void nameBot() throws Exception {
        // Both "your name is" and "your new name is" rename the assistant, and the new name is
        // used in later answers.
        assertSaid(send("your name is robby"), "say: ok you can call me robby");
        assertSaid(send("what is your name"), "say: .*robby.*");
        assertSaid(send("your new name is max"), "say: ok you can call me max");
    }

    @Test
    public void contactHandler() throws Exception {
        // The first lookup finds the contact's row through the contacts provider and opens it with
        // VIEW.
        assertSaid(send("open contact john doe"), "intent: android.intent.action.VIEW content://contacts/people/2 .*");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        resolver.delete(ContactsContract.Contacts.CONTENT_URI, "display_name=?", new String[]{"John Doe"});
        resolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null); // the phone tells of the change
        // After the delete and the change notice, no line may point at the old row, so an answer
        // read before the change would fail here.
        for (String line : send("open contact john doe")) assertFalse(line, line.contains("people/2")); // deleted
    }

    @Test
    public void call() throws Exception {
        // A call waits for yes before the CALL intent goes out; spoken digit words become digits,
        // "zero one two three" giving 0123.
        assertSaid(send("call john doe"), "say: Should I really call John Doe");
        List<String> out = send("yes");
        assertSaid(out, "say: Calling John Doe .*");
        assertSaid(out, "intent: android.intent.action.CALL tel:5551234567 .*");
        assertSaid(send("call 555 zero one two three"), "intent: android.intent.action.CALL tel:5550123 .*");
    }

    @Test
    public void email() throws Exception {
        // a fresh install adds the app's line to the mail
        assertSaid(send("email john doe that i will be late"), "intent: android.intent.action.SEND null \\{.*TEXT=Hello John i will be late"
                + " Mail started with Voice Actions http://www.voiceapp.example/, .*EMAIL=\\[John Doe<john@example.com>\\]\\}");
    }

    @Test
    public void gmail() throws Exception {
        List<String> out = send("check my mail");
        assertSaid(out, "screen: GMailActivity");
        assertSaid(out, "say: You have 3 new emails");
        assertSaid(out, "say: Email from Anna Berg.*");
        assertSaid(send("next"), "say: Email from Parcel Service.*");
    }

    @Test
    public void sms() throws Exception {
        // The shadow SMS manager records the last text sent, with its number and body.
        assertSaid(send("text maria that we are coming home"), "say: Really send text we are coming home' to Maria Lopez");
        assertSaid(send("yes"), "say: your message is on its way!");
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("+15557654321: we are coming home", sent.getDestinationAddress() + ": " + sent.getText());
        assertNull(sent.getScAddress()); // the phone's own service centre
    }

    @Test
    public void smsOtherRecipient() throws Exception {
        send("text maria that we are coming home");
        // A "no" with another name and text replaces both the recipient and the message before the
        // next confirm.
        assertSaid(send("no send it to john doe saying see you soon"), "say: Really send text see you soon' to John Doe");
        send("yes");
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        // A missing SMS maps to null so the assertion reports a mismatch instead of throwing a
        // NullPointerException.
        assertEquals("5551234567: see you soon", sent == null ? null : sent.getDestinationAddress() + ": " + sent.getText());
    }

    @Test
    public void smsWhatsApp() throws Exception {
        // With an app registered for the intent, the message goes out through a chooser and no SMS
        // is sent.
        install("WhatsApp", "com.whatsapp", new Intent("com.whatsapp"));
        assertSaid(send("whatsapp maria that we are coming home now"), "intent: android.intent.action.CHOOSER .*");
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams()); // not also as an SMS
        send("whatsapp jon that see you soon");
        assertSaid(send("john doe"), "intent: android.intent.action.CHOOSER .*"); // the picked contact goes to WhatsApp too
    }

    @Test
    public void smsTextAskedFor() throws Exception {
        // Without a text, the next line said becomes the message; the quotes around it are
        // optional in the check.
        send("text maria");
        assertSaid(send("tomorrow we go swimming"), "say: Really send text '?tomorrow we go swimming'? to Maria Lopez");
    }

    @Test
    public void incomingSms() throws Exception {
        // ":sms" plays a text arriving; until "read incoming messages" is asked, nothing is
        // spoken.
        for (String line : send(":sms +15557654321 are you there")) assertFalse(line, line.startsWith("say:")); // not read out unless asked to
        assertSaid(send("read incoming messages"), "say: OK I will.");
        List<String> out = send(":sms +15557654321 hi there");
        assertSaid(out, "say: Maria Lopez says");
        assertSaid(out, "say: hi there");
        // A known number is read out by the contact's name, while the five-digit sender is read by
        // its number.
        assertSaid(send(":sms 12345 your code is ready"), "say: 12345 says"); // a short sender is no contact
    }

    @Test
    public void smsReader() throws Exception {
        send("read incoming messages");
        send(":sms +15550101234 the flowers are lovely");
        send(":sms +15557654321 hi there");
        // Stored messages can be picked as the latest, by sender name, or by a word in the text.
        assertSaid(send("read last sms"), "say: hi there");
        assertSaid(send("read sms by anna berg"), "say: the flowers are lovely");
        assertSaid(send("read sms about flowers"), "say: the flowers are lovely");
    }

    @Test
    public void reminder() throws Exception {
        assertSaid(send("remind me to buy milk in 5 minutes"), "say: OK I will remind you");
        send("remind me in 20 minutes to water the plants");
        // ":alarm" plays the alarm firing; both reminders are spoken, and only the newer one's
        // notification is checked.
        List<String> out = send(":alarm");
        assertSaid(out, "say: buy milk in 5 minutes");
        assertSaid(out, "say: in 20 minutes to water the plants");
        assertSaid(out, "notify: Reminder: in 20 minutes to water the plants"); // the newer notification replaces the older
    }

    @Test
    public void reminderAtAClockTime() throws Exception {
        // "quarter to 5 pm" is read as 4:45 PM and said as "4 45 PM".
        assertSaid(send("wake me up tomorrow at quarter to 5 pm"), "say: Shall I wake you tomorrow at 4 45 PM");
        send("no");
        int day = java.time.LocalDate.now().getDayOfMonth() <= 15 ? 28 : 10; // a week or more away, so the month is said
        // "\\w+" takes the weekday the app names before the month.
        assertSaid(send("remind me to buy flowers on may " + day + "th 2027 at 3 pm"), "say: Shall I remind you on \\w+ May " + day + " 3 PM");
    }

    @Test
    public void marketPlace() throws Exception {
        // install opens a market search; uninstall opens only the details page of the app's own
        // package.
        assertSaid(send("install adobe reader"), "intent: android.intent.action.VIEW market://search\\?q=adobe reader .*");
        List<String> out = send("uninstall");
        assertSaid(out, "intent: android.intent.action.VIEW market://details\\?id=com.ralvono.voice.actions.free .*");
        assertFalse(out.toString(), out.toString().contains("market://search")); // the rating page alone
    }

    @Test
    public void applications() throws Exception {
        // Registering under MAIN with the LAUNCHER category lets "open calculator" find the app
        // and start it with MAIN.
        install("Calculator", "com.example.calculator", new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        List<String> out = send("open calculator");
        assertSaid(out, "say: opening calculator .*");
        assertSaid(out, "intent: android.intent.action.MAIN .*");
        out = send("open voicepaint"); // its own program: Voice Actions goes on answering
        // The MAIN intent carries no data and no extras and names the VoicePaint component.
        assertSaid(out, "intent: android.intent.action.MAIN null \\{\\} .*/com.ralvono.voice.VoicePaint");
        assertSaid(send("what is your name"), "say: .*Jeannie.*");
        out = send("kill calculator");
        // kill is refused and must not fall back to opening the app.
        assertSaid(out, "say: I am not allowed to do that\\.");
        assertFalse(out.toString().contains("opening calculator"));
    }

    @Test
    public void twitterer() throws Exception {
        install("Twitter", "com.example.twitter", new Intent(Intent.ACTION_SEND).setType("text/plain"));
        List<String> out = send("post on twitter hello world");
        assertSaid(out, "say: tweet tweet");
        // The post goes to the registered package with the text as its only extra.
        assertSaid(out, "intent: android.intent.action.SEND null \\{android.intent.extra.TEXT=hello world\\} com.example.twitter/.Main");
    }

    @Test
    public void facebooker() throws Exception {
        assertSaid(send("post to facebook hello world"), "say: Your posted on facebook ?hello world.*");
    }

    @Test
    public void donation() throws Exception {
        List<String> out = send("upgrade to the full version");
        assertSaid(out, "say: Good choice! Thank you so much!");
        assertSaid(out, "(say: Sorry the stores|popup: Sorry, the store's) billing is not available here."); // shown, not spoken, once listening again
    }

    @Test
    public void helper() throws Exception {
        List<String> out = send("help");
        assertSaid(out, "say: Just ask what can I do' to find out about my functions");
        // help speaks a hint and opens the help page with a VIEW intent.
        assertSaid(out, "intent: android.intent.action.VIEW http://voiceapp.example/voiceactions.html .*");
    }

    @Test
    public void special() throws Exception {
        // The scanner registration gives the scan intent an app to resolve to.
        install("Barcode Scanner", "com.example.scanner", new Intent("com.google.zxing.client.android.SCAN"));
        assertSaid(send("scan bar code"), "intent: com.google.zxing.client.android.SCAN .*");
    }

    @Test
    public void didYouKnow() throws Exception {
        // offline only: online the assistant answers
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline, so the app answers from its own list; asking
        // twice gives a different line.
        shadowOf(network).setActiveNetworkInfo(null);
        assertSaid(send("what can you do"), "say: I can read the news .*");
        assertSaid(send("what can you do"), "say: .*ask for cleverbot if you get bored");
    }
}
