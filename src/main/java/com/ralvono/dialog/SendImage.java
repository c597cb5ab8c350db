/*
 * Shares the current image. localImage turns Shower's last URL into a file path, downloading web
 * images first. handle then sends the file by Email when a mail word and a recipient are given,
 * and otherwise by SMS as MMS.
 */
package com.ralvono.dialog;

import android.net.Uri;

import com.ralvono.util.Fragmenter;
import com.ralvono.util.Preferences;
import com.ralvono.util.lang.EN;
import com.ralvono.voice.Internet;

/**
 * "send this image to Peter" sends the current image: by email when mail is asked for and a
 * recipient named, else as MMS.
 */
public class SendImage extends Handler {
	public static String[] keywords = { "send", "sent", "mail", "email", "e-mail", "mms", "schick", "sende" };
	public static String[] mail = { "mail", "email", "e-mail" };

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean respondsTo(String input) {
		// Both a send word and an image word are needed, so "send a message" is left to other
		// handlers.
		return matchWords(input, keywords) && matchWords(input, Shower.IMAGE);
	}

	@Override
	public boolean handle(String input) throws Exception {
		String image = localImage();
		if (image == null) return say(EN.YOU_DID_NOT_FIND_AN_IMAGE_YET);
		String to = Fragmenter.extractTo(input);
		// A mail word without a recipient found by extractTo falls back to MMS.
		if (matchWords(input, mail) && !empty(to)) Email.sendImage(to, image, EN.SHARED_IMAGE);
		else SMS.sendMMS(image, EN.SHARED_IMAGE);
		return true;
	}

	/**
	 * The current image as a file: a photo already is one, a web image is downloaded to the image
	 * cache. Null when there is no image.
	 */
	static String localImage() throws Exception {
		String url = Shower.last_url;
		if (url == null) return null;
		if (url.startsWith("file:")) return Uri.parse(url).getPath();
		// The file name is the last URL segment without its query: ".../cat.jpg?s=1" gives
		// cat.jpg.
		String name = url.substring(url.lastIndexOf("/") + 1).replaceAll("\\?.*", "");
		// The download path is also stored as Sourcer.local_image.
		Sourcer.local_image = Internet.download(url, Preferences.sdcardCacheDir + "images/" + name, 15000);
		return Sourcer.local_image;
	}

	@Override
	public String getHelpMessage() {
		return EN.SEND_THE_CURRENT_IMAGE_TO_A_FRIEND;
	}
}
