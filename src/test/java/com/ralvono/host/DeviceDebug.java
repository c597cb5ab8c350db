/*
 * Shadows android.os.Debug so that stopMethodTracing, the only method replaced, returns at once
 * without touching any trace state.
 */
package com.ralvono.host;

import android.os.Debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDebug;

/** As on a device, stopping method tracing that never started does nothing (Robolectric throws). */
@Implements(Debug.class)
public class DeviceDebug extends ShadowDebug {
    @Implementation
    protected static void stopMethodTracing() {
    }
}
