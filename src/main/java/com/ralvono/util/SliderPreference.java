package com.ralvono.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

/**
 * A preference holding an int from 0 to 100, chosen on a slider in a dialog. When the dialog is
 * confirmed the value goes to the listener set with setPreferenceSetListener; it is stored only
 * when the listener returns true (or there is none).
 */
public class SliderPreference extends DialogPreference {
	private static final int MAX = 100;
	private int value;
	private SeekBar seekBar;
	private OnPreferenceChangeListener preferenceSetListener;

	public SliderPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPreferenceSetListener(OnPreferenceChangeListener listener) {
		preferenceSetListener = listener;
	}

	@Override
	protected View onCreateDialogView() {
		seekBar = new SeekBar(getContext());
		seekBar.setMax(MAX);
		seekBar.setProgress(value);
		return seekBar;
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);
		if (!positiveResult)
			return;
		int chosen = seekBar.getProgress();
		if (preferenceSetListener == null || preferenceSetListener.onPreferenceChange(this, chosen))
			persistInt(chosen);
		// A listener that returns false may have stored the value itself.
		value = getPersistedInt(value);
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getInt(index, MAX / 2);
	}

	@Override
	protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
		if (restorePersistedValue) {
			value = getPersistedInt(MAX / 2);
		} else {
			value = (Integer) defaultValue;
			persistInt(value);
		}
	}
}
