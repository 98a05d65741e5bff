package ref;

import java.lang.reflect.Proxy;

/**
 * Holds a listener for as long as the holder lives (the listeners bound here hold their screen weakly
 * themselves). get() gives the listener; while none is bound, a stand-in of the same interface whose
 * calls do nothing, so callers need no null check.
 */
public class WeakRefHolder<T> {

    private final Class<T> type;

    private T target;

    private T empty;

    protected WeakRefHolder(Class<T> type) {
        this.type = type;
    }

    public static <T> WeakRefHolder<T> of(Class<T> type) {
        return new WeakRefHolder<>(type);
    }

    public WeakRefHolder<T> bind(T target) {
        this.target = target;
        return this;
    }

    public T get() {
        if (target != null) {
            return target;
        }
        if (empty == null) {
            empty = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                    (proxy, method, args) -> emptyValue(method.getReturnType())));
        }
        return empty;
    }

    private static Object emptyValue(Class<?> returnType) {
        if (!returnType.isPrimitive() || returnType == void.class) {
            return null;
        }
        if (returnType == boolean.class) {
            return false;
        }
        if (returnType == char.class) {
            return '\0';
        }
        if (returnType == long.class) {
            return 0L;
        }
        if (returnType == float.class) {
            return 0f;
        }
        if (returnType == double.class) {
            return 0d;
        }
        if (returnType == byte.class) {
            return (byte) 0;
        }
        if (returnType == short.class) {
            return (short) 0;
        }
        return 0;
    }
}
