/*
 * Loads the nativelib library once at class initialization; both string methods are implemented
 * natively.
 */
package com.pellero.nativelib;

public class StringHelper {
     static {
         System.loadLibrary("nativelib");
     }

    public native String convert(String input);
    public native String flip(String input);
}
