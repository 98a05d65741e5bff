/*
 * Anything that can supply a URL to play audio from.
 */
package app.audio;

public interface AudioSource {
    String getAudioUrl();
}
