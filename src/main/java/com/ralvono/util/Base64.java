package com.ralvono.util;

/**
 * Standard Base64 (with "=" padding) through the JDK.
 */
public class Base64 {
    public static byte[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }
}
