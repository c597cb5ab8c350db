/*
 * Lists temperature scales, plus a value for an unknown scale.
 */
package com.ralvono.dialog;

public enum MetricSystem {
	celsius, fahrenheit, unknown, kelvin;
}
