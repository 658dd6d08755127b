/*
 * Contract for save success or failure callbacks, plus an integer-coded dispatch entry point.
 */
package app.ui;

public interface ActionCallback12 {
    void onSaveFailed();
    void onSaveComplete(String path);
    Object dispatch(int i, Object... args);
}
