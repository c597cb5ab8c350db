/*
 * Measures elapsed wall-clock time, adding up each start-to-stop interval; toString reports the
 * total in seconds.
 */
package com.ralvono.util;

public class StopWatch {

	private String name="";
	private long time;
	private long lastTime;

	public StopWatch(){
	}

	public StopWatch(String s) {
		name=s;
	}
	public StopWatch setName(String s) {
		name=s;
		return this;
	}

	public StopWatch start() {
		lastTime=System.currentTimeMillis();
		return this;
	}
	/**
	 * Setting lastTime to -1 makes a second stop without a new start add nothing.
	 */
	public StopWatch stop() {
		if(lastTime>=0) {
			time = time + (System.currentTimeMillis() - lastTime);
			lastTime=-1;
		}
		return this;
	}
	public long getTime() {
		return time;
	}
	public String toString() {
		String s="";
		if(name.length()>0) s=s+name+" ";
		return s +"time:"+getSeconds();
	}

	public float getSeconds() {
		 return time/1000f;
	}

	
}
