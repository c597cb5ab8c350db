/*
 * Declares an empty class with no members, so it has no behaviour.
 */
package com.ralvono.dialog;

public class Freebase {

}
