/*
 * Stand-in for the social network client of Google Play services (not rebuilt); the app only
 * names it in a field.
 */
package com.google.android.gms.plus;

public class PlusClient {
}
