package wheel;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

/**
 * An option wheel listener whose callback is named onSelected.
 */
public abstract class OptionSelectListener implements OnOptionSelectedListener {

    public abstract void onSelected(int position, Object item);

    @Override
    public void onOptionSelected(int position, Object item) {
        onSelected(position, item);
    }
}
