/*
 * Action names shared as public static strings.
 */
package com.ralvono.dialog;

public class Actions {
	public static String uninstall="uninstall";
	public static String search="search";
	public static String details="details";
	public static String install="install";
}
