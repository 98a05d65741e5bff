/*
 * Generic base for receivers of item batches that carry a reset flag; subclasses supply the
 * behavior.
 */
package picker.callback;

import java.util.ArrayList;

public class ResultHolder<T> {

    // 默认空实现
    public void addItems(ArrayList<T> items, boolean reset) {
    }

}
