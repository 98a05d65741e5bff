/*
 * Exposes one getter returning a c_2 instance from the picture library package.
 */
package picker.callback;

public interface StyleProvider {
    com.luck.picture.lib.c_2 getStyle();
}
