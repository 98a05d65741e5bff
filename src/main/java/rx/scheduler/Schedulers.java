package rx.scheduler;

import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.a_2;
import io.reactivex.internal.schedulers.e_2;
import io.reactivex.internal.schedulers.f_2;
import io.reactivex.internal.schedulers.j_2;
import io.reactivex.internal.schedulers.k_2;
import io.reactivex.internal.schedulers.l_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import re.h0_2;

/**
 * Shared scheduler instances. Each holder class keeps its scheduler unbuilt until the matching
 * Callable is first called.
 */
public final class Schedulers {

    @ve.e_2
    public static final h0_2 io;

    @ve.e_2
    public static final h0_2 newThread;

    @ve.e_2
    public static final h0_2 computation;

    @ve.e_2
    public static final h0_2 trampoline;

    @ve.e_2
    public static final h0_2 single;

    /**
     * Only static access is intended; any instance construction throws.
     */
    public Schedulers() {
        throw new IllegalStateException("No instances!");
    }

    @ve.e_2
    public static h0_2 io() {
        return cf.a_2.X(io);
    }

    @ve.e_2
    public static h0_2 from(@ve.e_2 Executor executor) {
        // Workers from this scheduler are not interruptible. Use fromInterruptible to choose.
        return new ExecutorScheduler(executor, false);
    }

    @ve.d_2
    @ve.e_2
    public static h0_2 fromInterruptible(@ve.e_2 Executor executor, boolean interruptibleWorker) {
        return new ExecutorScheduler(executor, interruptibleWorker);
    }

    @ve.e_2
    public static h0_2 computation() {
        return cf.a_2.Z(computation);
    }

    @ve.e_2
    public static h0_2 single() {
        return cf.a_2.a0(single);
    }

    /**
     * Visits the same five schedulers in the same order as start(), then calls j_2.
     */
    public static void shutdown() {
        io().h();
        computation().h();
        single().h();
        newThread().h();
        trampoline().h();
        j_2.b();
    }

    @ve.e_2
    public static h0_2 newThread() {
        return cf.a_2.c0(newThread);
    }

    public static void start() {
        io().i();
        computation().i();
        single().i();
        newThread().i();
        trampoline().i();
        j_2.c();
    }

    public static final class IoHolder {
        public static final h0_2 scheduler = new a_2();
    }

    public static final class NewThreadHolder {

        public static final h0_2 scheduler = new k_2();
    }

    public static final class ComputationHolder {

        public static final h0_2 scheduler = new e_2();
    }

    @ve.e_2
    public static h0_2 trampoline() {
        return trampoline;
    }

    static {
        // Every default except trampoline is created through a Callable. The holder classes load
        // only when these run.
        newThread = cf.a_2.J(new NewThreadCallable());

        io = cf.a_2.G(new IoCallable());

        computation = cf.a_2.H(new ComputationCallable());

        // Taken directly; trampoline() returns it unchanged, without the wrapping the other
        // getters apply.
        trampoline = l_2.k();

        single = cf.a_2.I(new SingleCallable());
    }

    public static final class SingleHolder {
        public static final h0_2 scheduler = new f_2();
    }

    public static final class IoCallable implements Callable<h0_2> {
        @Override
        public h0_2 call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    public static final class NewThreadCallable implements Callable<h0_2> {
        @Override
        public h0_2 call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    public static final class ComputationCallable implements Callable<h0_2> {
        @Override
        public h0_2 call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }

    public static final class SingleCallable implements Callable<h0_2> {
        @Override
        public h0_2 call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

}
