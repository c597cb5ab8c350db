package com.ralvono.voice;

import com.ralvono.dialog.Paginatable;

/**
 * Registers itself in me when constructed. speak creates one if none exists yet.
 */
public class SpeechPaginator implements Paginatable {
	public static SpeechPaginator me;

	public SpeechPaginator() {
		me = this;
	}

	@Override
	public boolean more(String text) {
		// Only the part being spoken is stopped; the queue stays for next.
		if (Speech.tts != null) Speech.tts.stop();
		Speech.next();
		// True while parts remain queued after advancing.
		return Speech.toRead.size() > 0;
	}

	@Override
	public boolean back(String text) {
		if (Speech.tts != null) Speech.tts.stop();
		synchronized (Speech.toRead) {
			// Reference comparison, so previous is re-inserted unless that same String object
			// is at the head.
			if (Speech.toRead.size() == 0 || Speech.toRead.get(0) != Speech.previous)
				Speech.toRead.add(0, Speech.previous);
			Speech.dequeueAndSpeak();
			if (Speech.toRead.size() > 0)
				return true;
		}
		return false;
	}

}
