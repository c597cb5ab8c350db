/*
 * Extends MainView so that, while the static maximized flag is set, Drawer paints over the base
 * drawing. Static helpers tint the bot view and window when speech input is ready and clear the
 * tint when listening ends. A background loop samples input and output levels as percentages every
 * 30 ms and requests a redraw whenever either one changes; drawMouth uses those levels to shift
 * the mouth bitmap vertically.
 */
package com.ralvono.voice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;

import com.ralvono.dialog.Drawer;
import com.ralvono.dialog.Handler;

public class AvatarView extends MainView {

	/**
	 * Shared by every instance; when true, onDraw adds the Drawer layer and onReadyForSpeech uses
	 * a paler green tint.
	 */
	public static boolean maximized = false; 
	public Paint paint = new Paint(Color.RED);
	public Paint green = new Paint(Color.GREEN);
	private Bitmap pic, mouth;
	static float radius = 0;
	public static boolean portraitMode = true;
	private int height;
	private int width;

	private int orientation;
	static MainView singleton;
	public AvatarView(Context context) {
		super(context, null);
		singleton=this;
	} 

	@Override protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(maximized) Drawer.onDraw(canvas);
	}

	private void drawMicrophone(Canvas canvas) {
		green.setFlags(Paint.ANTI_ALIAS_FLAG);
		canvas.drawCircle(100, 100, radius, green);
	}

	/**
	 * Last sampled level percentages; drawMouth turns them into the mouth's vertical offset.
	 */
	private int last_output_max=0;
	private int last_input_max=0;

	private void mouthWatcher() {
		Runnable mouthWatch = new Runnable() {
			@Override
			public void run() {
				// The loop never exits; an exception ends only the current pass, is logged, and
				// sampling resumes. postInvalidate is used because this runs off the UI thread.
				while(true) 
				try {
					Thread.sleep(30);
					int max=maxOutputAmplitudePercent();
					if(max!=last_output_max) {
						last_output_max=max;
						Debugger.log(">"+max);
						postInvalidate();
					}
					max=maxInputAmplitudePercent();
					if(max!=last_input_max) {
						last_input_max=max;
						Debugger.log("<"+max);
						postInvalidate();
					}
				} catch (Exception e) {
					Debugger.error(e);
				}
			}
		};
		new Thread(mouthWatch).start();
	}

	MediaRecorder mRecorder = null;

	private int maxInputAmplitudePercent( ) throws Exception {
		try {
			int maxAmp=0;
			// The recorder is built once and left running, writing to /dev/null, so only its level
			// reading is used.
			if(mRecorder==null){
				mRecorder= new MediaRecorder();
				mRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
				mRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
				mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
				mRecorder.setOutputFile("/dev/null"); 
				mRecorder.setMaxDuration(0);
				mRecorder.prepare();
				mRecorder.start();
			}
			// Peak since the previous call, scaled to a percentage; multiplying before dividing
			// keeps integer precision, e.g. 16384 * 100 / 32767 = 50.
			maxAmp= mRecorder.getMaxAmplitude() * 100 / 32767;
			return maxAmp;
		} catch (Exception e) {
			Debugger.error(e);
		}
		return 0;
	}

	protected int maxOutputAmplitudePercent() {
		return 0;
	}

	private void drawMouth(Canvas canvas) {
		if(mouth==null) loadMouths();
		if(mouth!=null) 
			canvas.drawBitmap(mouth, 50, 50+(last_output_max/10)+last_input_max, null);
	}

	private void loadMouths() {
	}

	public static void onReadyForSpeech() {
		Runnable action = new Runnable() {
			int color = Color.rgb(160, 255, 160);
			int backcolor = Color.argb(170, 136, 136, 136);
			@Override
			public void run() {
				if(maximized) color=Color.rgb(224, 255, 224);
				Handler.bot.getWindow().setBackgroundDrawable(new ColorDrawable(backcolor));
				Bot.view.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
				Bot.view.invalidate();
			}	
		}; 
		action.run();
	}

	public static void restoreAfterListening() {
		Runnable action = new Runnable() {
			@Override
			public void run() {
				try {
					radius=0;
					Bot.view.getBackground().setColorFilter(null);
					Bot.view.setColorFilter(null);
					Bot.view.invalidate();
				} catch (Exception e) {
					Debugger.error(e);
				}
			}
		};
		// Posted to the UI thread because it changes views.
		Handler.bot.runOnUiThread(action );
	}
}
