/*
 * Callback for a chosen LocationItem, plus a keyed dispatch entry point.
 */
package app.ui;

public interface LocationResultHandler {
    void onResult(LocationItem locationItem);

    Object dispatch(int fieldId, Object... args);
}
