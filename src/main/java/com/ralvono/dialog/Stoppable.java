/*
 * Callback that Stopper invokes to end a running activity on a spoken stop.
 */
package com.ralvono.dialog;

public interface Stoppable {
	void stop();
}
