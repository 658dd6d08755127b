/*
 * Callback for a category selection change, plus a generic code-based dispatch entry.
 */
package app.ui;

public interface CategoryListener {
    void onCategoryChanged(int pos, Hashtag tag);

    Object dispatch(int code, Object... args);
}
