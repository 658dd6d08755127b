/*
 * Callback for a category info event, plus code-based dispatch.
 */
package app.ui;

public interface ResultListener9 {
    void onEvent(CategoryInfo5 categoryInfo);

    Object dispatch(int code, Object... args);
}
