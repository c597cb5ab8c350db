/*
 * Declares an empty class that adds no fields or methods.
 */
package com.ralvono.util;

public class ContactsIdx {
}
