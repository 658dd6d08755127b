/*
 * Callback contract where onFail receives an ApiFailure and dispatch routes selector-tagged calls.
 */
package app.ui;

public interface ApiCallback3 {
    void onFail(ApiFailure result);

    Object dispatch(int selector, Object... args);
}
