package app.stream;

/**
 * Base type of the app's value streams (see app.keyed.KeyedResource).
 */
public abstract class Stream<T> {
}
