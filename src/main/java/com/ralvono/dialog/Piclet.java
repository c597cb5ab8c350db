/*
 * Holds data only, in package-private fields that Drawer fills and reads; it has no behaviour of
 * its own.
 */
package com.ralvono.dialog;

import android.graphics.Bitmap;

import java.util.Vector;

/**
 * One layer of a Drawer painting: the topic it was drawn for, its bitmap, the search results it
 * pages through with the shown one, and its top-left corner and centre on the canvas.
 */
public class Piclet {
	String topic;
	Bitmap pic;
	Vector<String> pics;
	String picUrl;
	float x, y, centerX, centerY;
}
