/*
 * Starts a fresh app with no name given and follows one session: the name is asked for and given,
 * a question and a volume command are answered, and BACK on the home screen ends the app.
 */
package com.ralvono.host;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static com.ralvono.host.JobTest.assertSaid;

/** The start as README gives it: the app greets, answers and ends on BACK. */
@RunWith(FreshRunner.class)
public class StartTest {
    Host host;

    @Before
    public void start() throws Exception {
        host = new Host();
    }

    @Test
    public void asksTheNameAndAnswers() throws Exception {
        // host.out holds what the app reported while starting, so the name question is checked
        // there.
        assertSaid(host.out, "say: .*(name|call).*");
        assertSaid(host.send("my name is peter"), "say: I am so glad to meet you peter.*");
        assertSaid(host.send("what is your name"), "say: .*Jeannie.*");
        assertSaid(host.send("set volume to 50 percent"), "say: volume is now at 50%");
        host.send(":key BACK");
        assertTrue(host.finished());
    }
}
