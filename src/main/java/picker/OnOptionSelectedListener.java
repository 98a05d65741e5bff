package picker;

/**
 * The option wheel's selection listener under the name the sleep page uses.
 */
public interface OnOptionSelectedListener extends com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener {
}
