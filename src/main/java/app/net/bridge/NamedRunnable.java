package app.net.bridge;

/**
 * Runs {@link #execute()} with the current thread renamed to the formatted name.
 */
public abstract class NamedRunnable implements Runnable {
    public final String name;

    public NamedRunnable(String format, Object... args) {
        // The name is formatted once, at construction, not on each run.
        this.name = Util.format(format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            execute();
        } finally {
            // Runs even if execute throws, so a pooled thread never keeps the task's name.
            Thread.currentThread().setName(oldName);
        }
    }

    public abstract void execute();
}
