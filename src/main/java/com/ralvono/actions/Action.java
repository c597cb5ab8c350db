/*
 * Single-method callback that receives an input string and a test string and may throw.
 */
package com.ralvono.actions;

public interface Action {
	public void action(String input,String test)throws Exception;

}
