/*
 * Shadows WallpaperManager.setBitmap and keeps the last bitmap set in a static field, which tests
 * in this package can read back.
 */
package com.ralvono.host;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's wallpaper service: keeps the wallpaper that is set. Robolectric 4.18.1's own
 * WallpaperManager shadow names an Android 16 class and cannot load on SDK 35.
 */
@Implements(WallpaperManager.class)
public class DeviceWallpaper {
    static Bitmap wallpaper;

    @Implementation
    protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
        // Only the full image is kept. The crop hint, the backup flag and the target are ignored,
        // and the non-zero result reports success to the caller.
        wallpaper = fullImage;
        return 1;
    }
}
