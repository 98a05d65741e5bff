/*
 * Generic callback receiving the clicked item and its position.
 */
package picker.callback;

public interface ItemClickListener<T> {
    void onItemClick(T data, int position);
}
