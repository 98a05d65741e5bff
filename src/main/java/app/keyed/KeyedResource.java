package app.keyed;

import app.rx.Nullness;
import app.stream.Stream;

/**
 * A stream tagged with a key fixed at construction; the key may be null.
 */
public abstract class KeyedResource<K, T> extends Stream<T> {
    public final K key;

    public KeyedResource(@Nullness K key) {
        this.key = key;
    }

    public @Nullness K getKey() {
        return key;
    }
}
