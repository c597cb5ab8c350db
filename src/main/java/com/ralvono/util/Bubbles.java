package com.ralvono.util;

import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvono.voice.Bot;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Listener;
import com.ralvono.voice.Speech;

public class Bubbles extends WebView {

    private static Bubbles self;
    private static String content = "";
    private static String css = "<link rel='stylesheet' href='file:///android_asset/bubbles.css' type='text/css' media='screen' title='no title' charset='utf-8'>";
    private static String utf8 = "<meta http-equiv='Content-type' content='text/html; charset=utf-8'>";
    /**
     * Set by show and never reset in this class.
     */
    public static boolean showing = false;

    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("bot://")) {
                Listener.dolisten();
                return true;
            }
            return false;
        }
    };
    /**
     * Set when a move event carries more than two history points; cleared when the gesture ends.
     */
    private boolean moving = false;

    /**
     * Registers itself as the shared instance. Bot.singleton must exist, since the activity is the
     * view's context.
     */
    public Bubbles() {
        super(Bot.singleton);
        self = this;
        setWebViewClient(client);
        Bot.singleton.setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    /** intercept touch:
     * a short tap without moving stops speech and starts listening
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
            case MotionEvent.ACTION_MOVE:
                super.onTouchEvent(event);
                if (event.getHistorySize() > 2)
                    moving = true;
                break;
            default:
                // Any event other than down or move ends the gesture. A short one without movement
                // counts as a tap, and false is returned after the event is passed on.
                if (event.getHistorySize() < 5 && !moving) {
                    Speech.stop();
                    Listener.dolisten();
                }
                moving = false;
                super.onTouchEvent(event);
                return false;

        }
        } catch (Exception e) {
            Debugger.error(e);
        }
        return super.onTouchEvent(event);
    }

    public static void plop(String moreContent, boolean cssClass) {
        // Without a view, the bubble is dropped rather than stored.
        if (self != null) {
            String bubble = "";
            if (cssClass)
                bubble += "\t<blockquote class='bubble-obtuse'><a style='nolink' href='bot://x'>";
            else
                bubble += "\t<blockquote class='bubble-right'>";
            bubble += moreContent;
            bubble += "</a></blockquote><p></p>";
            // Prepending keeps the newest message at the top of the page.
            content = bubble + content;
            show();
        }
    }

    public static void show() {
        // Creation is posted to the UI thread, so self may still be null below, and then this call
        // draws nothing.
        if (self == null) {
            initOnBotThread();
        }
        showing = true;
        String page = "";
        // The onload handler sets the hash to "link", which scrolls to the anchor written after
        // the content.
        page += "<html>" +
                "<head>" +
                utf8 +
                css +
                "</head>" +
                "<body onload='window.location.hash=\"link\"'>";
        page += content;
        page += "<p/>" +
                "<p/>" +
                "<a href='#link'/>" +
                "</body></html>";

        if (self != null)
            self.loadDataWithBaseURL("file:///android_asset/", page, "text/html", "UTF-8", null);
    }

    private static void init() {
        try {
            // Looper.prepare throws on a thread that already has a looper; in that case the view
            // is created on the UI thread instead.
            Looper.prepare();
            Bot.singleton.setContentView(new Bubbles());
        } catch (Exception e) {
            initOnBotThread();
        }
    }

    private static void initOnBotThread() {
        Bot.singleton.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bot.singleton.setContentView(new Bubbles());
            }
        });
    }
}
