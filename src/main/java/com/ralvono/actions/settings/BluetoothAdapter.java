/*
 * Thin wrapper that reaches android.bluetooth.BluetoothAdapter through reflection. The constructor
 * loads the class and stores its default adapter as the receiver. Each method then looks up a
 * declared method by name and invokes it on that receiver. Failures inside methods are swallowed,
 * so callers get false or "unknown" instead of an exception.
 */
package com.ralvono.actions.settings;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.ralvono.voice.Debugger;

import java.lang.reflect.Method;

public class BluetoothAdapter {

	/**
	 * Same action string as the platform constant. Being protected, it is visible to the other
	 * handlers in this package.
	 */
	protected static final String ACTION_REQUEST_ENABLE = "android.bluetooth.adapter.action.REQUEST_ENABLE";
	private Class<?> clazz;
	private Object receiver;

	/**
	 * If loading fails, the error is logged and clazz stays null. Every later method then throws
	 * inside its try block, and the catch ignores it.
	 */
	public BluetoothAdapter() {
		try {
			clazz = Class.forName("android.bluetooth.BluetoothAdapter");

			Method m = clazz.getMethod("getDefaultAdapter");
			receiver = m.invoke(null);
		} catch (Exception e) {
			Debugger.error(e);
		}
	}

	/**
	 * Returns a new wrapper, and so repeats the reflective lookup, on every call.
	 */
	public static BluetoothAdapter getDefaultAdapter() {
		return new BluetoothAdapter();
	}

	/**
	 * Tries the no-argument disable first, then a disable(boolean) variant with true. Both
	 * attempts are made, and a failure of either is ignored.
	 */
	public void disable() {
		try {
			Method m = clazz.getDeclaredMethod("disable");
			m.invoke(receiver);
		} catch (Exception e) {
		}
		try {
			Method m = clazz.getDeclaredMethod("disable", boolean.class);
			m.invoke(receiver, true);
		} catch (Exception e) {
		}
	}

	/**
	 * Same two-step attempt as disable, for enable.
	 */
	public void enable() {
		try {
			Method m = clazz.getDeclaredMethod("enable");
			m.invoke(receiver);
		} catch (Exception e) {
		}
		try {
			Method m = clazz.getDeclaredMethod("enable", boolean.class);
			m.invoke(receiver, true);
		} catch (Exception e) {
		}
	}

	/**
	 * Stays false if the lookup or the call fails.
	 */
	public boolean isEnabled() {
		boolean res = false;
		try {
			Method m = clazz.getDeclaredMethod("isEnabled");
			res=(Boolean) m.invoke(receiver);
		} catch (Exception e) {
		}
		return res;
	}

	public String getName() {
		String res = "unknown";
		try {
			Method m = clazz.getDeclaredMethod("getName");
			res=(String) m.invoke(receiver);
		} catch (Exception e) {
		}
		return res;
	}

	public boolean getProfileProxy(Context mContext,
			BluetoothProfile.ServiceListener mHeadsetProfileListener, String headset) {
		return false;
	}

	public void closeProfileProxy(String headset, BluetoothHeadset mBluetoothHeadset) {
		
	}
}
