package optionpicker;

/**
 * The option wheel's selection listener under the name the relation page uses.
 */
public interface OnOptionSelectedListener extends com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener {
}
