/*
 * Always reports no token and not logged in: the boolean checks return false, getToken returns
 * null, and the other methods do nothing.
 */
package com.ralvono.voice;

import android.content.Intent;

public class IGoogleAuth {  
	public boolean hasToken() {
		return false;
	}

	public String getToken() {
		return null;
	}

	public void requestToken() {}

	public boolean isLoggedin() {
		return false;
	}

	public void googleAuth(int requestCode, int resultCode, Intent data) {

	}
}
