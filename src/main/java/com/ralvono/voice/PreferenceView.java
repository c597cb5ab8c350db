/*
 * Settings screen built from the preferences XML resource. onCreate loads it, attaches change
 * listeners that copy edited values into the app-wide Preferences store, and attaches click
 * handlers that mostly close the screen and hand off to speech, subscription, store, mail or
 * browser actions. While it exists, the screen is published through the static singleton field.
 * Leaving by the menu, back, search, enter or home key runs savePreferences. That method first
 * pulls values from the SharedPreferences obtained in onCreate into fields via getPrefs, then
 * writes them back and reapplies the locale, so onCreate must have set prefs before any key press
 * is handled.
 */
package com.ralvono.voice;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;

import com.ralvono.actions.settings.Settings;
import com.ralvono.dialog.Donation;
import com.ralvono.dialog.Email;
import com.ralvono.dialog.Handler;
import com.ralvono.dialog.Helper;
import com.ralvono.dialog.LanguageSwitcher;
import com.ralvono.dialog.MarketPlace;
import com.ralvono.dialog.Name;
import com.ralvono.dialog.Twitterer;
import com.ralvono.subscription.Subscription;
import com.ralvono.util.Preferences;
import com.ralvono.util.ShakeWatcher;
import com.ralvono.util.SliderPreference;
import com.ralvono.voice.actions.free.R;
import com.ralvono.voice.util.GoogleNowExtensionService;

@SuppressWarnings("ALL")
public class PreferenceView extends PreferenceActivity {
    /**
     * Set to the newest screen in onCreate and never cleared here, so it can still point to a
     * finished activity.
     */
    public static PreferenceView singleton;
    /**
     * Obtained in onCreate and read by getPrefs; it stays null until onCreate has reached that
     * step.
     */
    SharedPreferences prefs;

    /**
     * These four fields are filled only by getPrefs and consumed by savePreferences. The ttsButton
     * fallback also passes locale to the speech download, and locale is null there unless a key
     * press has already run getPrefs.
     */
    private boolean recognitionPopupPref;
    private String botNamePref;
    private String userNamePref;
    private String locale;

    /**
     * Shared by the locale, safeSearch, BotName, UserName and recognitionPopup entries. Booleans
     * are stored as booleans and every other value as its string form, so an Integer 3 would be
     * saved as "3".
     */
    private Preference.OnPreferenceChangeListener saveListener = new Preference.OnPreferenceChangeListener() {
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            try {
                if (newValue instanceof Boolean)
                    Preferences.setBoolean(preference.getKey(), (Boolean) newValue);
                else Preferences.setString(preference.getKey(), newValue + "");
                // Only the entry found under the "locale" key also switches the language at once;
                // the check compares object identity with that lookup.
                if (preference == findPreference("locale"))
                    LanguageSwitcher.setLocaleViaInput(newValue + "");
            } catch (Exception e) {
                Debugger.error(e);
            }
            // Returning true even after a logged failure lets the widget keep the new value, so
            // the screen and the store can then differ.
            return true;
        }
    };
    /**
     * Gate for the background toggle. Outside the full version and when not debugging, it speaks a
     * notice, opens the subscription screen and returns false, so the change is refused.
     */
    private Preference.OnPreferenceChangeListener backgroundEnabledListener = new Preference.OnPreferenceChangeListener() {
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            if (!Subscription.isFullVersion() && !Debugger.debugging()) {
                Speech.say("This feature is available in the full version");
                Subscription.show();
                return false;
            }
            // The static flag and the stored value are updated together, so readers of either see
            // the same state.
            Preferences.backgroundEnabled = (Boolean) newValue;
            Preferences.setBoolean("backgroundEnabled", Preferences.backgroundEnabled);
            return true;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each of these keys counts as leaving the screen. Values are saved before finish, open
        // menus are closed and listening is restarted, and returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_MENU
                || keyCode == KeyEvent.KEYCODE_BACK
                || keyCode == KeyEvent.KEYCODE_SEARCH
                || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_HOME) {
            savePreferences();
            finish();
            closeContextMenu();
            closeOptionsMenu();
            Listener.dolisten();
            return true;
        } else
            return super.onKeyUp(keyCode, event);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            singleton = this;

            // The same ARGB value serves as both the background and the cache color hint, so the
            // list keeps one color while scrolling; the alpha of 0x10 makes it mostly see-through.
            int backColor = 0x10101010;
            getListView().setBackgroundColor(backColor);
            getListView().setCacheColorHint(backColor);
            getListView().setBackgroundColor(backColor);

            // This must be set before any key handler calls savePreferences, because getPrefs
            // reads from it.
            prefs = Preferences.getPreferences();
            Debugger.info("LANG:" + prefs.getString("locale", "noneLang"));
            // fixTypesBug runs before the XML is loaded, so the four keys already hold booleans
            // when the checkbox entries read them. If loading fails, it is only logged, and the
            // unchecked lookups below then throw into the outer catch.
            try {
                fixTypesBug();
                addPreferencesFromResource(R.xml.preferences);
            } catch (Exception e) {
                Debugger.info(e);
            }

            // These five lookups and the ttsButton lookup are not null-checked, so the XML must
            // define these keys. Otherwise a NullPointerException ends onCreate early, and none of
            // the later handlers get attached.
            findPreference("locale").setOnPreferenceChangeListener(saveListener);
            findPreference("safeSearch").setOnPreferenceChangeListener(saveListener);
            findPreference("backgroundEnabled").setOnPreferenceChangeListener(backgroundEnabledListener);
            findPreference("BotName").setOnPreferenceChangeListener(saveListener);
            findPreference("UserName").setOnPreferenceChangeListener(saveListener);
            if (findPreference("recognitionPopup") != null)
                findPreference("recognitionPopup").setOnPreferenceChangeListener(saveListener);
            findPreference("ttsButton").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference p) {
                    // Tries to open the text-to-speech settings through the Settings handler. If
                    // that throws, it resets the download flag and starts a speech download for
                    // the locale field instead; either way, the screen closes.
                    try {
                        Handler.get(Settings.class).handle("tts");
                    } catch (Exception e) {
                        Speech.downloadSpeechDone = false;
                        Speech.downloadSpeech(locale);
                    }
                    finish();
                    return true;
                }
            });
            Preference sTTpreference = findPreference("sttButton");
            if (sTTpreference != null)
                sTTpreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference p) {
                        finish();
                        Listener.downloadRecognizer();
                        return true;
                    }
                });
            // hasPreference guards the keys that only some XML layouts define, so a missing entry
            // is simply skipped.
            if (hasPreference("shake_sensitivity"))
                ((SliderPreference) findPreference("shake_sensitivity")).setPreferenceSetListener(new Preference.OnPreferenceChangeListener() {

                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        // The slider delivers an Integer. The value is stored and pushed to
                        // ShakeWatcher right away, and the listener then returns false.
                        int slideValue = (Integer) newValue;
                        Preferences.setInt("shake_sensitivity", slideValue);
                        ShakeWatcher.setSlideValue(slideValue);
                        return false;
                    }
                });
            if (hasPreference("GoogleNowExtension"))
                findPreference("GoogleNowExtension").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        // Opens the system accessibility settings only when the entry's enabled
                        // state disagrees with whether the extension service is on. The Bot
                        // singleton is used as the context for that check.
                        if (preference.isEnabled() != GoogleNowExtensionService.isAccessibilitySettingsOn(Bot.singleton)) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS);
                            startActivityForResult(intent, 2);
                        }
                        return true;
                    }
                });
            if (hasPreference("featuresButton"))
                findPreference("featuresButton").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference p) {
                        // Speaks the help text, closes the screen and then opens the features
                        // page.
                        Speech.speak(Helper.help_message, false);
                        finish();
                        Handler.open("http://vendor.example/features.html");
                        return true;
                    }
                });
            if (hasPreference("feedbackButton"))
                findPreference("feedbackButton").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                    public boolean onPreferenceClick(Preference p) {
                        String url = "http://www.product.example/#contact";
                        Handler.open(url);
                        finish();
                        return true;
                    }
                });
            if (hasPreference("communityEnabled"))
                findPreference("communityEnabled").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                    public boolean onPreferenceClick(Preference p) {
                        Handler.open("http://community.vendor.example/");
                        finish();
                        return true;
                    }
                });
            if (hasPreference("getRichButton"))
                findPreference("getRichButton").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference p) {
                        Handler.open("http://community.vendor.example/");
                        finish();
                        return true;
                    }
                });
            if (hasPreference("recommendButton"))
                findPreference("recommendButton").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                    public boolean onPreferenceClick(Preference p) {
                        // Like most buttons here, it calls finish before acting, so the settings
                        // screen is already closing when the next screen or dialog appears.
                        finish();
                        Email.recommend();
                        return true;
                    }
                });
            if (hasPreference("twitterButton"))
                findPreference("twitterButton").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference p) {
                        finish();
                        Twitterer.followMe();
                        return true;
                    }
                });
            if (hasPreference("facebookButton"))
                findPreference("facebookButton").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                    public boolean onPreferenceClick(Preference p) {
                        finish();
                        Handler.open("http://www.facebook.com/pages/ExamplePage/100000000000000");
                        return true;
                    }
                });
            if (hasPreference("donateButton"))
                findPreference("donateButton").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                    public boolean onPreferenceClick(Preference p) {
                        finish();
                        Donation.donate();
                        return true;
                    }
                });
            // When the stored fullversion flag is set, the upgrade entry is relabeled and
            // disabled. A disabled preference takes no clicks, so the listener attached next does
            // not fire for it.
            if (hasPreference("upgradeButton") && Preferences.getBoolean("fullversion", false))
                show_fullversion();
            if (hasPreference("upgradeButton"))
                findPreference("upgradeButton").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                    public boolean onPreferenceClick(Preference p) {
                        finish();
                        // The same button either starts the upgrade purchase or, when already
                        // subscribed, cancels the subscription.
                        if (!Subscription.subscribed) {
                            Donation.upgrade_full();
                        } else {
                            Subscription.unsubscribe();
                        }
                        return true;
                    }
                });
            if (hasPreference("proButton"))
                findPreference("proButton").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference p) {
                        finish();
                        MarketPlace.showPaid();
                        return true;
                    }
                });
            if (hasPreference("rateButton"))
                findPreference("rateButton").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference p) {
                        finish();
                        MarketPlace.rateMe();
                        return true;
                    }
                });
            // Alpha 0x10 over black gives the window a nearly transparent background.
            getWindow().setBackgroundDrawable(new ColorDrawable(0x10000000));//transparent
        } catch (Exception e) {
            // Every failure in setup is only logged, and the screen stays with whatever handlers
            // were attached before it.
            Debugger.error(e);
        }
    }

    /**
     * Reads each key with its default and writes it back as a boolean. Defaults are safeSearch
     * true, Use_Accessibility false, Show_images true and backgroundEnabled false.
     */
    private void fixTypesBug() {
        Preferences.setBoolean("safeSearch", Preferences.getBoolean("safeSearch", true));
        Preferences.setBoolean("Use_Accessibility", Preferences.getBoolean("Use_Accessibility", false));
        Preferences.setBoolean("Show_images", Preferences.getBoolean("Show_images", true));
        Preferences.setBoolean("backgroundEnabled", Preferences.getBoolean("backgroundEnabled", false));
    }

    /**
     * Unlike its guarded caller in onCreate, this does not check that upgradeButton exists; on a
     * layout without that key, it throws a NullPointerException.
     */
    public void show_fullversion() {
        findPreference("upgradeButton").setTitle("This is the full version!");
        findPreference("upgradeButton").setSummary("Good choice, thanks!");
        findPreference("upgradeButton").setEnabled(false);
    }

    private boolean hasPreference(String pref) {
        return null != findPreference(pref);
    }

    /**
     * getPrefs must run first so the fields hold the stored widget values before they are written
     * back. The method returns true even when an exception was logged.
     */
    protected boolean savePreferences() {
        try {
            getPrefs();
            Preferences.setBoolean("recognitionPopup", recognitionPopupPref);
            Preferences.setString("BotName", botNamePref);
            Preferences.setString(Name.NAME, userNamePref);
            Preferences.setString("locale", locale);
            // Applied last, so the language switch uses the locale that was just saved.
            LanguageSwitcher.setLocaleViaInput(locale);
        } catch (Exception e) {
            Debugger.error(e);
        }
        return true;
    }


    /**
     * Besides filling the fields, it pushes shake sensitivity (default 50) to ShakeWatcher. It
     * also copies Use_Accessibility, Show_images and the static backgroundEnabled flag into
     * Preferences.
     */
    private void getPrefs() {
        Debugger.info("getPrefs OK");
        int slideValue = prefs.getInt("shake_sensitivity", 50);
        ShakeWatcher.setSlideValue(slideValue);
        Preferences.setBoolean("Use_Accessibility", prefs.getBoolean("Use_Accessibility", false));
        Preferences.setBoolean("Show_images", prefs.getBoolean("Show_images", true));
        Preferences.backgroundEnabled = prefs.getBoolean("backgroundEnabled", false);
        recognitionPopupPref = prefs.getBoolean("recognitionPopup", true);
        // For these three strings, the SharedPreferences value wins. The Preferences store
        // supplies the default only when the key is absent, and the literal is the last fallback;
        // if "locale" is missing from both, locale becomes "default".
        locale = prefs.getString("locale", Preferences.getString("locale", "default"));
        userNamePref = prefs.getString("UserName", Preferences.getString("UserName", "master"));
        botNamePref = prefs.getString("BotName", Preferences.getString("BotName", "Jeannie"));
    }
}
