/*
 * Watches the accelerometer and reports when shaking starts and stops through a Callback. The
 * constructor registers the sensor listener and close removes it. Each sample updates a smoothed
 * squared force that is compared with the static threshold. Samples are ignored while the bot is
 * visible, speech is playing, an alarm is sounding or a call is active.
 */
package com.ralvono.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.SystemClock;

import com.ralvono.voice.Bot;
import com.ralvono.voice.Speech;
import com.ralvono.voice.util.PhoneStateReceiver;

public class ShakeWatcher extends Service {
	private SensorManager mgr = null;
	private long lastShakeTimestamp = 0L;
	private long gap = 0L;
	public static double threshold = 1.0;
    public static boolean enabled = true;
	private Intent boundIntent;
    private Callback cb = null;

	public static interface Callback {
		public void shakingStarted();

		public void shakingStopped();
	}

	/**
	 * Registration happens here, so every instance must later call close to stop receiving sensor
	 * events.
	 */
	public ShakeWatcher(Context ctxt, double threshold, long gap, Callback cb) {
		setThreshold(threshold);
		this.gap = gap;
		this.cb = cb;
		mgr = (SensorManager) ctxt.getSystemService(SENSOR_SERVICE);
		mgr.registerListener(listener, mgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	/**
	 * Scales by g squared to match the squared-magnitude force; a factor of 1.0 gives about 96.2,
	 * roughly the reading of a phone at rest.
	 */
	public static void setThreshold(double newThreshold) {
		threshold = newThreshold;
		threshold = SensorManager.GRAVITY_EARTH * threshold * SensorManager.GRAVITY_EARTH;
	}


	public void close() {
		mgr.unregisterListener(listener);
	}

	/**
	 * Only the first sample over the threshold fires shakingStarted; later ones only refresh the
	 * timestamp.
	 */
	private void isShaking() {
		long now = SystemClock.uptimeMillis();

		if (lastShakeTimestamp == 0L) {
			lastShakeTimestamp = now;
			if (cb != null)
				cb.shakingStarted();
		} else {
			lastShakeTimestamp = now;
		}
	}

	/**
	 * shakingStopped fires only after gap milliseconds pass with no sample over the threshold.
	 */
	private void isNotShaking() {
		long now = SystemClock.uptimeMillis();

		if (lastShakeTimestamp > 0L && now - lastShakeTimestamp > gap) {
			lastShakeTimestamp = 0L;
			if (cb != null)
				cb.shakingStopped();
		}
	}

	private SensorEventListener listener = new SensorEventListener() {
        // A threshold factor above 50 switches detection off; through setSlideValue this happens
        // for slider values 0 to 2 (factors 200, 100, about 66.7).
        private double disabledThreshold = 50;
		private double mean = 0;

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		public void onSensorChanged(SensorEvent e) {
            if (threshold>disabledThreshold*SensorManager.GRAVITY_EARTH*SensorManager.GRAVITY_EARTH)
                return;

            boolean offTheHook=false;
            try{offTheHook= PhoneStateReceiver.offTheHook;}catch(Exception ex){}

			if (Bot.visible.get() || Speech.speaking.get() || Alarm.alarming || offTheHook)
				return;
			if (e.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
				double netForce = (double) (e.values[0] * e.values[0]) +
						(double) (e.values[1] * e.values[1]) + (double) (e.values[2] * e.values[2]);
				// Exponential smoothing: two thirds old mean plus one third new force, so a single
				// spike raises the mean by a third of its excess.
				mean = (2 * mean + netForce) / 3.0;
				if (threshold < mean && enabled)
					isShaking();
				else
					isNotShaking();
			}
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		boundIntent = intent;
		return null;
	}

	/**
	 * Clamps to 0..100 and maps to the factor 200/(v+1): a slider value of 100 gives about 1.98,
	 * the most sensitive setting.
	 */
	public static void setSlideValue(int slideValue) {
		if (slideValue > 100) slideValue = 100;
		if (slideValue < 0) slideValue = 0;
		ShakeWatcher.setThreshold(200.0 / (slideValue + 1));
		Preferences.setInt("shake_sensitivity", slideValue);
	}
}
