/*
 * Adds a key, possibly null, to a Stream; it is set once at construction and exposed through
 * getKey.
 */
package app.keyed;

import androidx.annotation.Nullable;
import app.stream.Stream;

public abstract class KeyedResource<K, T> extends Stream<T> {
    public final K key;

    public KeyedResource(@Nullable K key) {
        this.key = key;
    }

    public @Nullable K getKey() {
        return key;
    }
}
