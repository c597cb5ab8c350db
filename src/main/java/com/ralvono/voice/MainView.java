/*
 * Draws the voice screen: a full-screen microphone image, plus a live input-level display driven
 * by the microphone amplitude. The static amplitude is set by microphone(), clamped to 0..255, and
 * read by onDraw through drawCircles (concentric green rings) or drawCircle (a small corner
 * meter), depending on Shower.enabled. The static width, height and icon_width are shared state:
 * onMeasure fills width and height, showMicrophone fills icon_width, and drawCircles uses all
 * three. The color-state methods swap the image and layout on the UI thread through Handler.bot,
 * and maximized decides whether Drawer output is drawn and how the window is sized.
 */
package com.ralvono.voice;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralvono.dialog.Drawer;
import com.ralvono.dialog.Handler;
import com.ralvono.dialog.Paginator;
import com.ralvono.dialog.Shower;
import com.ralvono.dialog.Sounds;
import com.ralvono.util.Bubbles;
import com.ralvono.util.Preferences;
import com.ralvono.voice.actions.free.R;

public class MainView extends ImageView {
	public static SurfaceView surface;
	public static int width;
	public static int height;
	public Paint paint = new Paint(Color.RED);
	public Paint green = new Paint(Color.GREEN);
	static int callNr = 0;
	static MainView singleton;
	public static boolean maximized = true;
	public static float amplitude = 0;
	public static boolean portraitMode = true;
	int backcolor = 0xF0000000;
	MediaRecorder mRecorder = null;
	static Bitmap bitmap;
	static BitmapDrawable drawable;
	static Canvas canvas = new Canvas();
	private int orientation;
	private Bitmap mouth;
	private Bitmap pic;

	/**
	 * The view registers itself as the shared instance. It dereferences Handler.bot without a null
	 * check, so the activity must already be set when the view is inflated.
	 */
	public MainView(Context c, AttributeSet s) {
		super(c, s);
		this.singleton = this;

		Handler.bot.getWindow().setBackgroundDrawable(new ColorDrawable(backcolor));
	}

	/**
	 * The parent's measure specs are overridden with the full display size, and the size is also
	 * stored in the static width and height for the drawing code. Rotations 0 and 180 count as
	 * portrait.
	 */
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec); 
		if (Handler.bot == null) return;
		Display display = Handler.bot.getWindowManager().getDefaultDisplay(); 
		orientation = display.getRotation();
		if(orientation == Surface.ROTATION_0 || orientation==Surface.ROTATION_180)
			portraitMode=true;
		else portraitMode=false;
		
		width = display.getWidth();
		height = display.getHeight();
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
		if (maximized && Drawer.isActive())
			Drawer.onDraw(c);
		if(!Listener.listening.get()) return;
		if (!Shower.enabled.get()) 
			drawCircles(c);
		else drawCircle(c);

	}
 
	/**
	 * This stays 0 until showMicrophone has run once, so until then the innermost ring starts at
	 * the screen center.
	 */
	private static int icon_width;
	public static void drawCircles(Canvas c) {
		int maxim = 20;

		Paint paint = new Paint();
		paint.setColor(Color.GREEN);
		paint.setStyle(Paint.Style.STROKE);

		paint.setAntiAlias(true);

		// concentric rings from the icon out to the screen edge, brighter with louder input
		for (int i = 1; i < maxim; i++) {
			int level = (int) ((30 + (amplitude * 2)) * (maxim - i) / ((float) maxim));
			if (level < 0)
				level = 0;
			if (level > 0xFF)
				level = 0xFF;
			paint.setColor(Color.rgb(0, level, 0));
			int alpha = (maxim - i) * 0xFF / maxim;
			paint.setAlpha(alpha);
			int min = icon_width / 2;
			int max = width / 2;
			c.drawCircle(width / 2, height / 2,
					(max * i / maxim) + ((maxim - i) * min / maxim), paint);
		}
	}

	/**
	 * Draws a dark gray disc of radius 15 at (30,60), with a green disc of radius 14 on top. The
	 * green disc's alpha is the amplitude, which microphone() keeps within 0..255.
	 */
	public static void drawCircle(Canvas canvas) {
		canvas.drawColor(Color.TRANSPARENT);
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setColor(Color.DKGRAY);
		canvas.drawCircle(30, 60, 15, p);
		p.setColor(Color.GREEN);
		p.setAlpha((int) amplitude);
		canvas.drawCircle(30, 60, 14, p);
	}

	public void maximizeView() {
		// The early return stops repeated calls from posting the layout change again. minimizeView
		// has no such guard.
		if (maximized) return;
		maximized = true;
		Runnable r = new Runnable() {
			public void run() {
				try {
					// Resets to the idle blue microphone before the view is stretched to fill the
					// window with FIT_XY.
					MainView.changeColorWhenIdle();
					Bot.view.setLayoutParams(new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT));
					Bot.view.setAdjustViewBounds(true);
					Bot.view.setScaleType(ScaleType.FIT_XY);
					Bot.view.invalidate();
					Handler.bot.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT);
				} catch (Exception e) {
					Debugger.error(e);
				}
			}
		};
		Handler.bot.runOnUiThread(r);
	}

	public void minimizeView() {
		maximized = false;
		Runnable r = new Runnable() {
			public void run() {
				try {
					Bot.view.setLayoutParams(new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.WRAP_CONTENT,
							FrameLayout.LayoutParams.WRAP_CONTENT));
					Bot.view.setAdjustViewBounds(true);
					Bot.view.setScaleType(ScaleType.FIT_CENTER);
					Bot.view.invalidate();
					Handler.bot.getWindow().setLayout(FrameLayout.LayoutParams.WRAP_CONTENT,
							FrameLayout.LayoutParams.WRAP_CONTENT);
				} catch (Exception e) {
					Debugger.error(e);
				}
			}
		};
		Handler.bot.runOnUiThread(r);
	}

	/**
	 * Input is scaled by 6 and clamped for use as a color and alpha value. For example, 10 becomes
	 * 60, and 50 becomes 300, which is clamped to 255.
	 */
	public static void microphone(float ampl) {
		amplitude = ampl * 6;
		if (amplitude < 0)
			amplitude = 0;
		if (amplitude > 0xFF)
			amplitude = 0xFF;
		if (maximized)
			Bot.view.invalidate();
		else if (Bot.view != null)
			Bot.view.invalidate();
	}

	public static void changeColorWhenListening() {
		if (!Debugger.testing && Bot.visible.get()) {
			// callNr is refreshed from the stored input count after each prompt, so prompting
			// stops once that count reaches 200.
			if (callNr < 200) {
                Notify.pleaseSpeak();
				callNr = Preferences.getInputCount();
			}
			Runnable r = new Runnable() {
				public void run() {
					try {
						if (!Shower.enabled.get()){
							MainView.showGreenMicrophone();
							Bot.view.invalidate();
						}
						else {
							Canvas c = new Canvas();
							MainView.drawCircle(c);
							Bot.view.getBackground().draw(c);
							Bot.view.invalidate();
						}
					} catch (Exception e) {
						Debugger.error(e);
						Bitmap mic = BitmapFactory.decodeStream(Bot.singleton
								.getResources().openRawResource(
										R.drawable.mic64));
					}
				}
			};
			// The runnable is invoked directly rather than posted, so it runs synchronously on the
			// caller's thread.
			r.run();
		}
	}

	public static void changeColorWhenThinking() {
		if (!Debugger.testing) {
			if (Bot.visible.get())
				Sounds.earcon_listening();
			Runnable r = new Runnable() {
				public void run() {
					// Multiplies every pixel of the view by this opaque color, so the tint stays
					// until the filter is changed.
					int c = 0xFFFF9080;
					Bot.view.setColorFilter(c, PorterDuff.Mode.MULTIPLY);
					Bot.view.invalidate();
				}
			};
			Handler.bot.runOnUiThread(r);
		}
	}

	public static void changeColorWhenIdle() {
		if(Debugger.testing || Bot.view==null) return;
		amplitude = 0;
		showBlueMicrophone();
	}

	public static void showBlueMicrophone() {
		showMicrophone( R.drawable.mic_blue);
	}
	public static void showGreenMicrophone() {
		Debugger.test("showGreenMicrophone");
		showMicrophone( R.drawable.mic_green);
	}

	/**
	 * Nothing happens while Shower is enabled or the user has a custom background, so those
	 * displays are never overwritten. Otherwise the bubble and paginator state are reset, and the
	 * rest runs on the UI thread.
	 */
	public static void showMicrophone(final int micId) {
        if(Shower.enabled.get()) return;
        if(Shower.hasUserBackground)
            return;
		Bubbles.showing=false;
		Paginator.badCount=0;
		Runnable r = new Runnable() {
			public void run() {
				Bot.view.setAdjustViewBounds(true);
				Bot.view.setScaleType(ScaleType.FIT_XY);

				Bitmap.Config conf = Bitmap.Config.ARGB_4444;
				Display d = Handler.bot.getWindowManager()
						.getDefaultDisplay();
				int w = d.getWidth();
				int h = d.getHeight();
                // The bitmap is sized to the display, and the microphone resource is drawn
                // centered on it. For example, on a 1080x1920 screen a 64x64 icon lands at
                // (508,928).
                bitmap = Bitmap.createBitmap(w, h, conf); // this creates a
                // MUTABLE bitmap
                 drawable = new BitmapDrawable(bitmap);
                // The same drawable is published to Shower and set as both image and background,
                // so every one of them shows the new microphone.
                Shower.current_drawable=drawable;
				Resources res = Handler.bot.getResources();
				Bitmap mic = BitmapFactory.decodeResource(res, micId);
				int height = mic.getHeight();
				// The icon width is recorded here so that drawCircles can start its rings at the
				// icon's edge.
				icon_width = mic.getWidth();
				Canvas canvas = new Canvas(bitmap);
				Paint p = new Paint();
				p.setDither(true);
				canvas.drawBitmap(mic, w / 2 - icon_width / 2, h / 2 - height
						/ 2, p);
				

                drawable.draw(canvas);
				Bot.view.setImageDrawable(drawable);
				Bot.view.setBackgroundDrawable(drawable);

				// Clears the level, so the next redraw shows no input activity until microphone()
				// is called again.
				amplitude = 0;
				Bot.view.invalidate();
			}
		};
		Handler.bot.runOnUiThread(r);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

}
