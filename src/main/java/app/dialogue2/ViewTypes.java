/*
 * Integer view-type ids for the dialogue list: loading header, plain text row and story row.
 */
package app.dialogue2;

public interface ViewTypes {
    int VIEW_LOADING = 1;
    int VIEW_NORMAL = 2;
    int VIEW_STORY = 3;
}
