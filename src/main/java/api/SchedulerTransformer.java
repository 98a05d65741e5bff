/*
 * Transformer for compose(): subscription and upstream work run on the IO scheduler, results
 * arrive on the Android main thread, and disposal also runs on IO, each call returning a new
 * chained Observable.
 */
package api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 线程调度转换器类
 */
public class SchedulerTransformer<T> implements ObservableTransformer<T, T> {

    /**
     * @param upstream 原始 Observable
     * @return 应用调度后的 Observable
     */
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
