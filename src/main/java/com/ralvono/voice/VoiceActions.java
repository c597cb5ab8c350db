/*
 * Main launcher activity of the voice assistant. onCreate publishes this instance as me and
 * Handler.bot, inflates the main layout and wires the microphone view. init then constructs every
 * dialog handler and either greets the user or starts listening. The static start and bringToFront
 * let code outside the activity reach it. When it is already running with a view they speak or
 * listen directly; otherwise they launch it with an intent whose "message" extra sayMessage reads
 * back during onCreate. getVoiceActionsIntent builds the explicit launch intent that these paths
 * share with Tools.createShortcut.
 */
package com.ralvono.voice;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Debug;
import android.view.SurfaceView;
import android.widget.ImageView;

import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.PlusOneButton;
import com.ralvono.actions.settings.AirplaneMode;
import com.ralvono.actions.settings.Bluetooth;
import com.ralvono.actions.settings.Brightness;
import com.ralvono.actions.settings.Settings;
import com.ralvono.actions.settings.Tether;
import com.ralvono.actions.settings.Toggle;
import com.ralvono.actions.settings.Wifi;
import com.ralvono.dialog.Alias;
import com.ralvono.dialog.Applications;
import com.ralvono.dialog.BackgroundImage;
import com.ralvono.dialog.Battery;
import com.ralvono.dialog.Calculations;
import com.ralvono.dialog.Call;
import com.ralvono.dialog.Camera;
import com.ralvono.dialog.Choice;
import com.ralvono.dialog.Cleverbot;
import com.ralvono.dialog.Clipper;
import com.ralvono.dialog.Colors;
import com.ralvono.dialog.ContactHandler;
import com.ralvono.dialog.Corrector;
import com.ralvono.dialog.Dialogues;
import com.ralvono.dialog.Dictator;
import com.ralvono.dialog.DidYouKnow;
import com.ralvono.dialog.Donation;
import com.ralvono.dialog.Drawer;
import com.ralvono.dialog.Ebooks;
import com.ralvono.dialog.Email;
import com.ralvono.dialog.Facebooker;
import com.ralvono.dialog.Flashlight;
import com.ralvono.dialog.GMail;
import com.ralvono.dialog.GoogleResults;
import com.ralvono.dialog.GoogleSearch;
import com.ralvono.dialog.Hailbot;
import com.ralvono.dialog.Handler;
import com.ralvono.dialog.Hello;
import com.ralvono.dialog.Helper;
import com.ralvono.dialog.Homepage;
import com.ralvono.dialog.Horrorscope;
import com.ralvono.dialog.ImageRecognition;
import com.ralvono.dialog.Images;
import com.ralvono.dialog.LanguageSwitcher;
import com.ralvono.dialog.Map;
import com.ralvono.dialog.MarketPlace;
import com.ralvono.dialog.Music;
import com.ralvono.dialog.Name;
import com.ralvono.dialog.NameBot;
import com.ralvono.dialog.Navigation;
import com.ralvono.dialog.News;
import com.ralvono.dialog.Quitter;
import com.ralvono.dialog.Quora;
import com.ralvono.dialog.Recorder;
import com.ralvono.dialog.Reminder;
import com.ralvono.dialog.Repeater;
import com.ralvono.dialog.SMS;
import com.ralvono.dialog.SVOX;
import com.ralvono.dialog.Save;
import com.ralvono.dialog.Self;
import com.ralvono.dialog.SendImage;
import com.ralvono.dialog.Shaker;
import com.ralvono.dialog.Sharer;
import com.ralvono.dialog.Shower;
import com.ralvono.dialog.SmsReader;
import com.ralvono.dialog.Sounds;
import com.ralvono.dialog.Sourcer;
import com.ralvono.dialog.Special;
import com.ralvono.dialog.SpecialPages;
import com.ralvono.dialog.Spell;
import com.ralvono.dialog.Standby;
import com.ralvono.dialog.Stocks;
import com.ralvono.dialog.Synonyms;
import com.ralvono.dialog.Terminator;
import com.ralvono.dialog.Time;
import com.ralvono.dialog.Translator;
import com.ralvono.dialog.TwentyQuestions;
import com.ralvono.dialog.Twitterer;
import com.ralvono.dialog.UrlJumper;
import com.ralvono.dialog.Video;
import com.ralvono.dialog.VideoSearch;
import com.ralvono.dialog.Voice;
import com.ralvono.dialog.VoiceMail;
import com.ralvono.dialog.Volume;
import com.ralvono.dialog.Wallpaper;
import com.ralvono.dialog.Weannie;
import com.ralvono.dialog.Weather;
import com.ralvono.dialog.WhatsHot;
import com.ralvono.dialog.Wiki;
import com.ralvono.dialog.WikiAnswers;
import com.ralvono.dialog.Wolfram;
import com.ralvono.util.Alarm;
import com.ralvono.util.DialogReader;
import com.ralvono.util.GoogleAuth;
import com.ralvono.util.Preferences;
import com.ralvono.util.TestLiveFeatures;
import com.ralvono.voice.actions.free.R;

public class VoiceActions extends Bot {
	/**
	 * Static instances of the generated resource classes, used as drawable.mic, layout.main and
	 * id.main_view to reach resource ids.
	 */
	public static R.drawable drawable = new R.drawable();
	public static R.layout layout = new R.layout();
	public static R.id id = new R.id();
    public static R.raw raw = new R.raw();
    public static R.xml xml = new R.xml();
    public static R.string strings = new R.string();

    /**
     * Chooses in init between the single Weannie handler and the group of separate lookup
     * handlers.
     */
    public static boolean useWeannie=true;

    public static GoogleAuth googleAuth = new GoogleAuth();


    @Override
    public void onCreate(Bundle init) {
        super.onCreate(init);
        try {
            // Set first, because init, Tools and the static helpers reach the activity through me
            // and Handler.bot.
            me = this;
            Handler.bot = me;
            Preferences.alarm = Alarm.class;

            // In test mode only the handlers are built: no layout is set, and the return also
            // skips the connectivity check and TestLiveFeatures at the end.
            if (Debugger.testing) {
                init();
                return;
            }
            setContentView(layout.main);

            Drawable image = getResources().getDrawable(drawable.mic);
            view = (MainView) findViewById(id.main_view);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setImageDrawable(image);
            view.setOnClickListener(this);
            view.setOnTouchListener(this);


            if (Debugger.debugging())
                Debug.startMethodTracing("startMethodTracing.trace");

            StaticAdView.setImage((ImageView) findViewById(id.upgrade_image));
            Shower.showNormalScreen();
            init();
          sayMessage();

            view.setKeepScreenOn(true);
            // A URI the activity was opened with is passed to DialogReader.read as text and then
            // acknowledged aloud.
            Uri data = getIntent().getData();
            if (data != null) {
                DialogReader.read(data.toString());
                Speech.say("Thanks for making me smarter!");
            }

			MainView.surface=((SurfaceView) findViewById(id.surface));
        } catch (Exception e) {
            Debugger.error(e);
        }
        // Sits outside the try block, so it runs even when the setup above threw.
        Tools.checkConnectivity();
        TestLiveFeatures.start();
    }

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Activity results are offered to googleAuth before the superclass handles them.
		googleAuth.googleAuth(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

    private void sayMessage() {
        try {
            // Reads the extra that start puts on the launch intent when the activity was not yet
            // running. With no extras or no "message" key, nothing happens.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                String message = extras.getString("message");
                if (message != null) {
                    Notify.notify("Message", message);
                    Speech.init(message);
                }
            }
        }catch (Exception e) {
            Debugger.error(e);
        }
    }

    private PlusOneButton mPlusOneButton;
    private PlusClient mPlusClient;

    /**
     * Runs init on a background thread through AsyncTask and reports "OK".
     */
    class HandlerInit extends AsyncTask {
		@Override
		protected String doInBackground(Object... objects) {
			init();
			return "OK";
		}
	}

	public void init() {
		// Each handler is constructed only for the effects of its constructor; no instance is kept
		// here.
		Answer.count = 0;

		new Terminator();
		new Hailbot();
		new Cleverbot();
		new Dialogues();

		// With useWeannie true, only Weannie is built here; otherwise the twenty separate lookup
		// handlers are built. Weannie is constructed again further down in either case.
		if(useWeannie)new Weannie();// replaces below!
		else {
            new Wolfram();
            new GoogleResults();
            new WikiAnswers();
            new Wiki();
            new Calculations();
            new WhatsHot();
            new Weather();
            new News();
            new Translator();
            new Time();
            new Horrorscope();
            new Map();
            new UrlJumper();
            new Video();
            new VideoSearch();
            new Images();
            new SpecialPages();
            new GoogleSearch();
            new Navigation();
            new Homepage();
        }
        new DidYouKnow();

		new Donation();
		new Special();
		new Helper();
		new Toggle();
		new Music();
		new Ebooks();

		new Settings();
		new Battery();
		new Bluetooth();
		new AirplaneMode();
		new Wifi();
		new Brightness();
		new Tether();
		new Self();
		new Shower();
		new Quora();
		new Stocks();
		new Spell();
		new Synonyms();
		new Camera();
		new Save();
		new BackgroundImage();
		new Wallpaper();
		new Reminder();
		new Sharer();
		new SendImage();
		new Sourcer();
		new Clipper();
		new Sounds();
		new Recorder();
		new VoiceMail();
		new Volume();
		new Voice();
		new SVOX();
		new Alias();
		new TwentyQuestions();
		new Applications();
		new ContactHandler();
		new MarketPlace();
		new Email();
		new GMail();
		new Call();
		new NameBot();
		new Name();
		new SMS();
		new SmsReader();

		new LanguageSwitcher();
		new Flashlight();
		new Corrector();
		new Quitter();
		new Standby();
		if (Debugger.debugging())
			Dictator.get();

		// If a class that ImageRecognition needs cannot be loaded, the NoClassDefFoundError is
		// caught so the remaining handlers still get built.
		try {
			new ImageRecognition();
		} catch (NoClassDefFoundError e) {
			Debugger.test("no camera for ImageRecognition");
		}

		new Weannie();
		new Twitterer();
		new Facebooker();
		new Drawer();

		new Shaker();
		new Colors();
		new Repeater();

		if (Debugger.debugging())
			Test.liveTests();

		// Greets the user when Speech.hiOnce is set, passing whether the app has started more than
		// five times (the sixth start passes true). Otherwise it starts listening straight away.
		if (Speech.hiOnce)
			Hello.welcome(Preferences.getStartupCount() > 5);
		else
			Listener.dolisten();
		// Set last, so it becomes true only after every handler above has been constructed.
		initDone = true;
	}

	/**
	 * Set by onCreate, read by me(), and replaced there if still null.
	 */
	private static VoiceActions me;

	/**
	 * Entry point for callers outside the activity; Preferences.context must already be set. With
	 * a null message it brings the running activity forward and listens. With a message it
	 * interrupts any answer and listening, optionally switches the speech locale from the text,
	 * and speaks it.
	 */
	public static void start(String message, boolean detectLanguage) {
        try {
            // A failure here is ignored, so the no-speech countdown never blocks starting.
            Listener.initNoSpeechCountDown();
        }catch (Exception noSpeechCountDownProblem) {

        }
		try {
			if (Preferences.context == null) {
				Debugger.error("EMPTY CONTEXT! Set it in caller!");
			}else if (Preferences.running && Bot.view != null) {
				if (message != null) {
					Bot.cancelAnswerTask();
					Listener.cancel();
					if (detectLanguage)
						Speech.autoSetLocal(message);
					Speech.say(message, false);
				} else {
					bringToFront();
					Listener.dolisten();
				}
			} else {
				// If the activity is not running or has no view, it is launched and the message is
				// handed over as an extra for sayMessage.
				Intent intent = (new Intent(Preferences.context, VoiceActions.class));
				if (message != null)
					intent = intent.putExtra("message", message);
				intent = intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				try {
					Preferences.context.startActivity(intent);
				} catch (Exception e) {
					Debugger.info("OK, Intent.FLAG_ACTIVITY_NEW_TASK set and started");
					intent = intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Preferences.context.startActivity(intent);
				}
			}
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	public static void bringToFront() {
		Intent intent;
		try {
            // Leaves standby, then clears whatever covers the main view: the Terminator dialog, an
            // open Choice dialog and the preferences screen.
            Standby.standby.set(false);
			Bot.view.bringToFront();
			Bot.view.requestFocus();
			Terminator.dismiss();
			if (Terminator.diag != null) {
			}
			if (Choice.dialog != null) {
				try {
					Choice.dialog.dismiss();
				} catch (Exception ignore) {
				}
			}
			if (PreferenceView.singleton != null)
				PreferenceView.singleton.finish();
			intent = getVoiceActionsIntent();
			// The intent is started through both Handler.bot and Preferences.context. If anything
			// in the try block throws, the catch retries once through Preferences.context with
			// NEW_TASK and RESET_TASK_IF_NEEDED.
			Handler.bot.startActivity(intent);
			Preferences.context.startActivity(intent);
		} catch (Exception e) {
			intent = getVoiceActionsIntent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			Debugger.info(e);
			Preferences.context.startActivity(intent);
		}
		// Listening starts only if it is not already running, whichever path above was taken.
		if (!Listener.listening.get())
			Listener.dolisten();
	}

	/**
	 * Any exception, for example from a null Handler.bot, is swallowed. The returned intent
	 * already names VoiceActions through its constructor even if later steps were skipped.
	 */
	static Intent getVoiceActionsIntent() {
		Intent intent = new Intent(Preferences.context, VoiceActions.class);
        try{
            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName(Handler.bot, VoiceActions.class);
            intent = intent.setComponent(comp);
        } catch (Exception e) {
        }
        return intent;
	}

	public static VoiceActions me() {
		// When onCreate has not yet stored an instance, one is constructed directly and the
		// fallback is logged as an error.
		if (me == null) {
			me = new VoiceActions();
			Debugger.error("me = new VoiceActions();// WTF");
		}
		return me;
	}
}
