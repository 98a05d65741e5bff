/*
 * Audio source whose URL is simply the string passed to its constructor.
 */
package app.audio;

public class DirectAudioSource implements AudioSource {
    public String url;
    public DirectAudioSource(String url) {
        this.url = url;
    }

    @Override
    public String getAudioUrl() {
        return url;
    }
}
