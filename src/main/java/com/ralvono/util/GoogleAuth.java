/*
 * Plain stand-in for the sign-in service, which is not rebuilt.
 */
package com.ralvono.util;

import com.ralvono.voice.IGoogleAuth;

/**
 * Inherits every IGoogleAuth default: no token, never logged in.
 */
public class GoogleAuth extends IGoogleAuth
{
}
