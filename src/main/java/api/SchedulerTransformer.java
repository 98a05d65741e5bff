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
                .subscribeOn(qf.b_2.d())
                .observeOn(ue.a_2.c())
                .unsubscribeOn(qf.b_2.d());
    }
}
