package com.ralvono.dialog;

import android.content.Intent;
import android.net.Uri;

import com.ralvono.util.lang.EN;
import com.ralvono.voice.Answer;

import java.io.File;

/**
 * "share this" shares my last answer, "share this image" the current image, through the apps
 * that take a share: the one named ("on facebook"), else the one the user picks.
 */
public class Sharer extends Handler {
	public static String[] keywords = { "share", "publish", "post", "broadcast", "tweet" };
	public static String[] applications = { "facebook", "twitter", "google plus", "google+", "linkedin", "tumblr", "flickr" };

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	/** "share ... with someone" is a message, left to SMS. */
	@Override
	public boolean respondsTo(String input) {
		if (dont(input)) return false;
		return matchBeginning(dropBla(input), keywords) && !matchWords(input, "with");
	}

	@Override
	public boolean handle(String input) throws Exception {
		Intent intent = new Intent(Intent.ACTION_SEND);
		String title;
		if (matchWords(input, Shower.IMAGE)) {
			String image = SendImage.localImage();
			if (image == null) return say(EN.YOU_DID_NOT_FIND_AN_IMAGE_YET);
			intent.setType(EN.IMAGE);
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(image)));
			intent.putExtra(Intent.EXTRA_SUBJECT, EN.SHARED_IMAGE);
			title = EN.HOW_TO_SEND_IMAGE;
		} else {
			String text = dropWords(fixInput(input), applications);
			if (empty(text) || matchExact(text, "this", "that", "it")) text = Answer.last_response.get();
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, text);
			title = EN.SHARE_THIS;
		}
		String app = extractKeyword(input, applications);
		if (!empty(app)) startActivityWithAppHint(intent, app);
		else startActivity(Intent.createChooser(intent, title));
		return say(EN.SHARED);
	}

	@Override
	public String getHelpMessage() {
		return null;
	}
}
