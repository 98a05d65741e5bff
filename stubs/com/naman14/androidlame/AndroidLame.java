// Stand-in for AndroidLame (com.naman14.androidlame.AndroidLame), not served here. The original is an MP3
// encoder over native LAME; the app only declares a field of this type and never encodes with it, so the
// stand-in is an empty class.
package com.naman14.androidlame;

public class AndroidLame {
}
