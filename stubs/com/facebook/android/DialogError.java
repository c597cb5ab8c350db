/*
 * Stand-in for the social network SDK's DialogError (the network's SDK is not rebuilt); the
 * stand-in's sign-in never fails, so nothing raises it.
 */
package com.facebook.android;

public class DialogError extends Throwable {
}
