/*
 * Handles uncaught exceptions on any thread it is installed on: it logs the message, or "?" when
 * there is none, and reports the throwable through Debugger. It then writes a heap dump to
 * oom-error.hprof in external storage and calls MainView.changeColorWhenThinking.
 */
package com.ralvono.util;

import android.os.Debug;
import android.os.Environment;
import android.util.Log;

import com.ralvono.voice.Debugger;
import com.ralvono.voice.MainView;

import java.io.File;
import java.io.IOException;

public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler
{
	@Override
	public void uncaughtException(Thread thread, Throwable ex)
	{
		String msg = "?";
		if (ex != null && ex.getMessage() != null)
			msg = ex.getMessage();
		Log.e("UncaughtException", msg);
        Debugger.error(ex);
        File f = null;
        try {
            f = new File(Environment.getExternalStorageDirectory(),"oom-error.hprof");
            String path = f.getAbsolutePath();
            // Two collection passes run before the dump, so unreachable objects are less likely to
            // appear in it.
            System.gc(); System.gc();
            Debug.dumpHprofData(path);
            MainView.changeColorWhenThinking();
        } catch(IOException e) {
            Debugger.error(e);
        }
    }
}
