/*
 * Activity opened with a URI in its intent: it downloads the text at that URI and teaches each
 * question-answer line to Alias. It then always speaks a thank-you, even when the intent had no
 * URI.
 */
package com.ralvono.util;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.ralvono.dialog.Alias;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;
import com.ralvono.voice.VoiceActions;

public class DialogReader extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try {
            Debugger.info("DialogReader started!!");
            Uri data = getIntent().getData();
            if (data!=null) {
                String dialogURL = data.toString();
                read(dialogURL);
            }
            VoiceActions.start("Thanks for making me smarter!",true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void read(String dialogURL) {
        try {
            Log.e("VoiceApp","learning "+dialogURL);
            String dialog = Internet.download(dialogURL);
            Debugger.debugToServer("dialog :: "+dialogURL);

            // Both shorthand separators become "== say ", so each answer is stored as a say
            // command: "hi => hello" gives the pair "hi " and " say  hello".
            dialog = dialog.replace("=>", "== say ");
            dialog = dialog.replace("::", "== say ");

            String[] lines = dialog.split("\n");
            for (String line : lines) {
                String[] split = line.split("==");
                // Lines without a separator are skipped; anything after a second "==" is ignored.
                if (split.length < 2) continue;
                String q = split[0];
                String a = split[1];
                Alias.addAlias(q, a);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
