/*
 * Declares an empty interface, usable only as a marker type.
 */
package com.ralvono.voice;

public interface IAlarm {
}
