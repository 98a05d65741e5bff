/*
 * Scheduler for tests driven by a virtual clock: workers put tasks into one priority queue, each
 * stamped with a due time in nanoseconds, and nothing runs until a trigger or advance method is
 * called, on the calling thread. triggerActionsUntil takes tasks in due-time order, moves the
 * clock to each task's time while running it, then sets the clock to the target. Tasks due at the
 * same time run in the order they were scheduled, tracked by the sequence counter.
 */
package rx.scheduler;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;

import io.reactivex.annotations.NonNull;

public final class TestScheduler extends Scheduler {

    /**
     * Ordered by TimedRunnable.compareTo: earliest time first, then lowest count; 11 is only the
     * initial capacity.
     */
    public final Queue<TimedRunnable> queue = new PriorityBlockingQueue<TimedRunnable>(11);

    public static final class TimedRunnable implements Comparable<TimedRunnable> {

        public final long time;
        public final Runnable run;
        public final Worker worker;
        public final long count; // for differentiating tasks at same time

        public TimedRunnable(Worker worker, long time, Runnable run, long count) {
            this.time = time;
            this.run = run;
            this.worker = worker;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable o) {
            long tt = this.time;
            // Example: tasks at 5 ns with counts 2 and 7 run count 2 first, and a task at 3 ns
            // runs before both.
            long to = o.time;
            return tt == to ? io.reactivex.internal.functions.ObjectHelper.compare(this.count, o.count) : io.reactivex.internal.functions.ObjectHelper.compare(tt, to);
        }

        @Override
        public String toString() {
            return String.format("TimedRunnable(time = %d, run = %s)", time, run.toString());
        }
    }

    public volatile long time;

    /** Counter to allow ordering TimedRunnables with equal time. */
    public long sequence;

    public TestScheduler() {
        super();
    }

    public TestScheduler(long delayTime, TimeUnit unit) {
        // Starts the clock at the given offset; for example, (2, SECONDS) gives time =
        // 2_000_000_000 ns.
        time = unit.toNanos(delayTime);
    }

    @NonNull
    @Override
    public Worker createWorker() {
        return new Worker();
    }

    @Override
    public long now(@NonNull TimeUnit unit) {
        return unit.convert(time, TimeUnit.NANOSECONDS);
    }

    public void advanceTimeBy(long delayTime, TimeUnit unit) {
        // Relative to the clock: from 1 s, advanceTimeBy(500, MILLISECONDS) targets 1_500_000_000
        // ns.
        advanceTimeTo(time + unit.toNanos(delayTime), TimeUnit.NANOSECONDS);
    }

    public void advanceTimeTo(long delayTime, TimeUnit unit) {
        long targetTime = unit.toNanos(delayTime);
        triggerActionsUntil(targetTime);
    }

    public void triggerActions() {
        // Runs only what is due now, including every undelayed task, without moving the clock.
        triggerActionsUntil(time);
    }

    public final void triggerActionsUntil(long targetTimeInNanoseconds) {
        while (true) {
            TimedRunnable current = queue.peek();
            if (current == null) {
                break;
            }
            if (current.time > targetTimeInNanoseconds) {
                break;
            }
            // Undelayed tasks are stamped 0, so they keep the current clock instead of rewinding
            // it to zero.
            time = current.time == 0 ? time : current.time;
            // The task is removed before it runs, so work it schedules that is already due is
            // picked up by later passes of the same loop.
            queue.remove(current);

            // Only execute if the Worker is not unsubscribed
            if (!current.worker.disposed) {
                current.run.run();
            }
        }
        time = targetTimeInNanoseconds;
    }

    public final class Worker extends Scheduler.Worker {

        public volatile boolean disposed;

        Worker() {
        }

        @Override
        public void dispose() {
            // Only flags the worker; its tasks stay queued and are skipped when reached.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @NonNull
        @Override
        public io.reactivex.disposables.Disposable schedule(@NonNull Runnable action) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            // Stamped with time 0, the task is due at the next trigger and sorts before any task
            // due after time 0.
            TimedRunnable timedAction = new TimedRunnable(this, 0, action, sequence++);
            queue.add(timedAction);

            return io.reactivex.disposables.Disposables.fromRunnable(new DisposeTask(timedAction));
        }

        @Override
        public long now(@NonNull TimeUnit unit) {
            return TestScheduler.this.now(unit);
        }

        @NonNull
        @Override
        public io.reactivex.disposables.Disposable schedule(@NonNull Runnable action, long delayTime, @NonNull TimeUnit unit) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            // Due time is the virtual clock now plus the delay; for example, clock 1 s and delay
            // 200 ms give 1_200_000_000 ns.
            TimedRunnable timedAction = new TimedRunnable(this, TestScheduler.this.time + unit.toNanos(delayTime), action, sequence++);
            queue.add(timedAction);

            return io.reactivex.disposables.Disposables.fromRunnable(new DisposeTask(timedAction));
        }

        /**
         * Disposing the returned handle removes the task from the queue, so it never runs.
         */
        public final class DisposeTask implements Runnable {
            public final TimedRunnable timedAction;

            public DisposeTask(TimedRunnable timedAction) {
                this.timedAction = timedAction;
            }

            @Override
            public void run() {
                queue.remove(timedAction);
            }
        }
    }
}
