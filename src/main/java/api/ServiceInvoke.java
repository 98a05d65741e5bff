/*
 * Carries one Rx request together with the ResultCallback and CompositeDisposable that receive it,
 * and subscribes when execute is called. Instances are filled in one of two ways: through create()
 * and the chaining setters, or through ServiceInvokeBuilder, whose build hands its three fields to
 * the all-argument constructor. Neither path checks for null.
 */
package api;

import app.application.ApplicationHolder;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;

public class ServiceInvoke {

    /**
     * These fields use raw types, so the observable's element type is not checked, and execute
     * subscribes an ApiObserver<Object> to whatever it emits.
     */
    public Observable observable;
    public ResultCallback callback;
    public CompositeDisposable disposable;

    /**
     * Leaves all three fields null, so setObservable must be called before execute.
     */
    public ServiceInvoke() {
    }

    public static ServiceInvoke create() {
        return new ServiceInvoke();
    }

    public static ServiceInvokeBuilder builder() {
        return new ServiceInvokeBuilder();
    }

    public ServiceInvoke setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public ServiceInvoke setDisposable(CompositeDisposable disposable) {
        this.disposable = disposable;
        return this;
    }



    /**
     * observable must be set before this runs, or the compose call throws NullPointerException.
     * Each call makes a new subscription. The callback and the CompositeDisposable go to ApiObserver together with
     * the application from ApplicationHolder.
     */
    public void execute() {
        ApiObserver<Object> apiObserver =
                new ApiObserver<>(ApplicationHolder.getApplication(),callback, disposable);

        // The transformer is applied before subscribing, and the subscription is what triggers the
        // underlying request.
        observable
                .compose(new SchedulerTransformer<>())
                .subscribe(apiObserver);
    }

    public ServiceInvoke setObservable(Observable observable) {
        this.observable = observable;
        return this;
    }


    public ServiceInvoke(Observable observable, ResultCallback callback, CompositeDisposable disposable) {
        this.observable = observable;
        this.callback = callback;
        this.disposable = disposable;
    }


    /**
     * Collects the same three values as the setters. build copies them into a new ServiceInvoke,
     * so one builder can produce several instances that share the same observable and callback.
     */
    public static class ServiceInvokeBuilder {
        public Observable observable;
        public ResultCallback callback;
        public CompositeDisposable disposable;

        public ServiceInvokeBuilder() {
        }

        public ServiceInvoke.ServiceInvokeBuilder withObservable(Observable observable) {
            this.observable = observable;
            return this;
        }

        public ServiceInvoke.ServiceInvokeBuilder withCallback(ResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public ServiceInvoke.ServiceInvokeBuilder withDisposable(CompositeDisposable disposable) {
            this.disposable = disposable;
            return this;
        }

        public ServiceInvoke build() {
            return new ServiceInvoke(this.observable, this.callback, this.disposable);
        }

        @Override
        public String toString() {
            return "ServiceInvoke.ServiceInvokeBuilder(observable=" + this.observable + ", callback=" + this.callback + ", disposable=" + this.disposable + ")";
        }
    }

}
