package log;

/**
 * Decides whether a log line is written; set with {@link logging.Logger#setFilter(LogFilter)}.
 */
public interface LogFilter {
    boolean shouldLog(int priority, String message);
}
