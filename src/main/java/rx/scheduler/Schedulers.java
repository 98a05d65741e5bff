/*
 * Holds RxJava's five standard schedulers as static singletons and hands them out through
 * RxJavaPlugins hooks. The static initializer builds newThread, io, computation and single through
 * RxJavaPlugins init methods, each given a Callable that returns the scheduler from its own holder
 * class; trampoline comes directly from TrampolineScheduler. The accessors pass each stored
 * instance through the matching RxJavaPlugins.on... hook, so an installed handler can substitute
 * another scheduler on each call. start() and shutdown() act on all five plus the shared pool
 * factory.
 */
package rx.scheduler;

import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

public final class Schedulers {

    @io.reactivex.annotations.NonNull
    public static final Scheduler io;

    @io.reactivex.annotations.NonNull
    public static final Scheduler newThread;

    @io.reactivex.annotations.NonNull
    public static final Scheduler computation;

    @io.reactivex.annotations.NonNull
    public static final Scheduler trampoline;

    @io.reactivex.annotations.NonNull
    public static final Scheduler single;

    /**
     * Every call throws, so the class is used only through its static members.
     */
    public Schedulers() {
        throw new IllegalStateException("No instances!");
    }

    @io.reactivex.annotations.NonNull
    public static Scheduler io() {
        // With no handler set, onIoScheduler returns the stored scheduler unchanged.
        return RxJavaPlugins.onIoScheduler(io);
    }

    @io.reactivex.annotations.NonNull
    public static Scheduler from(@io.reactivex.annotations.NonNull Executor executor) {
        // false: disposing a worker does not interrupt tasks that are already running.
        return new ExecutorScheduler(executor, false);
    }

    @io.reactivex.annotations.Experimental
    @io.reactivex.annotations.NonNull
    public static Scheduler fromInterruptible(@io.reactivex.annotations.NonNull Executor executor, boolean interruptibleWorker) {
        return new ExecutorScheduler(executor, interruptibleWorker);
    }

    @io.reactivex.annotations.NonNull
    public static Scheduler computation() {
        return RxJavaPlugins.onComputationScheduler(computation);
    }

    @io.reactivex.annotations.NonNull
    public static Scheduler single() {
        return RxJavaPlugins.onSingleScheduler(single);
    }

    /**
     * Visits the same five schedulers in the same order as start(), then calls SchedulerPoolFactory.
     */
    public static void shutdown() {
        io().shutdown();
        computation().shutdown();
        single().shutdown();
        newThread().shutdown();
        trampoline().shutdown();
        SchedulerPoolFactory.shutdown();
    }

    @io.reactivex.annotations.NonNull
    public static Scheduler newThread() {
        return RxJavaPlugins.onNewThreadScheduler(newThread);
    }

    /**
     * Each call goes through the accessors, so when a handler overrides a scheduler, the handler's
     * scheduler is the one started.
     */
    public static void start() {
        io().start();
        computation().start();
        single().start();
        newThread().start();
        trampoline().start();
        SchedulerPoolFactory.start();
    }

    /**
     * The holder classes delay constructing each scheduler until its Callable is first called.
     */
    public static final class IoHolder {
        public static final Scheduler scheduler = new IoScheduler();
    }

    public static final class NewThreadHolder {

        public static final Scheduler scheduler = new NewThreadScheduler();
    }

    public static final class ComputationHolder {

        public static final Scheduler scheduler = new ComputationScheduler();
    }

    @io.reactivex.annotations.NonNull
    public static Scheduler trampoline() {
        // Unlike the other accessors, no RxJavaPlugins hook is applied here, so handlers cannot
        // replace trampoline through this method.
        return trampoline;
    }

    static {
        // Unless an init handler is set in RxJavaPlugins, the Callable is invoked here, which
        // loads NewThreadHolder and constructs its scheduler; a handler may supply a different
        // scheduler instead.
        newThread = RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());

        io = RxJavaPlugins.initIoScheduler(new IoCallable());

        computation = RxJavaPlugins.initComputationScheduler(new ComputationCallable());

        // The shared TrampolineScheduler runs queued tasks on the calling thread.
        trampoline = TrampolineScheduler.instance();

        single = RxJavaPlugins.initSingleScheduler(new SingleCallable());
    }

    public static final class SingleHolder {
        public static final Scheduler scheduler = new SingleScheduler();
    }

    /**
     * Each Callable only returns its holder's scheduler, for RxJavaPlugins to use at
     * initialization.
     */
    public static final class IoCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    public static final class NewThreadCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    public static final class ComputationCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }

    public static final class SingleCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

}
