/*
 * Stand-in for the social network's Android SDK (the sign-in and the network are not rebuilt).
 * authorize() grants a session at once; request() answers the Graph calls from a wall kept in
 * memory, in the service's JSON form: a new post's id, a deleted post, the user, a search.
 */
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Facebook {
    public interface DialogListener {
        void onComplete(Bundle values);

        void onFacebookError(FacebookError e);

        void onError(DialogError e);

        void onCancel();
    }

    static final String USER_ID = "1", USER_NAME = "Stand-in User";
    static final long SESSION_MILLIS = 60L * 24 * 3600 * 1000;
    /** The user's wall: post id to message. */
    static final Map<String, String> posts = new LinkedHashMap<String, String>();
    static int lastPost;

    private final String appId;
    private String accessToken;
    private long accessExpires;

    public Facebook(String appId) {
        this.appId = appId;
    }

    public void setAccessToken(String token) {
        accessToken = token;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessExpires(long time) {
        accessExpires = time;
    }

    public long getAccessExpires() {
        return accessExpires;
    }

    /** A token that has not expired; an expiry of 0 never expires. */
    public boolean isSessionValid() {
        return accessToken != null && (accessExpires == 0 || System.currentTimeMillis() < accessExpires);
    }

    /** Signs the user in without a dialog and hands the new session to the listener. */
    public void authorize(Activity activity, String[] permissions, DialogListener listener) {
        accessToken = appId + "|" + UUID.randomUUID();
        accessExpires = System.currentTimeMillis() + SESSION_MILLIS;
        Bundle values = new Bundle();
        values.putString("access_token", accessToken);
        values.putString("expires_in", Long.toString(SESSION_MILLIS / 1000));
        listener.onComplete(values);
    }

    public void logout(Context context) {
        accessToken = null;
        accessExpires = 0;
    }

    /** Answers a Graph API call as the service's response body. */
    public String request(String graphPath, Bundle params, String httpMethod) throws JSONException {
        if (!isSessionValid())
            return error("OAuthException", "An active access token must be used");
        synchronized (posts) {
            if (graphPath.equals("me") && httpMethod.equals("GET"))
                return new JSONObject().put("id", USER_ID).put("name", USER_NAME).toString();
            if (graphPath.equals("me/feed") && httpMethod.equals("POST")) {
                String id = USER_ID + "_" + (++lastPost);
                posts.put(id, params.getString("message"));
                return new JSONObject().put("id", id).toString();
            }
            if (httpMethod.equals("DELETE"))
                return posts.remove(graphPath) != null ? "true" : error("GraphMethodException", "Unsupported delete request.");
            if (graphPath.equals("search")) {
                String q = params.getString("q", "").toLowerCase();
                JSONArray data = new JSONArray();
                for (Map.Entry<String, String> post : posts.entrySet())
                    if (post.getValue().toLowerCase().contains(q))
                        data.put(new JSONObject().put("id", post.getKey()).put("message", post.getValue()));
                return new JSONObject().put("data", data).toString();
            }
            return error("GraphMethodException", "Unsupported get request.");
        }
    }

    private static String error(String type, String message) throws JSONException {
        return new JSONObject().put("error", new JSONObject().put("type", type).put("message", message)).toString();
    }
}
