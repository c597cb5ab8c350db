/*
 * Loads a web page for the bot named by the "botname" intent extra into a JavaScript-enabled
 * WebView, shows page-load progress in the window's progress bar and speaks load errors aloud.
 * onCreate builds the view and ends by calling Listener.dolisten(). onDestroy and the close button
 * both clear the Dictator active flag through Dictator.setActive(false).
 */
package com.ralvono.util;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.ralvono.dialog.Dictator;
import com.ralvono.voice.Listener;
import com.ralvono.voice.Speech;
import com.ralvono.voice.actions.free.R;

public class DictatorWebActivity extends Activity {
	
	public void onCreate(Bundle savedInstanceState) { 
		// Window features have to be requested before any content is added, so this runs ahead of
		// super.onCreate and setContentView.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		super.onCreate(savedInstanceState);
		final Activity activity = this;
		setContentView(R.layout.web_dictation); 
		WebView webView = (WebView) findViewById(R.id.web_view);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				activity.setProgress(progress * 1000);
			}
		});
		webView.setWebViewClient(new WebViewClient() {
			public void onReceivedError(WebView view, int errorCode, String description,  String failingUrl) {
				// The WebView's error description is spoken rather than shown, so a failed page
				// load only gives audible feedback.
				Speech.say(description);
			}
		});
		String botname = getIntent().getStringExtra("botname");
		
		// Uri.encode escapes the bot name so that spaces or '&' in it stay inside the single
		// botname query parameter.
		webView.loadUrl("http://bots.example:3000/?botname="+Uri.encode(botname));
		Button close=(Button) findViewById(R.id.close_btn);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Calling onDestroy directly clears the Dictator flag at once; when finish() later
				// lets the system destroy the activity, onDestroy runs a second time.
				onDestroy();
				finish();
			}
		});
		Listener.dolisten();
	}

	protected void onDestroy() {
		super.onDestroy();
		Dictator.setActive(false);
	}

}
