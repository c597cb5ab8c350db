/*
 * Runs the app interactively: main runs the run test through JUnit so Robolectric sets up Android,
 * prints any failure traces and exits 0 on success, 1 otherwise. run starts a Host with the
 * arguments, prints what it reported while starting, then echoes each input line with "> " and
 * prints what the app did, until the app finishes or input ends.
 */
package com.ralvono.host;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start: runs the app under Robolectric and plays the user and the phone from standard input
 * (see Host). Arguments come in the system property start.args, split on tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Start.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String args = System.getProperty("start.args", "");
        // An empty property gives no arguments, because "".split("\t") would give one empty
        // argument.
        Host host = new Host(args.isEmpty() ? new String[0] : args.split("\t"));
        for (String line : host.out) System.out.println(line);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (!host.finished() && (line = in.readLine()) != null) {
            System.out.println("> " + line);
            for (String said : host.send(line)) System.out.println(said);
        }
    }
}
