/*
 * Immutable pairing of a value with a timestamp and its TimeUnit, compared on all three fields.
 */
package rx.scheduler;

import java.util.concurrent.TimeUnit;

import io.reactivex.annotations.NonNull;

public final class Timed<T> {

    public final T value;
    public final long time;
    public final TimeUnit unit;

    public Timed(@NonNull T value, long time, @NonNull TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Only unit is checked: a null unit throws NullPointerException with message "unit is
        // null", while value is stored as given.
        this.unit = io.reactivex.internal.functions.ObjectHelper.requireNonNull(unit, "unit is null");
    }

    public long getTime() {
        return time;
    }

    /**
     * @param unit the output time unit
     * @return the time converted to the specified output TimeUnit
     */
    public long timeIn(@NonNull TimeUnit unit) {
        // TimeUnit.convert truncates: time 1500 in MILLISECONDS gives 1 for SECONDS.
        return unit.convert(time, this.unit);
    }

    @NonNull
    public TimeUnit getUnit() {
        return unit;
    }

    @NonNull
    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Timed) {
            Timed<?> otherTimed = (Timed<?>)other;
            // The value comparison is null-safe; time and unit must match exactly, so 1 SECONDS
            // and 1000 MILLISECONDS are unequal.
            return io.reactivex.internal.functions.ObjectHelper.equals(value, otherTimed.value) && time == otherTimed.time
                    && io.reactivex.internal.functions.ObjectHelper.equals(unit, otherTimed.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        T v = value;
        // A null value hashes as 0; the long time is folded into an int by an xor with its shifted
        // self.
        int result = v != null ? v.hashCode() : 0;
        long t = time;
        result = 31 * result + (int)(t ^ (t >>> 31));
        result = 31 * result + unit.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
