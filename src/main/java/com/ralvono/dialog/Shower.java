package com.ralvono.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView.ScaleType;

import com.ralvono.util.Preferences;
import com.ralvono.util.lang.EN;
import com.ralvono.voice.Bot;
import com.ralvono.voice.MainView;
import com.ralvono.voice.actions.free.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows images full screen in the main view, over the microphone screen: "image of the sunset"
 * searches the web for pictures of the sunset, and "next" or "back" page through the results.
 * The static members show single images for the other handlers.
 */
public class Shower extends Handler implements Paginatable {
	public static String[] IMAGE = { "image", "picture", "photo", "pic", "photograph", "foto", "bild", "bilder", "panorama" };
	/** The app's icon, for notifications and the painting view. */
	public static int icon = R.drawable.mic;
	/** True while an image, not the microphone screen, fills the main view. */
	public static final AtomicBoolean enabled = new AtomicBoolean(false);
	/** True while the user's background image (BackgroundImage) replaces the microphone screen. */
	public static boolean hasUserBackground = false;
	public static String last_url = null;
	public static Drawable current_drawable = null;
	public static Paginator paginator = null;

	private static Vector<String> images = new Vector<String>();
	private static int offset = 0;
	/** Images downloaded ahead by doPrefetch, by URL. */
	private static final Map<String, Drawable> prefetched = new Hashtable<String, Drawable>();

	@Override
	public String[] getKeywords() {
		return IMAGE;
	}

	/**
	 * Image words that other handlers act on: saving, sending, sharing, copying, taking photos,
	 * wallpaper, background, drawing and the image source.
	 */
	@Override
	public String[] getStopwords() {
		return join(join(SAVE, Wallpaper.keywords, "send", "share", "copy", "take", "gallery"), BackgroundImage.nonce, Drawer.keywords,
				Sourcer.sources);
	}

	@Override
	public String[] getDropwords() {
		return new String[] { "clipart", "images", "pictures", "photos", "of" };
	}

	@Override
	public String getHelpMessage() {
		return EN.HELP_Shower;
	}

	@Override
	public boolean handle(String input) throws Exception {
		String topic = fixInput(input);
		if (empty(topic)) return say(getHelpMessage());
		boolean clipart = matchWords(input, EN.CLIPART);
		Vector<String> found = GoogleImages(topic, clipart ? "clipart" : "photo");
		if (empty(found)) found = BingImages(topic, clipart ? "Style:Graphics" : "Style:Photo", 30);
		if (empty(found)) return say(clipart ? EN.NO_CLIPART_FOUND : EN.NO_IMAGE_FOUND);
		images = found;
		offset = 0;
		paginator = new Paginator(this);
		return show();
	}

	private static boolean show() {
		showUrl(images.get(offset));
		if (images.size() > 1) doPrefetch(images.get((offset + 1) % images.size()));
		return true;
	}

	public boolean more(String input) {
		if (images.size() == 0) return false;
		offset = (offset + 1) % images.size();
		return show();
	}

	public boolean back(String input) {
		if (images.size() == 0) return false;
		offset = (images.size() + offset - 1) % images.size();
		return show();
	}

	/**
	 * Image URLs from Google's image search for the query; type is the image type ("photo",
	 * "clipart", ...). Empty when nothing is found or the search fails.
	 */
	public static Vector<String> GoogleImages(String query, String type) {
		Vector<String> urls = new Vector<String>();
		String url = "http://ajax.googleapis.com/ajax/services/search/images?v=1.0&rsz=8" + (empty(type) ? "" : "&imgtype=" + encode(type))
				+ "&q=" + encode(query);
		try {
			JSONArray results = new JSONObject(download(url)).getJSONObject("responseData").getJSONArray("results");
			for (int i = 0; i < results.length(); i++)
				urls.add(results.getJSONObject(i).getString("unescapedUrl"));
		} catch (Exception e) {
			log("GoogleImages " + query + ": " + e);
		}
		return urls;
	}

	/**
	 * Up to count image URLs from Bing's image search; filter is a Bing image filter such as
	 * "Style:Graphics". Empty when nothing is found or the search fails.
	 */
	public static Vector<String> BingImages(String query, String filter, int count) {
		Vector<String> urls = new Vector<String>();
		String url = "http://api.bing.net/json.aspx?AppId=YOUR_BING_APP_ID&Version=2.2&Sources=Image&Image.Count=" + count
				+ (empty(filter) ? "" : "&Image.Filters=" + encode(filter)) + "&Query=" + encode(query);
		try {
			JSONArray results = new JSONObject(download(url)).getJSONObject("SearchResponse").getJSONObject("Image").getJSONArray("Results");
			for (int i = 0; i < results.length(); i++)
				urls.add(results.getJSONObject(i).getString("MediaUrl"));
		} catch (Exception e) {
			log("BingImages " + query + ": " + e);
		}
		return urls;
	}

	/**
	 * Downloads the image and shows it. The URL is remembered at once as last_url and as the
	 * image source; the download runs off the UI thread.
	 */
	public static void showUrl(final String url) {
		if (empty(url)) return;
		last_url = url;
		Sourcer.image_source = url;
		inBackground(new Runnable() {
			public void run() {
				Drawable drawable = prefetched.remove(url);
				if (drawable == null) drawable = load(url);
				if (drawable == null) popup(EN.CANNOT_SHOW + url);
				else if (url.equals(last_url)) doShowImage(drawable, false);
			}
		});
	}

	/** Downloads the image in the background, so that a later showUrl shows it at once. */
	public static void doPrefetch(final String url) {
		if (empty(url) || prefetched.containsKey(url)) return;
		new Thread(new Runnable() {
			public void run() {
				Drawable drawable = load(url);
				if (drawable != null) prefetched.put(url, drawable);
			}
		}).start();
	}

	/**
	 * Shows the drawable full screen and keeps it as current_drawable. fill stretches it over the
	 * whole view (the painting canvas, whose coordinates are the screen's); otherwise it keeps its
	 * proportions.
	 */
	public static void doShowImage(final Drawable drawable, final boolean fill) {
		if (drawable == null) return;
		current_drawable = drawable;
		enabled.set(true);
		if (Bot.view == null) return;
		Bot.view.maximizeView();
		bot.runOnUiThread(new Runnable() {
			public void run() {
				Bot.view.setScaleType(fill ? ScaleType.FIT_XY : ScaleType.FIT_CENTER);
				Bot.view.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
				Bot.view.setImageDrawable(drawable);
				Bot.view.invalidate();
			}
		});
	}

	/**
	 * Back to the microphone screen, or to the user's background image when one is set.
	 */
	public static void showNormalScreen() {
		enabled.set(false);
		final String background = Preferences.getString("BACKGROUND_IMAGE", null);
		hasUserBackground = !empty(background);
		if (Bot.view == null) return;
		if (!hasUserBackground) {
			MainView.changeColorWhenIdle();
			return;
		}
		inBackground(new Runnable() {
			public void run() {
				final Drawable drawable = load(background);
				if (drawable == null) return;
				bot.runOnUiThread(new Runnable() {
					public void run() {
						Bot.view.setScaleType(ScaleType.FIT_CENTER);
						Bot.view.setImageDrawable(drawable);
						Bot.view.invalidate();
					}
				});
			}
		});
	}

	/** Ends the image show: no more paging, and the normal screen comes back. */
	public static void stopImages() {
		if (paginator != null) {
			paginator.done();
			paginator = null;
		}
		showNormalScreen();
	}

	/** Drops the prefetched images that were not shown, to free their memory. */
	public static void cleanupOldDrawables() {
		prefetched.clear();
	}

	private static Drawable load(String url) {
		try {
			InputStream in = new URL(url.replace(" ", "%20")).openConnection().getInputStream();
			try {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				if (bitmap != null) return new BitmapDrawable(bot.getResources(), bitmap);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			log("image " + url + ": " + e);
		}
		return null;
	}

	/** Network work may not run on the UI thread; elsewhere it runs at once. */
	private static void inBackground(Runnable runnable) {
		if (Looper.myLooper() == Looper.getMainLooper()) new Thread(runnable).start();
		else runnable.run();
	}
}
