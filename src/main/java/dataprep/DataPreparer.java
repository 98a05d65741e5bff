package dataprep;

/**
 * 数据准备器
 * @param <I> 输入类型
 *
 */
public interface DataPreparer<I> {
    // 执行数据准备
    void prepare(I info,DataPrepareListener listener);
    // 取消数据准备
    void cancel();
}
