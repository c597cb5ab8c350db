/*
 * Holds a static request code; the three instance methods have no effect.
 */
package com.ralvono.voice;

public class GooglePlus
{
	public static int REQUEST_CODE_RESOLVE_ERR = 43436;

	public void connect()
	{
	}

	public void disconnect()
	{
	}

	public void initGooglePlus(Bot context)
	{
	}

}
