/*
 * Posts spoken text to the user's wall through the Facebook Android SDK. handle extracts the
 * message and calls login. login restores a saved token from private preferences, or runs the
 * authorize dialog on the UI thread. myOnComplete then posts or searches on a background thread.
 * The id of the last post is kept so stop can delete it. mPrefs is assigned only in login, so
 * setFBValues and logout rely on login having run first.
 */
package com.ralvono.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.ralvono.util.StringTools;
import com.ralvono.voice.Answer;
import com.ralvono.voice.Debugger;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class Facebooker extends Handler implements Stoppable {

	/**
	 * While active every input is claimed. Otherwise any Applications.verbs word declines, and a
	 * match then needs a noun plus a verb, a keyword, or a startTypos prefix.
	 */
	@Override
	public boolean respondsTo(String input) {
		if (active) {
			return true;
		} else {
			if (matchWords(input, Applications.verbs))
				return false;
			return (matchWords(input, nouns) && matchWords(input, verbs)) || matchWords(input, keywords) || matchBeginning(input,startTypos);
		}
	}

	public static String[] nouns = new String[] { "facebook", "wall", "facebook status" };
	public static String[] keywords = new String[] { "facebook profile", "facebook entries", "update status", "face book" };
	public static String[] dropwords = new String[] { "facebook" };
	public static String[] startTypos = new String[] { };
	public static String[] verbs = new String[] { "update", "post", "write on", "share on" };

	public String[] getDropwords() {
		return dropwords;
	}

	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public boolean handle(String input) throws Exception {
		setInActive();
		// For non-English input, the untranslated original is used instead, passed through
		// StringTools.next.
		if (!LanguageSwitcher.isEnglish()) {
			input = Answer.untranslated.get();
			input = StringTools.next(input);
		}
		// Created once and cleared by stop, so the next post after a stop gets a fresh Stopper.
		if (stopper == null)
			stopper = new Stopper(this);

		// Read later on the worker thread in myOnComplete, so it must be set before login.
		message = getTextStart(input);
		message = insertThat(message, true);
		login(input);
		return STOP_HERE;
	}

	@Override
	public String getHelpMessage() {
		return "say \"What's new on Peter's facebook wall\" or \"Update my facebook status: I'm hungry\"";
	}

	/**
	 * When true, request returns a fixed JSON object instead of calling the network.
	 */
	private boolean test = false;
	private Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
	/**
	 * Graph id of the most recent successful post; stop deletes it and then clears it.
	 */
	private String lastFaceBookPost = null;
	private String message;
	/**
	 * Makes the name greeting happen only on the first completed login of this instance.
	 */
	private boolean firstAction = true;
	private SharedPreferences mPrefs;
	private Stopper stopper;

	/**
	 * Deletes the last post. deletePost throws unless the response is exactly "true", in which
	 * case the id stays stored and an error is spoken.
	 */
	public void stop() {
		setInActive();
		if (stopper != null)
			stopper.done();
		stopper = null;
		if (lastFaceBookPost != null) {
			try {
				deletePost(lastFaceBookPost);
				say("OK. Facebook update removed.");
				Debugger.info("facebook post deleted:" + lastFaceBookPost);
				lastFaceBookPost = null;
			} catch (Exception ex) {
				String err = "Problem while deleting last facebook post";
				say(err);
				Debugger.log(err + " " + ex.getMessage());
			}
		}
	}

	/**
	 * Runs on a new thread because the Graph requests block. The raw input decides the action:
	 * "post" posts message to the own feed, "search" searches, and anything else only greets.
	 */
	public void myOnComplete(final String input) {
		new Thread() {
			@Override
			public void run() {
				if (firstAction) {
					String name = getFacebookName();
					if (name != null) {
						say("Contacted to Facebook as " + name + "!");
					}
					firstAction = false;
				}
				Debugger.log("facebook called myOnComplete");
				if (input.contains("post"))
					doPostTo("me", message);
				else if (input.contains("search"))
					doSearch(message);
			}
		}.start();
	}

	/**
	 * Cuts each keyword and then each noun in list order with cutToFirst, then trims.
	 */
	public String getTextStart(String input) {
		for (String keyword : keywords) {
			input = StringTools.cutToFirst(keyword, input);
		}
		for (String keyword : nouns) {
			input = StringTools.cutToFirst(keyword, input);
		}
		return input.trim();
	}

	/**
	 * Needs mPrefs from login; commit writes synchronously.
	 */
	public void setFBValues(String access_token, long expires) {
		SharedPreferences.Editor e = mPrefs.edit();
		e.putString("fb_access_token", access_token);
		e.putLong("fb_access_expires", expires);
		e.commit();
	}

	/**
	 * A saved token and a nonzero expiry are restored first, and authorization runs only if the
	 * session is still invalid. onComplete saves the new token before continuing. Error and cancel
	 * are only logged, so nothing gets posted.
	 */
	public void login(final String input) {
		mPrefs = bot.getPreferences(Context.MODE_PRIVATE);
		String access_token = mPrefs.getString("fb_access_token", null);
		long expires = mPrefs.getLong("fb_access_expires", 0);
		if (access_token != null) {
			facebook.setAccessToken(access_token);
		}
		if (expires != 0L) {
			facebook.setAccessExpires(expires);
		}

		if (!facebook.isSessionValid()) {
			bot.runOnUiThread(new Runnable() {
				public void run() {
					facebook.authorize(bot, new String[] {"read_stream", "publish_stream"},
							new Facebook.DialogListener() {

								@Override
								public void onComplete(Bundle values) {
									setFBValues(facebook.getAccessToken(), facebook.getAccessExpires());
									Debugger.info("onComplete:" + facebook.isSessionValid());
									myOnComplete(input);
								}

								@Override
								public void onFacebookError(FacebookError error) {
									Debugger.info("onFacebookError:" + error);
								}

								@Override
								public void onError(DialogError e) {
									Debugger.info("onError:" + e);
								}

								@Override
								public void onCancel() {
									Debugger.info("onCancel");
								}
							});
				}
			});
		} else
			myOnComplete(input);

	}

	/**
	 * Stores a null token with expiry 1, so a later login restores no token and then re-authorizes
	 * once the session is invalid.
	 */
	public void logout() {
		setFBValues(null, 1);
		facebook.setAccessToken(null);
		try {
			facebook.logout(getContext());
		} catch (Exception ex) {
			Debugger.info("error on logout", ex);
		}
	}

	public Context getContext() {
		return bot;
	}

	private JSONObject deletePost(String postId) throws Exception {
		String response = facebook.request(postId, new Bundle(), "DELETE");
		if (!"true".equals(response))
			throw new Exception(response);
		return null;
	}

	/**
	 * A null, empty or "me" user becomes an empty "to" value, and the post always targets me/feed.
	 * An empty message is refused with spoken usage help.
	 */
	public void doPostTo(String user, String message) {
		Debugger.info("user:" + user + ", msg:" + message);
		if (user == null || "me".equals(user) || user.length() < 1) {
			user = "";
		}
		if (message == null || message.length() < 1) {
			say("I won't post an empty message to facebook. Say 'Post this to facebook: hello world'");
			return;
		}

		Bundle b = new Bundle();
		b.putString("to", user);
		b.putString("message", message);
		JSONObject json = request("me/feed", b, "POST");
		if (json != null) {
			say("Your posted on facebook:" + message + ". Say 'Cancel it' to remove it");
			try {
				lastFaceBookPost = json.getString("id");
			} catch (Exception ex) {
				Debugger.log("Problem while retrieving id from facebook response");
			}
		} else {
			say("Sorry, posting to facebook was not successful");
		}

	}

	/**
	 * Returns "Stranger" whenever the user info request fails or lacks a name.
	 */
	public String getFacebookName() {
		try {
			return getUserInfo().getString("name");
		} catch (Exception ex) {
			Debugger.info("Couldn't get name " + ex.getMessage());
		}
		return "Stranger";
	}

	public void doSearch(String str) {
		Bundle b = new Bundle();
		b.putString("q", str);
		JSONObject json = request("search", b, "GET");
		Debugger.info("search:" + json);
	}

	public JSONObject getUserInfo() {
		JSONObject json = request("me");
		return json;
	}

	public void getPosts() {
		try {
			JSONObject json = request("platform/posts");
			Debugger.info("posts:" + json);
		} catch (Exception ex) {
			Debugger.info("error", ex);
		}
	}

	public void getFriends() {
		try {
			JSONObject json = request("me/friends");
			Debugger.info("friends:" + json);
		} catch (Exception ex) {
			Debugger.info("error", ex);
		}
	}

	private Facebook.DialogListener emptyDialogListener;

	/**
	 * Lazily builds one shared listener that only logs each outcome.
	 */
	Facebook.DialogListener getDialogListener() {
		if (emptyDialogListener == null) {
			emptyDialogListener = new Facebook.DialogListener() {
				@Override
				public void onComplete(Bundle values) {
					Debugger.info("onComplete:" + values.keySet());
				}

				@Override
				public void onFacebookError(FacebookError e) {
					Debugger.info("onFacebookError:" + e);
				}

				@Override
				public void onError(DialogError e) {
					Debugger.info("onError:" + e);
				}

				@Override
				public void onCancel() {
					Debugger.info("onCancel");
				}
			};
		}
		return emptyDialogListener;
	}

	public JSONObject request(String graphPath) {
		return request(graphPath, new Bundle(), "GET");
	}

	/**
	 * Returns null when the call throws or the response does not parse as a JSON object, so
	 * callers must check for null.
	 */
	public JSONObject request(String graphPath, Bundle paramIn,
							  String httpMethod) {
		JSONObject jsonObject;
		if (test) {
			Map<String, String> values = new LinkedHashMap<String, String>();
			values.put("id", "xy_ab");
			values.put("name", "Stranger");
			jsonObject = new JSONObject(values);
		} else {
			String jsonResponse;
			try {
				jsonResponse = facebook.request(graphPath, paramIn, httpMethod);
			} catch (Exception ex) {
				Debugger.log("Couldn't call request with path:" + graphPath + " params:" + paramIn + " method:" + httpMethod + " error:" + ex.getLocalizedMessage());
				return null;
			}
			try {
				jsonObject = new JSONObject(jsonResponse);
			} catch (Exception ex) {
				Debugger.log("Couldn't transform to JSONObject:" + jsonResponse + " error:" + ex.getLocalizedMessage());
				jsonObject = null;
			}
		}
		return jsonObject;
	}

}
