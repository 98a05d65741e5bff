/*
 * Bundles a byte payload with a version number and an enabled flag; the fields are public and not
 * final, so they can change after construction.
 */
package app.payload;

public class VersionedData {
    public int version;
    public byte[] data;
    public boolean enabled;

    public VersionedData(int version, byte[] data, boolean enabled) {
        this.version = version;
        // Keeps the caller's array as given, not a copy.
        this.data = data;
        this.enabled = enabled;
    }
    public byte[] getData() {
        return this.data;
    }
    public int getVersion() {
        return this.version;
    }
    public boolean isEnabled() {
        return enabled;
    }
}
