/*
 * Main activity of the voice assistant. onCreate publishes this instance through static fields,
 * then initBot prepares preferences, cache folders, receivers, the shake watcher and subscription
 * state in separate try blocks, so a failing stage is logged and the rest still run. Lifecycle
 * callbacks maintain the shared visible flag and start listening on resume. Key, click and touch
 * handlers stop current speech or listening and route input to the listener, drawer, pagination
 * and other dialog helpers. Results of launched activities are dispatched by request code. quit
 * sets the quitting flag, tears down services and finishes the activity.
 */
package com.ralvono.voice;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.ralvono.actions.settings.Settings;
import com.ralvono.dialog.Battery;
import com.ralvono.dialog.Camera;
import com.ralvono.dialog.Choice;
import com.ralvono.dialog.ContactHandler;
import com.ralvono.dialog.Dictator;
import com.ralvono.dialog.Drawer;
import com.ralvono.dialog.Ebooks;
import com.ralvono.dialog.Handler;
import com.ralvono.dialog.Hello;
import com.ralvono.dialog.ImageRecognition;
import com.ralvono.dialog.LanguageSwitcher;
import com.ralvono.dialog.Paginatable;
import com.ralvono.dialog.Paginator;
import com.ralvono.dialog.Porn;
import com.ralvono.dialog.Recorder;
import com.ralvono.dialog.Shower;
import com.ralvono.dialog.Sounds;
import com.ralvono.dialog.Sourcer;
import com.ralvono.dialog.Standby;
import com.ralvono.dialog.Terminator;
import com.ralvono.dialog.Volume;
import com.ralvono.dialog.Weannie;
import com.ralvono.subscription.Subscription;
import com.ralvono.util.Bubbles;
import com.ralvono.util.DefaultExceptionHandler;
import com.ralvono.util.DialogReader;
import com.ralvono.util.Preferences;
import com.ralvono.util.ScreenOffReceiver;
import com.ralvono.util.ShakeWatcher;
import com.ralvono.voice.util.BluetoothHeadsetUtils;
import com.ralvono.voice.util.GoogleNowExtensionService;
import com.ralvono.voice.util.MediaButtonReceiver;
import com.ralvono.voice.util.WhistleUpService;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class Bot extends Activity implements View.OnTouchListener,
		View.OnClickListener, ShakeWatcher.Callback {

	public static final String German_Welcome = "", English_Welcome = "";
	public static final String German_PleaseTalk = "",
			English_PleaseTalk = "";
	public static Bot singleton;
	/**
	 * When true, onResume starts listening right away; otherwise it shows the tap-to-speak hint if
	 * the listener is not already listening.
	 */
	static boolean autostartListening = true;
	private int TextToSpeech_CHECK_CODE = 9876;
	private Runnable doQuit;
	private GestureDetector gestureScanner;
	private GooglePlus googlePlus = null;
	private int lastKeyCode;
	/**
	 * When true, the next onResume only clears it and neither starts listening nor shows the hint.
	 */
	public static boolean backGroundActivity = false;
	/**
	 * Armed when a back press removes a drawer layer, so the next consecutive back saves the
	 * drawer; any non-back key disarms it.
	 */
	private boolean doubleBack = false;
	private Bubbles bubbles;
	static BluetoothHeadsetUtils mBluetoothHelper;
	private String device_name;
	public static final String RESPONSE_BUY_INTENT = "508573183";
	private boolean mIsBound;
	public Bundle savedInstanceState;
	private ShakeWatcher shakeWatcher = null;
	public static boolean funnyMode;
	protected boolean initDone = false;
	/**
	 * Counts ACTION_MOVE events since the last click; onClick treats two or more as a drag in
	 * drawer mode and skips the listen toggle.
	 */
	private int swipeCounter;
	public static Paginatable pagination_action;

	public Bot() {
		// Started on a new thread from the back key, so quit runs off the UI thread.
		doQuit = new Runnable() {
			@Override
			public void run() {
				quit();
			}
		};
	}

	/**
	 * Set true in onResume, and in onStart once initDone holds; cleared in onPause after the
	 * window has had focus, and on focus loss unless a Terminator or Choice overlay is showing.
	 */
	public static final AtomicBoolean visible = new AtomicBoolean(false);

	public static boolean isVisible() {
		return visible.get();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		System.out.println("Starting Jeannie " + Preferences.version);
		this.savedInstanceState = savedInstanceState;
		// These statics are set before initBot because its directory setup reads Handler.bot.
		singleton = this;
		Handler.bot = this;
		Preferences.context = getApplication();
		// In test runs initialization is skipped, and onDestroy skips its teardown in the same
		// way.
		if (!Debugger.testing) {
			initBot();
			Debugger.info("onCreate done");
		}
	}

	public void initBot() {
		try {
			Preferences.init(this);
			Preferences.api_level=Build.VERSION.SDK;
			Preferences.version = getVersion();
		} catch (Exception e) {
			Debugger.error(e);
		}
		try {
				// External storage is only queried when not debugging; if sdcardDir is empty, the
				// cache falls back to the app's internal cache directory.
				if(!Debugger.debugging())Preferences.sdcardDir=Environment.getExternalStorageDirectory().toString();
			if (!Handler.empty(Preferences.sdcardDir))
				Preferences.sdcardCacheDir = Preferences.sdcardDir + "/cache/";
			else
				Preferences.sdcardCacheDir = Handler.bot.getCacheDir()
						.getAbsolutePath();
				Preferences.appDir = Handler.bot.getFilesDir()
						.getAbsolutePath();
				File folder_cache = new File(Preferences.sdcardCacheDir);
				// File.delete removes a directory only when it is empty, so existing cached files
				// stay. mkdir creates a single level, so each parent (music, images) is made
				// before its child.
				folder_cache.delete();// clear out onCreate
				folder_cache.mkdir();
				File folder_music = new File(Preferences.sdcardCacheDir, "./music/");
				folder_music.mkdir();
				File folder_sounds = new File(Preferences.sdcardCacheDir, "./music/sounds/");
				folder_sounds.mkdir();
				// Unlike the other folders, this one sits under sdcardDir itself, outside the
				// cache.
				File folder_images = new File(Preferences.sdcardDir + "/images/");
				folder_images.mkdir();
				File folder_cache_images = new File(Preferences.sdcardCacheDir, "./images/");
				folder_cache_images.mkdir();
				File folder_cache_images_cache = new File(Preferences.sdcardCacheDir, "./images/cache/");
				folder_cache_images_cache.mkdir();
				Preferences.model = Build.MODEL;
		} catch (Exception e) {
			Debugger.error(e);
		}
		try {
			Preferences.backgroundEnabled = Preferences.getBoolean("backgroundEnabled", false);
			Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler());
			String lang = "default";
			LanguageSwitcher.setLocaleViaInput(lang);
		} catch (Exception e) {
			Debugger.error(e);
		}

		try {
			WhistleUpService.isFullVersion = Subscription.isFullVersion();
		} catch (Exception e) {
			Debugger.error(e);
		}
		try {			
			gestureScanner = new GestureDetector(new BotGestureListener());
			int shake_sensitivity = Preferences.getInt("shake_sensitivity", 0);
			double shake_threshold = 200d;
			// Threshold = 200 / (sensitivity + 1): 0 gives 200 and 3 gives 50, so a higher setting
			// lowers the threshold passed to ShakeWatcher.
			shake_threshold /= shake_sensitivity + 1;
			shakeWatcher = new ShakeWatcher(this, shake_threshold, 500,
					this);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			device_name = Build.MODEL;
			SMSReceiver.checkReadIncoming();
			Tools.setNoTitle();
			if (googlePlus != null)
				googlePlus.initGooglePlus(this);
		} catch (Exception e) {
			Debugger.error(e);
		}

		try {
			Battery.registerReceiver(this);
			ScreenOffReceiver.register(this);
			MediaButtonReceiver.register(this);
			if (mBluetoothHelper != null)
				mBluetoothHelper.start();
		} catch (Exception e) {
			Debugger.error(e);
		}

		try {
			boolean communityEnabled = Preferences.getBoolean("communityEnabled", false);
			// A Google token is requested only when community features are on and no token is held
			// yet.
			if (communityEnabled && !VoiceActions.googleAuth.hasToken())
				VoiceActions.googleAuth.requestToken();
			if (Debugger.debugging())
				GoogleNowExtensionService.start();
		} catch (Exception e) {
			Debugger.error(e);
		}

		try {
			new Subscription().onCreate();
		} catch (Exception e) {
			Debugger.error(e);
		}
		
		try {
			Listener.initNoSpeechCountDown();
		} catch (Exception e) {
			Debugger.error(e);
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Debugger.test("onConfigurationChanged");
	}

	@Override
	protected void onStart() {
		super.onStart();
        Debugger.info("onStart");
		WhistleUpService.stop();
		Standby.standby.set(false);
		// A data URI on the launching intent is read as dialog content before the thanks is
		// spoken.
		Uri data = getIntent().getData();// internal Intent openURI handler
		if (data != null) {
			DialogReader.read(data.toString());
			Speech.say("Thanks for making me smarter!");
		}
		try {
			// While initDone is false the method returns here, so notifications are kept, visible
			// is left unchanged and Google+ is not connected.
			if (!initDone)
				return;
			Notify.clearAll();
		} catch (Exception e) {
			Debugger.error(e);
		}
		visible.set(true);
		if (googlePlus != null)
			googlePlus.connect();
	}

	@Override
	public void onResume() {
		super.onResume();
        Debugger.info("onResume");
		visible.set(true);
		// Cleared so onActivityResult handles results again after an earlier quit.
		quitting=false;
		Tools.checkConnectivity();
		Preferences.running = true;
		// Pending or ongoing speech leaves everything as it is; a flagged background return only
		// clears the flag; otherwise listening starts or the hint is shown, and the homescreen
		// lock is enabled.
		if (Speech.isGoingToSpeak || Speech.speaking.get()) {
		} else if (backGroundActivity) {
			backGroundActivity = false;
		} else {
			if (autostartListening)
				Listener.dolisten();
			else if (!Listener.listening.get())
				Notify.tapToSpeak();
			Tools.enableHomescreenLock();
		}

	}
    private boolean hadFocus = false;

    @Override
	public void onPause() {
		super.onPause();
        Debugger.info("onPause");
		// A pause before the window ever gained focus leaves visibility, notifications and
		// receivers untouched.
		if (hadFocus) {
			visible.set(false);
			Notify.stop();
			Recorder.stop();
			Standby.checkState();

			try {
				// Any exception while unregistering is ignored; the stops above have already run.
				if(Battery.batteryReceiver!=null)unregisterReceiver(Battery.batteryReceiver);
				MediaButtonReceiver.unregister(this);
                if (mBluetoothHelper != null)
                    mBluetoothHelper.stop();
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			// Teardown runs only outside test runs; any exception ends it early and is logged.
			if (!Debugger.testing) {
				Preferences.running = false;
				Listener.cancel();
				Speech.shutdown();
				AudioRecorder.stopRecording();
				ScreenOffReceiver.unregisterReceiver(this);
				Shower.cleanupOldDrawables();
				Notify.popup("bye bye");
				Listener.doDestroyListener();
				Notify.stop();
				Terminator.dismiss();
				MediaButtonReceiver.unregister(this);
				WhistleUpService.destroyService();
				Porn.really = false;
				cancelAnswerTask();
				File dir = new File(Preferences.sdcardCacheDir);// clear out on
																// quit
				dir.delete();
				Subscription.me.onDestroy();
			}
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	@Override
	public void onLowMemory() {
		Notify.popup("Low memory!");
		Shower.cleanupOldDrawables();
		super.onLowMemory();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus)
			hadFocus = true;
		// Losing focus to a Terminator or Choice overlay keeps the activity counted as visible.
		if (!hasFocus && !Terminator.isvisible() && !Choice.isvisible())
			visible.set(false);
	}

	@Override
	protected void onStop() {
		Notify.stop();
		Shower.cleanupOldDrawables();
		Terminator.dismiss();
		if (googlePlus != null)
			googlePlus.disconnect();
		super.onStop();
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		boolean handled = true;
		// A long press of the call key starts listening and is consumed; any other long press
		// returns false for default handling.
		if (keyCode == KeyEvent.KEYCODE_CALL)
			Listener.dolisten();
		else
			handled = false;
		return handled;
	}

	/**
	 * Counts switches between different paging keys; any other non-back key resets it to zero.
	 */
	private int vol_press = 0;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
            Terminator.dismiss();
            // While quitting, every result is dropped after the Terminator is dismissed.
            if(!quitting) {
                if (requestCode == Subscription.requestCode)
                    Subscription.handleActivityResult(requestCode, resultCode, data);
                else {
                    // This reconnect check is separate from the chain below, so an
                    // error-resolution result still goes on through it.
                    if (requestCode == GooglePlus.REQUEST_CODE_RESOLVE_ERR && resultCode == RESULT_OK && googlePlus != null)
                        googlePlus.connect();
                    if (requestCode == Camera.photoRequestCode)
                        Camera.imageTaken(data, resultCode);
                    else if (requestCode == ImageRecognition.ocrRequestCode)
                        ImageRecognition.me.imageTaken(data, resultCode);
                    else if (requestCode == TextToSpeech_CHECK_CODE
                            || requestCode == Speech.TTS_CHECK_CODE) {
                        Speech.ttsChecked(data, resultCode);
                    } else {
                        // Listening state is reset before the recognized phrases are handed to
                        // Answer.
                        if (requestCode == Listener.VOICE_RECOGNITION_REQUEST_CODE) {
                            Listener.stopping = false;
                            Listener.listening.set(false);
                            HiddenListener.done();
                        }
                        if (requestCode == Listener.VOICE_RECOGNITION_REQUEST_CODE) {
                            if (resultCode == RESULT_OK) {
                                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                                Answer.handleMatches(matches);
                            } else if (resultCode != RESULT_OK) {
                                Debugger.info("VOICE_RECOGNITION_REQUEST_CODE " + resultCode);
                            }
                        }
                        // Any successful result that carries data, including recognition results,
                        // reaches this step and is treated as a contact pick: the first column of
                        // the first row is used as the contact id. A result without a URI returns
                        // before super.onActivityResult.
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            Uri contactData = data.getData();
                            if (contactData == null)
                                return;
                            Cursor c = managedQuery(contactData, null, null, null, null);
                            if (c.moveToFirst()) {
                                String id = c.getString(0);
                                ContactHandler.showContactWithId(id);
                            }
                        }
                        super.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	public static void stopStandaloneRecognizer() {
	}

	public static void startStandaloneRecognizer() {
	}

	public static Answer answer;

	/**
	 * Cancels the pending Answer task, then interrupts the thread held in Answer.thread if it is
	 * still alive; failures are logged with a fixed message.
	 */
	public static void cancelAnswerTask() {
		try {
			if (answer != null && !answer.isCancelled())
				answer.cancel(true);
			if (Answer.thread.get() != null && Answer.thread.get().isAlive()) {
				Answer.thread.get().interrupt();
			}
		} catch (Exception e) {
			Debugger.error("cancelled old answer");
		}
	}

	public static MainView view;
	public static boolean quitting = false;

	String getVersion() {
		// Falls back to 0.0 if package info can't be read; otherwise it is the versionCode as
		// text, with a fixed suffix added for the full version.
		String version = "0.0";
		try {
			String packageName = getPackageName();
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(packageName, 0);
			version = Integer.toString(info.versionCode);
			if (Subscription.isFullVersion())
				version += "!_!";
		} catch (Exception e) {
		}
		return version;
	}

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		boolean handled = true;
		try {
			// while speaking, the volume keys change the speech rate
			if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && Speech.speaking.get() && Speech.tts != null) {
				// Requests 0.9 × Speech.rate, e.g. 1.0 gives 0.9; Speech.rate itself is not
				// changed here. A negative TextToSpeech result returns true, and success returns
				// false.
				if (Speech.tts.setSpeechRate(Speech.rate * 0.9f) < 0)
					return handled;
				return handled = false;
			}
			if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && Speech.speaking.get() && Speech.tts != null) {
				// Divides instead, e.g. 1.0 / 0.9 ≈ 1.11; success returns false and a negative
				// result returns true.
				if (Speech.tts.setSpeechRate(Speech.rate / 0.9f) >= 0)
					handled = false;
				return handled;
			}
			// Outside drawer and image-show modes, volume keys go to the system before stopAll
			// runs, so they don't interrupt anything.
			if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
					|| keyCode == KeyEvent.KEYCODE_VOLUME_UP)
					&& !Drawer.isActive() && !Shower.enabled.get())
				return handled = false;
			if (keyCode == KeyEvent.KEYCODE_POWER)
				startStandaloneRecognizer();
			// Every key that gets past this point first stops notifications, listening, recording,
			// speech and the answer task.
			stopAll();
			if (keyCode == KeyEvent.KEYCODE_MENU) {
				Settings.openApplicationSettings();
				return handled = false;
			}

			// While recording, any key only stops the recorder.
			if (AudioRecorder.isRecording) {
				Recorder.stop();
				return handled = false;
			}
			// Back is checked against, in order: ebook reading, dictation, the drawer, the image
			// show, and finally quitting.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				Terminator.dismiss();
				WhistleUpService.destroyService();
				// Only Errors from stopping the camera are caught here; an Exception jumps to the
				// outer catch and then to super.onKeyDown.
				try {
					ImageRecognition.me.stopCamera();
				} catch (Error e) {
				}
				if (Ebooks.active) {
					Speech.stop();
					Ebooks.active = false;
					Speech.toRead = new ArrayList<String>();
					Listener.dolisten();
					return handled;
				} else if (Dictator.isActive()) {
					Dictator.singleton.stopDictating();
					Speech.say("finished dictation");
					return handled;
				} else {
					if (Listener.listening.get()) {
						Listener.cancel();
					}
					if (Speech.speaking.get()) {
						Speech.stop();
						
					}
						// On the second consecutive back after a layer removal, the drawer is
						// saved and stopped, and false is returned so the default back handling
						// runs.
						if (doubleBack) {
						Drawer.save();
						doubleBack = false;
						if(Drawer.theOne!=null)
							Drawer.theOne.stop();
						return handled = false;
					} else if (Drawer.pic != null) {
						Drawer.removeLayer();
						if (view != null)
							view.postInvalidate();
						doubleBack = true;
						return handled;
					} else if (Shower.enabled.get()) {
						Shower.stopImages();
						Listener.dolisten();
						return handled;
					} else {
						// quitting is set before the thread starts, so late activity results are
						// dropped; returning false lets the default back handling run as well.
						quitting = true;
						new Thread(doQuit).start();
						return handled = false;
					}
				}
			} else {
				doubleBack = false;
				if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS
						|| keyCode == KeyEvent.KEYCODE_MEDIA_REWIND || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

					if (keyCode != lastKeyCode)
						vol_press++;
					lastKeyCode = keyCode;
					// Captures the final keyCode. Media next and fast-forward page forward, and
					// previous and rewind page back. Volume keys page only when nothing is being
					// spoken and the drawer or image show is active.
					Runnable runnable = new Runnable() {
						@Override
						public void run() {
							if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT
									|| keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
								Paginator.next();
							if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS
									|| keyCode == KeyEvent.KEYCODE_MEDIA_REWIND)
								Paginator.back();
							if (!Speech.speaking.get()
									&& (Drawer.isActive() || Shower.enabled
											.get())) {
								if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
									Paginator.next();
								if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
									Paginator.back();
							}
						}
					};
						// Paging runs on its own thread and only when Paginator.action is set; the
						// key is consumed only while the drawer is active.
						if (Paginator.action != null) {
						new Thread(runnable).start();
					}
					return Drawer.isActive();
				} else {
					vol_press = 0;
					// These keys reset HiddenListener.attempts and start a fresh listen.
					if (keyCode == KeyEvent.KEYCODE_AT || keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_CALL
							|| keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
						HiddenListener.attempts=0;
						Listener.dolisten();
						return handled;
					}
				}
			}
		} catch (Exception e) {
			Debugger.error(e);
		}
		// Keys not returned above, including after a caught exception, get default handling.
		handled = super.onKeyDown(keyCode, event);
		return handled;
	}

	@Override
	public void onClick(View v) {
		try {
			Debugger.test("tap click");
			Weannie.stop();
			if (Ebooks.active) {
				Speech.playPause();
				return;
			}
			// Read before the stops below, so the tap can toggle listening.
			boolean was_listening = Listener.listening.get();
			// If the shown message contains Source, the tap also opens Sourcer.source.
			if (Notify.shown_message != null
					&& Notify.shown_message.contains("Source"))
				Handler.open(Sourcer.source);
			Terminator.dismiss();
			Notify.stop();
			Recorder.stop();
			Speech.stop();
			cancelAnswerTask();
			
				// The listen toggle is skipped only for a drag of two or more moves while the
				// drawer is active. If the app was listening, listening stops with the done
				// earcon; otherwise the listener is reset and restarted.
				if (!Drawer.isActive() || swipeCounter<2) {
				

				visible.set(true);
				if (was_listening) {
					Sounds.earcon_done_listening();
					HiddenListener.done();
					Listener.stopListening();
				} else {
					Listener.listening.set(false);
					Listener.doCancelListener();
					Listener.dolisten();
				}
			}
			// Reset after every click, so the next gesture counts from zero.
			swipeCounter=0;
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	private void stopAll() {
		Debugger.info("stopAll");
		Terminator.dismiss();
		Notify.stop();
		Listener.cancel();
		Recorder.stop();
		Speech.stop();
		cancelAnswerTask();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean handled=true;
		try {
			int action = event.getAction();
			if(action==MotionEvent.ACTION_MOVE) 
				swipeCounter++;
			if (action == MotionEvent.ACTION_UP) {
				Drawer.found=false;
			}
				// ACTION_DOWN picks the nearest drawer image, and later moves drag it only if one
				// was found; ACTION_UP above clears that selection.
				if (action == MotionEvent.ACTION_DOWN)
					Drawer.findClosest(event.getX(), event.getY());
					else if (action == MotionEvent.ACTION_MOVE && Drawer.found)
					Drawer.positionImage(event.getX(), event.getY());
			
			// Returns the gesture detector's result, or true when there is no detector or an
			// exception was caught.
			if (gestureScanner != null)
				handled =  gestureScanner
						.onTouchEvent(event);
		} catch (Exception e) {
			Debugger.error(e);
		}
		return handled;
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		Terminator.dismiss();
		Debugger.info("onContentChanged");
	}

	public static void quit() {
		try {
			// quitting is set first, as in onKeyDown, so onActivityResult drops late results.
			// Standby and background mode are then turned off before services are destroyed and
			// the activity is finished.
			quitting = true;
			Standby.standby.set(false);
			Preferences.backgroundEnabled = false;
			WhistleUpService.destroyService();
			Listener.doDestroyListener();
			Volume.unmuteBeep(true);
			Debug.stopMethodTracing();
			if (singleton != null) {
				singleton.finish();
			}
			Runnable endIt = new Runnable() {
				@Override
				public void run() {
					try {
						Thread.sleep(3000);
						android.os.Process.killProcess(android.os.Process.myPid());
					} catch (InterruptedException e) {
					}
				}
			};
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	@Override
	public void shakingStarted() {
		// Shaking vibrates briefly, goes to the home screen, brings the assistant to the front and
		// plays the welcome.
		Notify.vibrate(50);
		Tools.goHome();
		VoiceActions.bringToFront();
		Hello.welcome(false);
	}

	@Override
	public void shakingStopped() {
	}

}
