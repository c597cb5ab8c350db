/*
 * Builds one phone for the app in its constructor, then turns each typed line into what the phone
 * would deliver. An utterance becomes a recognizer result, and a line starting with a colon
 * becomes a key, a tap, a broadcast, a sensor event, an alarm, an activity result or a screen
 * change. After every input, settle advances the main looper in 100 ms steps and report gathers
 * what appeared since its last look. The counters and identity maps ensure that each spoken text,
 * toast, notification, dialog and activity start is reported once. The recognizer and forResult
 * fields hold requests the app has started until a later line answers them, and screens decides
 * which activity gets keys and results.
 */
package com.ralvono.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import com.ralvono.util.AndroidClient;
import com.ralvono.voice.Bot;
import com.ralvono.voice.Listener;
import com.ralvono.voice.Speech;
import com.ralvono.voice.VoiceActions;
import com.ralvono.voice.VoicePaint;
import com.ralvono.voice.util.GoogleNowExtensionService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.SensorEventBuilder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import webstub.WebStub;

/**
 * The app's host here: what the phone and its user do around the app under Robolectric. It starts
 * the stand-in web server and points the outside hosts at it, starts an activity as the launcher
 * would, grants the manifest's permissions, delivers each typed line as the recognizer does and
 * plays the TTS engine; it reports what the app does, one line each ("say: ", "popup: ",
 * "notify: ", "intent: ", "screen: ", "dialog: "). The app's own screens that it starts (its
 * package's components in its process) open in front of it, take the keys and give the front back
 * when they finish; one that the manifest puts in another process is another program, reported as
 * an "intent: " line like other apps' starts.
 */
public class Host {
    /**
     * Every line reported so far, in order. send returns only the part added during its own call.
     */
    public final List<String> out = new ArrayList<String>();
    public Activity activity;
    /**
     * The controller of the first activity, which the home and access events and the return from
     * home drive.
     */
    private ActivityController<? extends Activity> controller;
    /** The app's screens, the app first and the one in front last. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<ActivityController<? extends Activity>>();
    private boolean home; // the user went to the home screen: the app is stopped
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * How many texts of each engine have already been reported. It is keyed by identity because a
     * newly created engine's spoken list starts again from zero.
     */
    private final Map<TextToSpeech, Integer> spoken = new IdentityHashMap<TextToSpeech, Integer>();
    /**
     * Toasts already reported, held by identity, since the shown-toast list keeps every toast.
     */
    private final Map<Toast, Boolean> toasts = new IdentityHashMap<Toast, Boolean>();
    /**
     * How many posted notifications have been reported, used as an index into the manager's list.
     */
    private int notifications;
    /**
     * The last dialog reported, so the same latest dialog is not reported twice.
     */
    private Dialog dialog;
    /**
     * recognizer holds a speech-recognition request the app started as an activity. forResult
     * holds the latest other start, which a :result line answers.
     */
    private Intent recognizer, forResult;

    /** args: [--activity VoicePaint] [--message TEXT] [--data URL] */
    public Host(String... args) throws Exception {
        WebStub.install();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); // a phone has been up a while (its key times count from boot)
        // A fixed device id, so anything derived from it is the same on every run.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f3c1a9e0b7d2468");
        // The app's client connects to this machine.
        AndroidClient.SERVERIP = "127.0.0.1";
        relay.Relay.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // a phone's player plays any sound file
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        for (Locale locale : new Locale[]{Locale.US, Locale.UK, Locale.ENGLISH, Locale.GERMANY, Locale.GERMAN, Locale.FRANCE, Locale.JAPAN})
            ShadowTextToSpeech.addLanguageAvailability(locale);
        // Every permission the manifest requests is granted up front, so no runtime prompt
        // interrupts a test. The list is null when the manifest asks for none.
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null) shadowOf(app).grantPermissions(permissions);
        android.content.pm.ProviderInfo contacts = new android.content.pm.ProviderInfo();
        // Semicolons separate authorities, so one provider answers both the current and the older
        // contacts URIs.
        contacts.authority = "com.android.contacts;contacts";
        Robolectric.buildContentProvider(ContactsProvider.class).create(contacts);
        // Each line of contacts.tsv holds name, mobile and email separated by tabs. A line with
        // fewer fields throws.
        BufferedReader book = new BufferedReader(new InputStreamReader(Host.class.getResourceAsStream("contacts.tsv"), StandardCharsets.UTF_8));
        for (String line; (line = book.readLine()) != null; ) {
            String[] fields = line.split("\t");
            contact(fields[0], fields[1], fields[2]);
        }
        Class<? extends Activity> main = VoiceActions.class;
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<String> list = Arrays.asList(args);
        // Flags are read in pairs, so the loop stops one short of the end. A flag with no value
        // after it is ignored, and so are unknown words.
        for (int i = 0; i < list.size() - 1; i++) {
            if (list.get(i).equals("--activity") && list.get(i + 1).equals("VoicePaint")) main = VoicePaint.class;
            if (list.get(i).equals("--message")) intent.putExtra("message", list.get(i + 1));
            if (list.get(i).equals("--data")) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(list.get(i + 1)));
        }
        // setup creates, starts, resumes and shows the activity with the launcher intent, as a tap
        // on its icon would.
        controller = Robolectric.buildActivity(main, intent.setClass(app, main)).setup();
        controller.windowFocusChanged(true); // shown, the window has the focus
        activity = controller.get();
        // The launched activity is always the first screen, and report never removes it.
        screens.add(controller);
        settle();
    }

    /** A contact in the phone's address book (contacts.tsv), with a mobile number and an email address. */
    private void contact(String name, String mobile, String email) {
        ContentResolver resolver = app.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        // The new row id, taken from the returned URI, links the phone and email rows to the
        // contact.
        long id = ContentUris.parseId(resolver.insert(ContactsContract.Contacts.CONTENT_URI, values));
        values = new ContentValues();
        values.put(Phone.CONTACT_ID, id);
        values.put(Phone.DISPLAY_NAME, name);
        values.put(Phone.NUMBER, mobile);
        values.put(Phone.TYPE, Phone.TYPE_MOBILE);
        resolver.insert(Phone.CONTENT_URI, values);
        values = new ContentValues();
        // The email row uses the older contact-methods columns, person and name, rather than the
        // ContactsContract ones.
        values.put("person", id);
        values.put("name", name);
        values.put(Contacts.ContactMethods.DATA, email);
        resolver.insert(Contacts.ContactMethods.CONTENT_EMAIL_URI, values);
    }

    public boolean finished() {
        // Either state counts, since a finishing activity need not be destroyed yet.
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** One typed line: an utterance (alternatives split by " | ") or a phone event (":..."). */
    public List<String> send(String line) throws Exception {
        // Marks where this line's output starts in out.
        int from = out.size();
        line = line.trim();
        if (line.startsWith(":")) event(line.substring(1));
        else if (!line.isEmpty()) utterance(new ArrayList<String>(Arrays.asList(line.split(" \\| "))));
        settle();
        // Returns a copy, so later reports do not change the list handed back.
        return new ArrayList<String>(out.subList(from, out.size()));
    }

    private void utterance(ArrayList<String> matches) throws Exception {
        // If the app is waiting for speech in neither way, a tap on the mic starts listening.
        // settle then lets that request appear before the result is given.
        if (recognizer == null && Listener.speechRecognizer == null) {
            Bot.view.performClick(); // the user taps the mic to speak
            settle();
        }
        if (recognizer != null) {
            Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, matches);
            Intent request = recognizer;
            // Cleared before the result is delivered, because the app may start a new recognition
            // in response, and report then stores that one here.
            recognizer = null;
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        } else if (Listener.speechRecognizer != null) {
            Bundle results = new Bundle();
            results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, matches);
            shadowOf(Listener.speechRecognizer).triggerOnResults(results);
        } else out.add("error: the app is not listening");
    }

    private void event(String line) throws Exception {
        // Splits into at most three parts: the event name, its first argument and the whole rest,
        // so an sms body or an access text keeps its spaces.
        String[] words = line.split(" ", 3);
        String name = words[0];
        if (name.equals("tap")) Bot.view.performClick();
        else if (name.equals("key")) {
            // Key names come without the KEYCODE_ prefix and in any case; volume_up, for example,
            // becomes KEYCODE_VOLUME_UP.
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + words[1].toUpperCase());
            long time = SystemClock.uptimeMillis();
            boolean held = words.length > 2 && words[2].equals("long"); // held over a second: the phone repeats the key down
            // A short press is down at t and up at t+100 ms. A held one is down at t, then a
            // repeat flagged as a long press at t+1100, then up at t+1200.
            List<KeyEvent> keys = new ArrayList<KeyEvent>(Arrays.asList(new KeyEvent(time, time, KeyEvent.ACTION_DOWN, code, 0),
                    new KeyEvent(time, time + (held ? 1200 : 100), KeyEvent.ACTION_UP, code, 0)));
            if (held) keys.add(1, KeyEvent.changeTimeRepeat(keys.get(0), time + 1100, 1, KeyEvent.FLAG_LONG_PRESS));
            for (KeyEvent key : keys) {
                // Moves the main looper's clock forward to each event's time before delivering it,
                // so the app sees the real gaps between down, repeat and up. The first delay is
                // zero.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(key.getEventTime() - SystemClock.uptimeMillis()));
                // away from the app, the phone hands the headset button to the app's receiver
                if (home && code == KeyEvent.KEYCODE_HEADSETHOOK)
                    app.sendOrderedBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, key), null);
                else front().dispatchKeyEvent(key);
            }
        } else if (name.equals("sms")) {
            // The broadcast carries one PDU and its format, as the radio's delivery intent does.
            Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
            sms.putExtra("pdus", new Object[]{pdu(words[1], words.length > 2 ? words[2] : "")});
            sms.putExtra("format", "3gpp");
            app.sendBroadcast(sms);
            // Waits at least ten rounds of 100 ms of real time, then keeps going while reading()
            // still finds the receiver's thread, up to 100 rounds in all.
            for (int i = 0; i < 100 && (i < 10 || reading()); i++) { // the receiver reads the message on its own thread after half a second
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } else if (name.equals("call")) {
            Intent call = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            // Call states are upper-cased to match the TelephonyManager names, so ringing becomes
            // RINGING. The number is optional.
            call.putExtra(TelephonyManager.EXTRA_STATE, words[1].toUpperCase());
            if (words.length > 2) call.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, words[2]);
            app.sendBroadcast(call);
        } else if (name.equals("shake")) {
            SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
            Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // Sends six readings 100 ms apart, in nanosecond timestamps. The x axis swings between
            // +30 and -30, with y at 25 and z at gravity.
            for (int i = 0; i < 6; i++)
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                        .setValues(new float[]{i % 2 == 0 ? 30 : -30, 25, 9.8f}).setTimestamp(i * 100000000L).build());
        } else if (name.equals("alarm")) {
            ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            // Fires every alarm the app has scheduled, all at once and regardless of its time.
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) alarm.operation.send();
        } else if (name.equals("result")) {
            Intent request = forResult;
            forResult = null;
            // An optional third word becomes the result's data URI. A second word of OK means
            // success, and anything else means cancelled.
            Intent data = words.length > 2 ? new Intent().setData(Uri.parse(words[2])) : null;
            if (data == null && request != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) // the camera's thumbnail
                data = new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.RGB_565));
            // With no recorded request, an error line is reported instead of a result.
            if (request == null) out.add("error: nothing waits for a result");
            else shadowOf(front()).receiveResult(request, words[1].equalsIgnoreCase("OK") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        } else if (name.equals("access")) {
            // Google's search app comes in front: this window loses focus and pauses, and the pending recognition ends unheard
            controller.windowFocusChanged(false).pause();
            if (recognizer != null) shadowOf(activity).receiveResult(recognizer, Activity.RESULT_CANCELED, null);
            else if (Listener.speechRecognizer != null) shadowOf(Listener.speechRecognizer).triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
            // Cleared in either case, since the cancelled request can no longer be answered.
            recognizer = null;
            // The accessibility service receives the rest of the line as the search app's changed
            // text.
            GoogleNowExtensionService service = Robolectric.setupService(GoogleNowExtensionService.class);
            AccessibilityEvent access = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
            access.setPackageName("com.google.android.googlequicksearchbox");
            access.setEventTime(SystemClock.uptimeMillis()); // the phone stamps each event with its time since boot
            access.getText().add(line.substring(name.length()).trim());
            service.onAccessibilityEvent(access);
        } else if (name.equals("home")) { // the user goes to the home screen
            controller.pause().stop();
            // show and the HEADSETHOOK key delivery both read home, and only show clears it.
            home = true;
        }
        else out.add("error: unknown event :" + name);
    }

    /** Whether the SMS receiver's thread still reads a message. */
    private static boolean reading() {
        // Scans every live thread's stack for a frame in SMSReceiver. The prefix also matches its
        // nested classes, such as SMSReceiver$1.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
            for (StackTraceElement frame : stack) if (frame.getClassName().startsWith("com.ralvono.voice.SMSReceiver")) return true;
        return false;
    }

    /** Runs the app until it has finished answering: nothing left to run and nothing new reported. */
    public void settle() throws Exception {
        // Runs at most 600 steps of 100 ms, one simulated minute. It stops after 15 quiet steps in
        // a row, which means 1.5 simulated seconds with nothing newly reported and no answer task
        // running.
        int quiet = 0;
        for (int step = 0; step < 600 && quiet < 15; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            int before = out.size();
            report();
            boolean busy = Bot.answer != null && Bot.answer.getStatus() != AsyncTask.Status.FINISHED;
            quiet = busy || out.size() != before ? 0 : quiet + 1;
            // A short real sleep lets background threads make progress, since the looper's clock
            // does not drive them.
            Thread.sleep(10);
        }
    }

    private void report() throws Exception {
        TextToSpeech tts = Speech.tts;
        if (tts != null) {
            ShadowTextToSpeech engine = shadowOf(tts);
            // The init listener is called once per engine, when report first sees it, with
            // SUCCESS.
            if (!spoken.containsKey(tts)) {
                spoken.put(tts, 0);
                if (engine.getOnInitListener() != null) engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
            }
            List<String> said = engine.getSpokenTextList();
            // Only texts past the stored count are new. Runs of whitespace are collapsed so that
            // multi-line speech fits on one line.
            for (int i = spoken.get(tts); i < said.size(); i++) out.add("say: " + said.get(i).replaceAll("\\s+", " ").trim());
            spoken.put(tts, said.size());
        }
        for (Toast toast : new ArrayList<Toast>(shadowOf(app).getShownToasts()))
            if (toasts.put(toast, true) == null) out.add("popup: " + org.robolectric.util.ReflectionHelpers.getField(shadowOf(toast), "text"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // A shorter list means notifications were removed, so counting restarts and the remaining
        // ones are reported again.
        if (posted.size() < notifications) notifications = 0;
        for (; notifications < posted.size(); notifications++) {
            Bundle extras = posted.get(notifications).extras;
            out.add("notify: " + extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            // A speech request is kept for utterance to answer rather than reported.
            if (RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(started.getAction())) {
                recognizer = started;
                continue;
            }
            ComponentName component = started.getComponent();
            if (component != null && component.getPackageName().equals(app.getPackageName())
                    && app.getPackageManager().getActivityInfo(component, 0).processName.equals(app.getApplicationInfo().processName)) {
                show(started);
                continue;
            }
            // Each other start replaces forResult, so a :result line answers only the latest one.
            forResult = started;
            // An explicit start without an action is named by its short class name. The line reads
            // action, data string and extras, then the component if there is one.
            String action = started.getAction() == null && component != null ? component.getShortClassName() : started.getAction();
            out.add("intent: " + action + " " + started.getDataString() + " " + extras(started.getExtras())
                    + (component == null ? "" : " " + component.flattenToShortString()));
        }
        // Finished screens are popped from the top, each one stopped and destroyed, and the one
        // below is resumed and focused. The first screen is never popped.
        while (screens.size() > 1 && front().isFinishing()) { // a screen closes: the one behind is in front again
            screens.remove(screens.size() - 1).pause().stop().destroy();
            screens.get(screens.size() - 1).resume().windowFocusChanged(true);
            out.add("screen: " + front().getClass().getSimpleName());
        }
        Dialog latest = ShadowDialog.getLatestDialog();
        // Compared by identity, so a dialog is reported once, when it first becomes the latest.
        if (latest != null && latest != dialog) {
            dialog = latest;
            String text = "dialog:";
            if (latest instanceof AlertDialog) {
                org.robolectric.shadows.ShadowAlertDialog shadow = shadowOf((AlertDialog) latest);
                text += " " + shadow.getTitle() + ": " + shadow.getMessage();
                // List items are added only for a list dialog that has items.
                if (((AlertDialog) latest).getListView() != null && shadow.getItems() != null) text += " " + Arrays.toString(shadow.getItems());
            } else text += " " + shadowOf(latest).getTitle();
            out.add(text);
        }
    }

    private Activity front() {
        return screens.get(screens.size() - 1).get();
    }

    /** The phone opens one of the app's screens in front, or brings the app back from the home screen. */
    private void show(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (screen == activity.getClass()) {
            // Asking for the main activity while it is already in front reports nothing.
            if (!home) return; // already in front
            home = false;
            controller.restart().resume().windowFocusChanged(true);
        } else {
            // The covered screen loses focus and pauses, but it is not stopped.
            screens.get(screens.size() - 1).windowFocusChanged(false).pause(); // covered, so paused
            screens.add(Robolectric.buildActivity(screen, intent).setup().windowFocusChanged(true));
        }
        out.add("screen: " + screen.getSimpleName());
    }

    private static String extras(Bundle bundle) {
        if (bundle == null) return "{}";
        StringBuilder text = new StringBuilder("{");
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Arrays print their elements, for example as [a, b]. The key order is whatever the
            // bundle's key set gives.
            if (value instanceof Object[]) value = Arrays.toString((Object[]) value);
            text.append(text.length() > 1 ? ", " : "").append(key).append('=').append(value);
        }
        return text.append('}').toString();
    }

    /** An incoming SMS as the radio hands it on: a 3GPP SMS-DELIVER PDU, text in UCS-2. */
    static byte[] pdu(String number, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0); // no service centre address
        pdu.write(0x04); // SMS-DELIVER
        String digits = number.replaceAll("[^0-9]", "");
        // The address length counts digits, not bytes, so 5551234 gives 7.
        pdu.write(digits.length());
        // 0x91 marks an international number, chosen by the leading +, and 0x81 a number of
        // unknown type.
        pdu.write(number.startsWith("+") ? 0x91 : 0x81);
        // Digits go in pairs with the two swapped, and an odd count is padded with F. So 5551234
        // becomes 5551234F and is written as 0x55 0x15 0x32 0xF4.
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2)
            pdu.write(Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
        pdu.write(0); // protocol id
        pdu.write(0x08); // UCS-2
        for (int b : new int[]{0x62, 0x21, 0x51, 0x21, 0x00, 0x00, 0x00}) pdu.write(b); // time stamp
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        // The user-data length counts bytes in UCS-2, two per character, so "hi" gives 4.
        pdu.write(body.length);
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }
}
