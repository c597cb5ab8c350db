/*
 * Starts the camera app for a photo or a video and handles the returned photo. handle fires the
 * capture intent with photoRequestCode. imageTaken is called with the activity result; it saves
 * the returned bitmap as a JPEG in the image cache, records its URI in Shower and Sourcer, and
 * then shows it.
 */
package com.ralvono.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.ralvono.util.Preferences;
import com.ralvono.util.lang.EN;

import java.io.File;
import java.io.FileOutputStream;

/**
 * "take a photo" or "make a video" starts the camera. Bot hands the result to imageTaken, which
 * shows the photo and keeps it as the current image for saving, sending and the wallpaper.
 */
public class Camera extends Handler {
	/**
	 * Passed to startActivityForResult, so the result can be routed back to imageTaken.
	 */
	public static int photoRequestCode = 4242;
	public static String[] keywords = { "camera", "kamera" };
	public static String[] verbs = { "take", "make", "shoot", "record", "capture", "mach", "nimm" };
	public static String[] nouns = { "photo", "picture", "pic", "foto", "snapshot", "selfie", "video", "movie", "film" };
	public static String[] video = { "video", "movie", "film" };

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean respondsTo(String input) {
		if (dont(input)) return false;
		// Negated inputs are rejected first; besides the keywords, any input naming both a verb
		// and a noun counts, e.g. "take a selfie".
		return super.respondsTo(input) || (matchWords(input, verbs) && matchWords(input, nouns));
	}

	@Override
	public boolean handle(String input) throws Exception {
		// Any video noun selects video capture, so "shoot a film" records; every other noun takes
		// a photo.
		Intent intent = new Intent(matchWords(input, video) ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			bot.startActivityForResult(intent, photoRequestCode);
		} catch (Exception e) {
			debug(e);
			// If no camera activity can start, returning false lets other handlers try.
			return false;
		}
		return true;
	}

	/**
	 * The photo comes as the camera's "data" bitmap; it is stored in the image cache, so that it
	 * can be sent or saved. A video has none: the camera app keeps it in the gallery.
	 */
	public static void imageTaken(Intent data, int resultCode) {
		if (resultCode != Activity.RESULT_OK || data == null) return;
		Bitmap photo = data.getParcelableExtra("data");
		if (photo == null) return;
		try {
			// The timestamp in the name keeps each photo from replacing the one before.
			File file = new File(Preferences.sdcardCacheDir + "images", "photo" + System.currentTimeMillis() + ".jpg");
			file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(file);
			photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			Shower.last_url = Uri.fromFile(file).toString();
			Sourcer.image_source = Shower.last_url;
			Sourcer.local_image = file.getPath();
		} catch (Exception e) {
			debug(e);
		}
		// The photo is shown even if saving failed; last_url then still holds the earlier image.
		Shower.doShowImage(new BitmapDrawable(bot.getResources(), photo), false);
		// Wallpaper asks for a paginator as well as an image.
		if (Shower.paginator == null) Shower.paginator = new Paginator(get(Shower.class));
	}

	@Override
	public String getHelpMessage() {
		return random(EN.HELP_CAMERA1, EN.HELP_CAMERA2);
	}
}
