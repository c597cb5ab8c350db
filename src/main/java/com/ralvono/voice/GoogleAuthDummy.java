package com.ralvono.voice;

/**
 * Inherits every IGoogleAuth default: no token, never logged in.
 */
public class GoogleAuthDummy extends IGoogleAuth
{
}
