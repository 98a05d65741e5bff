/*
 * Every public method funnels into write(), which formats the text, asks the current filter,
 * appends any throwable's stack trace and prints at the chosen priority under one fixed tag. The
 * overloads that take a Throwable pass no arguments, so their message is printed as is, even when
 * it contains %.
 */
package logging;

import android.util.Log;

import java.util.IllegalFormatException;

import log.LogFilter;

/**
 * The app's log. The first argument is a printf-style format (%s, %d, %b); the arguments fill it.
 * A first argument without any % (a tag, say) gets the arguments appended. A filter set at start-up decides what is written.
 */
public class Logger {
    private static final String TAG = "Palmesh";

    private static volatile LogFilter filter;

    public static void setFilter(LogFilter logFilter) {
        filter = logFilter;
    }

    public static void d(String format, Object... args) {
        write(Log.DEBUG, null, format, args);
    }

    public static void debug(String format, Object... args) {
        write(Log.DEBUG, null, format, args);
    }

    public static void debugArgs(String format, Object... args) {
        write(Log.DEBUG, null, format, args);
    }

    public static void i(String format, Object... args) {
        write(Log.INFO, null, format, args);
    }

    public static void info(String format, Object... args) {
        write(Log.INFO, null, format, args);
    }

    public static void log(String format, Object... args) {
        write(Log.INFO, null, format, args);
    }

    public static void e(String message, Throwable throwable) {
        write(Log.ERROR, throwable, message);
    }

    public static void error(String message, Throwable throwable) {
        write(Log.ERROR, throwable, message);
    }

    public static void error(Throwable throwable, String message) {
        write(Log.ERROR, throwable, message);
    }

    public static void error(String format, Object... args) {
        write(Log.ERROR, null, format, args);
    }

    private static void write(int priority, Throwable throwable, String format, Object... args) {
        String message = format(format, args);
        // The volatile filter is read once into a local, so a concurrent setFilter cannot swap it
        // between the null check and the call. The filter judges the message before the stack
        // trace is added.
        LogFilter current = filter;
        if (current != null && !current.shouldLog(priority, message)) {
            return;
        }
        if (throwable != null) {
            message = message + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, TAG, message);
    }

    static String format(String format, Object... args) {
        // String.valueOf turns a null format into the text "null" instead of failing.
        String text = String.valueOf(format);
        if (args == null || args.length == 0) {
            return text;
        }
        if (text.indexOf('%') >= 0) {
            try {
                // format("id=%d", 5) gives "id=5". format("%d", "x") throws
                // IllegalFormatConversionException, an IllegalFormatException, so it falls to the
                // append path and gives "%d x".
                return String.format(text, args);
            } catch (IllegalFormatException ignored) {
                // fall through: the arguments are appended as they are
            }
        }
        // A format with no % gets each argument after a space: format("Sync", 1, true) gives "Sync
        // 1 true".
        StringBuilder builder = new StringBuilder(text);
        for (Object arg : args) {
            builder.append(' ').append(arg);
        }
        return builder.toString();
    }
}
