/*
 * Shows or hides one static ad view by posting visibility codes to a static Handler, and lays out
 * the bot view for its minimized state. show posts VISIBLE only when isShowingAds allows it, while
 * hideAds posts GONE unconditionally. The handler applies the code to adView only if adView is
 * set.
 */
package com.ralvono.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralvono.dialog.Shower;
import com.ralvono.util.Affiliates;
import com.ralvono.util.Preferences;

public class ImageAdView extends MainView
{

    private int orientation;
    private int width;
    private int height;
    private boolean portraitMode;
    public static View adView;

    public ImageAdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ImageAdView(Context context)
    {
        this(context, null);
    }

    /**
     * Uses the Bot.singleton activity as the context.
     */
    public ImageAdView()
    {
        this(Bot.singleton, null);
    }

    public static void hideAds()
    {
        adHandler.sendEmptyMessage(View.GONE);

    }

    /**
     * The ad name travels in msg.obj, but the handler acts only on msg.what.
     */
    public static void show(String adName)
    {
        if (!isShowingAds())return;
        Message msg = new Message();
        msg.obj = adName;
        msg.what = View.VISIBLE;
        adHandler.sendMessage(msg);
    }

    public static Handler adHandler = new Handler()
    {
        @Override public void handleMessage(Message msg)
        {
            String query = (String) msg.obj;
            switch (msg.what)
            {
                // The code is the visibility: 0 (View.VISIBLE) shows adView, 8 (View.GONE) hides
                // it. Any other code throws.
                case View.VISIBLE:
                case View.GONE:
                    if (ImageAdView.adView != null)
                        adView.setVisibility(msg.what);
                    return;

                default:
                    throw new RuntimeException("not supported case:" + msg.what);
            }
        }
    };
    /**
     * Requires useMoVend off, no full version, Shower enabled or at least two answers, a set
     * adView, and an ImageAdView as the bot view. For example, with Shower off, Answer.count 1
     * gives false and 2 gives true if the rest hold.
     */
    public static boolean isShowingAds()
    {
        return
                !Affiliates.useMoVend&&
                !Preferences.fullversion()
             &&
                (Shower.enabled.get() ||
                        Answer.count>=2)
            && adView!=null
                && Bot.view instanceof ImageAdView;
    }

    @Override
    public void minimizeView()
    {
        // The flag is cleared at once on the calling thread, while the layout changes run later on
        // the UI thread. They center the view at its content size and make the window fill the
        // screen.
        maximized=false;
        Runnable r = new Runnable() { @Override public void run() {
            try {
                setScaleType(ImageView.ScaleType.FIT_CENTER);
                setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                setAdjustViewBounds(false);
                com.ralvono.dialog.Handler.bot.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
                invalidate();
            }
            catch (Exception ex) {Debugger.error(ex);}
        } };
        com.ralvono.dialog.Handler.bot.runOnUiThread(r);
    }


    public static void showAdsDefault()
    {
        show("voice actions pro");
    }
}
