/*
 * Runs a manual check of application-name lookup and reports mismatches through the Android log
 * rather than a test framework.
 */
package com.ralvono.util;

import android.util.Log;

import com.ralvono.dialog.Applications;

import java.util.Locale;

public class ApplicationTest {

    private static final String T = "RalvonoTest";

    public static void run() {
        ApplicationTest appTest = new ApplicationTest();
        Log.i(T, "starting "+ApplicationTest.class.getSimpleName());
        appTest.testFindBest();
        Log.i(T, "finished "+ApplicationTest.class.getSimpleName());
    }

    public void testFindBest() {
        Applications.parseApplications();
        String check;
        // With a German default locale, "galerie" is checked first, and the final check then also
        // expects "Galerie" for "gallery".
        if (Locale.getDefault().getLanguage().contains("de")) {
            check = "Galerie";
            assertEquals(check, Applications.findBest("galerie"));
        } else {
            check = "Gallery";
        }
        assertEquals(check, Applications.findBest("gallery"));
    }

    /**
     * Logs a mismatch instead of throwing, so later checks still run. Two nulls count as equal; a
     * null expected value with a non-null result is logged.
     */
    public void assertEquals(Object expected, Object object) {
        if(expected==null&&object==null){
            return;
        }
        if (expected != null) {
            if (!expected.equals(object))
                Log.e(T, "Expected:" + expected + " but was " + object);
        } else
            Log.e(T, "Expected:" + expected + " but was " + object);

    }

}
