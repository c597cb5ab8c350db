/*
 * Checks the jobs that reach outside services. The system property webstub.down lists hosts,
 * comma-separated, that are treated as down, which lets a test force the fallback from one chat
 * service to the next. The Dictator tests open a socket to the relay port and talk to the phone
 * through Cypher, playing the pc.
 */
package com.ralvono.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvono.dialog.Cleverbot;
import com.ralvono.dialog.Dialogues;
import com.ralvono.dialog.Dictator;
import com.ralvono.dialog.Shower;
import com.ralvono.util.AndroidClient;
import com.ralvono.util.Cypher;
import com.ralvono.voice.Answer;

import org.junit.After;
import org.junit.Test;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.file.Files;

/** The jobs that ask outside services: the assistant server, chat bots, books, questions, games. */
public class WebJobsTest extends JobTest {
    @After
    public void servicesUp() {
        // Cleared after each test, even a failed one, since a system property outlives the test.
        System.clearProperty("webstub.down");
    }

    @Test
    public void weannieSaysOpensAndShows() throws Exception {
        // "Forty.two" lets any one character sit between the words, and the comma is optional.
        assertSaid(send("what is the meaning of life"), "say: Forty.two,? some say\\.");
        assertSaid(send("open the example page"), "intent: android.intent.action.VIEW http://www.example.com/ .*");
        assertSaid(send("show me a cat"), "say: Here are some cats\\.");
        // The reply's first image is shown full screen through Shower.
        assertEquals("https://ask.assistant.example/img/cat1.png", Shower.last_url);
        assertTrue(Shower.enabled.get());
    }

    @Test
    public void dialoguesChats() throws Exception {
        assertSaid(send("hello"), "say: Hello! Nice to talk to you\\.");
        // Answer.last_handler tells which handler gave the reply.
        assertTrue(Answer.last_handler.get() instanceof Dialogues);
    }

    @Test
    public void cleverbotAnswersWhenTheDialogServiceIsDown() throws Exception {
        // With the dialog service down, the same greeting comes from Cleverbot, which keeps its
        // last reply in Cleverbot.answer.
        System.setProperty("webstub.down", "dialog-service.example");
        assertSaid(send("hello"), "say: Hello! Nice to talk to you\\.");
        assertEquals("Hello! Nice to talk to you.", Cleverbot.answer);
    }

    @Test
    public void hailbotChatsUntilToldToShutUp() throws Exception {
        // With both down, the remaining chat answers until told to shut up; after that, hello
        // becomes a search dialog.
        System.setProperty("webstub.down", "dialog-service.example,cleverbot.com");
        assertSaid(send("hello"), "say: Hello! Nice to talk to you\\.");
        assertSaid(send("shut up"), "say: I wont speak no more");
        assertSaid(send("hello"), "dialog: search google:.*");
    }

    @Test
    public void ebooksReadsABook() throws Exception {
        java.util.List<String> out = send("read me a book by jane austen");
        // A popup gives the book number while loading, then the first sentence is read.
        assertSaid(out, "popup: Got it, loading e-book 1342 \\.\\.\\.");
        assertSaid(out, "say: It is a truth universally acknowledged.*");
    }

    @Test
    public void quoraAnswers() throws Exception {
        assertSaid(send("search quora why is the sky blue"), "say: Air molecules scatter the short blue wavelengths.*");
        assertSaid(send("search quora what is the speed of light"), "say: .* close to 300000 kilometres every second.*");
    }

    @Test
    public void twentyQuestionsGuesses() throws Exception {
        // Each yes or no picks the next question; after two answers the game guesses, and a yes
        // ends it.
        assertSaid(send("play a game"), "say: Is it bigger than a loaf of bread");
        assertSaid(send("no"), "say: Can you eat it");
        assertSaid(send("yes"), "say: I am guessing that it is a apple");
        assertSaid(send("yes"), "say: Yippee,? we did it!");
    }

    @Test
    public void twentyQuestionsTakesAlmostAsProbably() throws Exception {
        send("play a game");
        // "almost" leads to a different question than the one "no" leads to.
        assertSaid(send("almost"), "say: Does it have legs");
    }

    @Test
    public void imageRecognitionReadsThePhoto() throws Exception {
        // The photo is a one-byte file; a .txt file with the same base name beside it holds the
        // text the test expects to hear.
        File photo = new File(Files.createTempDirectory("camera").toFile(), "shop.jpg");
        Files.write(photo.toPath(), new byte[]{1});
        Files.write(new File(photo.getParentFile(), "shop.txt").toPath(), "Fresh bread sold here".getBytes());
        assertSaid(send("read text"), "intent: android.media.action.IMAGE_CAPTURE null .*");
        // The photo's file URI is passed back as the camera's result.
        assertSaid(send(":result OK " + photo.toURI()), "say: Fresh bread sold here");
    }

    @Test
    public void googleNowQueryIsAnswered() throws Exception {
        // ":access" plays a query handed in from outside, answered like a spoken one.
        assertSaid(send(":access what is the meaning of life"), "say: Forty.two,? some say\\.");
    }

    @Test
    public void dialogFileTeachesAliases() throws Exception {
        send(":key BACK"); // the user leaves the app, then opens a dialog file's link
        // A Host started with --data on a dialog file's link loads it; its aliases then work as
        // commands.
        host = new Host("--data", "http://dialogs.example/house.dialog");
        assertSaid(host.out, "say: Thanks for making me smarter!?");
        assertSaid(send("half volume please"), "say: volume is now at 50%");
        assertSaid(send("who made you"), "say: A team of friendly developers");
    }

    @Test
    public void dictatorTalksToThePcThroughTheRelay() throws Exception {
        // The 20 second read timeout makes a missing reply fail the test instead of hanging it.
        Socket pc = new Socket("127.0.0.1", AndroidClient.SERVERPORT);
        pc.setSoTimeout(20000);
        PrintWriter toPhone = new PrintWriter(pc.getOutputStream(), true);
        BufferedReader fromPhone = new BufferedReader(new InputStreamReader(pc.getInputStream()));
        // The pc announces itself with an encrypted "!iam" line before the phone connects.
        toPhone.println(Cypher.encrypt("!iam desktop;pc;Desktop"));
        Dictator.get(); // registered as VoiceActions.init does while debugging
        assertSaid(send("connect to pc"), "popup: CONNECTED with desktop");
        assertEquals("!connected peter", Cypher.decrypt(fromPhone.readLine()));
        send("hello computer");
        // Words for the pc arrive encrypted twice, so they are decrypted twice.
        assertEquals("hello computer", Cypher.decrypt(Cypher.decrypt(fromPhone.readLine())));
        // The pc's reply goes as plain text; settle is called so it shows up in host.out before
        // the check.
        toPhone.println("hello from the pc");
        host.settle();
        assertSaid(host.out, "popup: hello from the pc");
        pc.close();
    }

    @Test
    public void dictatorWithoutThePc() throws Exception {
        // With nothing listening at that address, speech meant for the pc yields a popup about the
        // connection and nothing spoken.
        AndroidClient.SERVERIP = "127.0.0.2"; // no relay listens there
        Dictator.get();
        send("connect to pc");
        java.util.List<String> out = send("hello computer");
        assertSaid(out, "popup: Connection problems. Client online\\?");
        for (String line : out) assertFalse(line, line.startsWith("say:")); // the words for the pc are not answered here
    }
}
