/*
 * Fullscreen variant of the main activity. It builds a MainView in code with the Shower.icon
 * image, maximizes it, and registers only Drawer, SVOX, Alias, Repeater, LanguageSwitcher,
 * Corrector and Quitter.
 */
package com.ralvono.voice;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.ralvono.dialog.Alias;
import com.ralvono.dialog.Corrector;
import com.ralvono.dialog.Drawer;
import com.ralvono.dialog.Handler;
import com.ralvono.dialog.LanguageSwitcher;
import com.ralvono.dialog.Quitter;
import com.ralvono.dialog.Repeater;
import com.ralvono.dialog.SVOX;
import com.ralvono.dialog.Shower;
import com.ralvono.util.Alarm;
import com.ralvono.util.Preferences;

public class VoicePaint extends Bot {
	public void onCreate(Bundle init) {
		super.onCreate(init);
		Handler.bot = this;
		Preferences.alarm = Alarm.class;
		try {
			// Must come before setContentView, because the window feature request is rejected once
			// content is set.
			Tools.setFullscreen();
			view = new MainView(this, null);
			Drawable image = getResources().getDrawable(
					Shower.icon);
			view.setImageDrawable(image);
			view.setOnClickListener(this);
			view.setOnTouchListener(this);
			setContentView(view);
			 
			Shower.showNormalScreen();
			Bot.view.maximizeView();
			init();
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	public void init() {
		new Drawer();
		new SVOX();
		new Alias();
		new Repeater();
		new LanguageSwitcher();
		new Corrector();
		
		new Quitter();
	}

}
