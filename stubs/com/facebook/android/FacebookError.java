/*
 * Stand-in for the social network SDK's FacebookError (the network's SDK is not rebuilt); the
 * stand-in's sign-in never fails, so nothing raises it.
 */
package com.facebook.android;

public class FacebookError extends RuntimeException {
}
