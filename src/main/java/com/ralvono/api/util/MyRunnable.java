/*
 * Base type for the tasks that ThreadQueue accepts; it adds nothing to Runnable.
 */
package com.ralvono.api.util;

public abstract class MyRunnable implements Runnable {

}
