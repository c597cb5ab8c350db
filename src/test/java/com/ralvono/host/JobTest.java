/*
 * Holds the Host shared by the job tests and the send and match helpers they use; FreshRunner
 * gives each test a new app, and startApp answers the name question before the test body runs.
 */
package com.ralvono.host;

import org.junit.Before;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * Base of the job tests: each test starts the app afresh (FreshRunner) as the launcher does, and
 * tells it the user's name, which a new install asks first.
 */
@RunWith(FreshRunner.class)
public abstract class JobTest {
    protected Host host;

    @Before
    public void startApp() throws Exception {
        host = new Host();
        host.send("my name is peter");
    }

    /** Sends one line and returns what the app did. */
    protected List<String> send(String line) throws Exception {
        return host.send(line);
    }

    /** Fails unless one reported line matches the regular expression. */
    public static String assertSaid(List<String> out, String regex) {
        // "(?s)" lets . match line breaks, so speech spanning lines still matches; the first
        // matching line is returned.
        for (String line : out) if (line.matches("(?s)" + regex)) return line;
        throw new AssertionError("expected " + regex + " in " + out);
    }
}
