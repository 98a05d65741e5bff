/*
 * Integer constants naming playback states, from idle through preparing, playing, paused and
 * stopped.
 */
package app.audio;

public interface PlayState {
    int IDLE = 0;
    int PREPARING = 1;

    int PLAYING = 2;
    int PAUSED = 3;
    int STOPPED = 4;
}
