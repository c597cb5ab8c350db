/*
 * Stand-in for the +1 button of Google Play services (not rebuilt); the app only names it in a
 * field.
 */
package com.google.android.gms.plus;

public class PlusOneButton {
}
