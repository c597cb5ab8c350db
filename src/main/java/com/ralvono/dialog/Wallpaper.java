/*
 * Sets the device wallpaper from the image on screen. respondsTo requires a save-like word on top
 * of the base keyword test.
 */
package com.ralvono.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class Wallpaper extends com.ralvono.dialog.Handler {
    public static String keywords[] = {"wallpaper"};

    @Override
    public String getHelpMessage() {
        return "say 'save this as my wallpaper'";
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }


    public boolean respondsTo(String input) {
        return super.respondsTo(input)
                && matchWords(input,  SAVE ,  "make that" , "set" , "change" );
    }

    @Override
    public boolean handle(String input) throws Exception {
        // Needs an image shown through Shower; otherwise the user is told to find one.
        if (Shower.current_drawable == null || Shower.paginator == null)
            return say("Find an image first.");

        Bitmap b = ((BitmapDrawable) Shower.current_drawable).getBitmap();
        // An active drawing with a picture takes priority over the displayed image.
        if (Drawer.isActive() && Drawer.pic != null)
            b = Drawer.pic;
        Context c = bot.getApplicationContext();
        c.setWallpaper(b);

        Shower.showNormalScreen();
        return say("Beautiful!");
    }

}
