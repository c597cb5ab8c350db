/*
 * Declares an empty class with no members.
 */
package com.ralvono.util;

public class Zypr {
}
