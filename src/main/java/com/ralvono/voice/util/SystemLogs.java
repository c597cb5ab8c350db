/*
 * Declares an empty class with no fields or methods.
 */
package com.ralvono.voice.util;

public class SystemLogs {

}
