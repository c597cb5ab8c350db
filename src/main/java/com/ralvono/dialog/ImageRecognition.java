/*
 * Recognises text in a photo. handle starts the camera with ocrRequestCode. imageTaken is called
 * with the result and finds the picture either as a file URI or as the bitmap in the data extra.
 * It passes the file to TextRecognizer and speaks what that returns.
 */
package com.ralvono.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

import ocr.TextRecognizer;

/**
 * "read text": takes a photo through the camera app and says the text recognised in it. The
 * photo comes back through Bot.onActivityResult to imageTaken.
 */
public class ImageRecognition extends Handler {
	public static ImageRecognition me;
	public static int ocrRequestCode = 7731;
	public static String[] keywords = { "read text", "recognize text", "recognise text", "scan text", "text recognition", "ocr", "o c r" };

	public ImageRecognition() {
		// The latest instance is kept in me, so the activity result can reach imageTaken.
		me = this;
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public String getHelpMessage() {
		return "say 'read text' and take a photo of a text to hear it";
	}

	@Override
	public boolean handle(String input) throws Exception {
		bot.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ocrRequestCode);
		return true;
	}

	/** The camera's result: a file URI, or the picture itself in the "data" extra. */
	public void imageTaken(Intent data, int resultCode) throws Exception {
		if (resultCode != Activity.RESULT_OK || data == null) return;
		Uri uri = data.getData();
		File image = new File(bot.getCacheDir(), "ocr.png");
		// A file URI is read in place; otherwise the bitmap is written as a lossless PNG to
		// ocr.png in the app cache, replacing the last one.
		if (uri != null && "file".equals(uri.getScheme())) image = new File(uri.getPath());
		else {
			FileOutputStream out = new FileOutputStream(image);
			((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		}
		String text = TextRecognizer.recognize(image);
		if (empty(text)) say("I can't read any text in this picture.");
		else say(text);
	}

	public void stopCamera() {
		// Closes the camera activity started with ocrRequestCode.
		bot.finishActivity(ocrRequestCode);
	}
}
