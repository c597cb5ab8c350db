/*
 * Acts as a banner image view built on MainView, whose single static adView reference is shared by
 * the static helpers. Visibility changes are posted as VISIBLE or GONE messages to adHandler,
 * while resizing and clearing run on the bot activity's UI thread. isShowingAds decides whether
 * show posts VISIBLE or hides, and hide sets forceHide so that later show calls keep it hidden.
 */
package com.ralvono.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralvono.dialog.Shower;
import com.ralvono.subscription.Subscription;
import com.ralvono.util.Preferences;

public class StaticAdView extends MainView {
	public static ImageView adView;
	/**
	 * Only View.VISIBLE and View.GONE are accepted as message codes; any other code throws, and
	 * nothing happens when adView is null.
	 */
	public static Handler adHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (adView != null)
				switch (msg.what) {
				case View.VISIBLE:
					adView.setVisibility(View.VISIBLE);
					break;
				case View.GONE:
					adView.setVisibility(View.GONE);
					break;
				default:
					throw new RuntimeException("not supported case:"
							+ msg.what);
				}
		}
	};
	public static boolean forceHide = false;

	public StaticAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMinimumWidth(width);
		setMaxHeight(72);
		adView = this;
	}

	public StaticAdView() {
		super(Bot.singleton, null);
		adView = this;
	}

	public static void hideAds() {
		adHandler.sendEmptyMessage(View.GONE);
	}

	public static void showAdsDefault() {
		show("voice actions pro");
	}

	/**
	 * The query is attached to the message as msg.obj; the visibility switch depends only on
	 * msg.what.
	 */
	public static void show(String query) {
		if (!isShowingAds()) {
			StaticAdView.hideAds();
		} else {
			Message msg = new Message();
			msg.obj = query;
			msg.what = View.VISIBLE;
			StaticAdView.adHandler.sendMessage(msg);
		}
	}

	/**
	 * On the UI thread, it resizes the view to wrap its content centered and sets the window to
	 * fill the parent.
	 */
	@Override
	public void minimizeView() {
		maximized = false;
		Runnable action = new Runnable() {
			public void run() {
				try {
					StaticAdView.this.setScaleType(ScaleType.FIT_CENTER);
					StaticAdView.this
							.setLayoutParams(new FrameLayout.LayoutParams(
									FrameLayout.LayoutParams.WRAP_CONTENT,
									FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

					StaticAdView.this.setAdjustViewBounds(false);
					com.ralvono.dialog.Handler.bot.getWindow().setLayout(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT);
					StaticAdView.this.invalidate();
				} catch (Exception e) {
					Debugger.error(e);
				}
			}
		};
		com.ralvono.dialog.Handler.bot.runOnUiThread(action);
	}

	/**
	 * False whenever forceHide is set, the full version is active, or adView is null.
	 */
	public static boolean isShowingAds() {
		boolean show = !forceHide;
		show &= !Preferences.fullversion();
		if (show)
			show &= Shower.enabled.get() || Answer.count >= 0;
		return show && adView != null;
	}

	public static void hide() {

		forceHide = true;
		if (adView != null) {
			Runnable action = new Runnable() {
				public void run() {
					try {
						adView.setImageResource(0);
						adView.setAlpha(0);
						adView.invalidate();

						Bot.view.invalidate();
					} catch (Exception e) {
						Debugger.error(e);
					}
				}
			};
			com.ralvono.dialog.Handler.bot.runOnUiThread(action);
		}
	}

	/**
	 * Replaces the shared adView with the given image, so later show and hide calls act on it; a
	 * click speaks a thank-you and opens the subscription screen.
	 */
	public static void setImage(ImageView adImage) {
		StaticAdView.adView = adImage;
		adImage.setMinimumWidth(width);
		adImage.setMaxHeight(72);

		adImage.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Speech.say("Thanks! Good choice!");
				Subscription.show();
			}
		});
		if (Subscription.isFullVersion())
			hideAds();
	}

}
