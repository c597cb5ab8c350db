/*
 * Provides start(), which queries Debugger.debugging() and takes no action either way.
 */
package com.ralvono.util;

import com.ralvono.voice.Debugger;

public class TestLiveFeatures {

    public static void start() {
        if (!Debugger.debugging()) {
        }
    }
}
