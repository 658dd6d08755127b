/*
 * Callback that receives a string payload result, plus a generic action dispatch.
 */
package app.ui;

public interface ResultCallback41 {
    Object dispatch(int i, Object... objArr);

    void onResult(String payload);
}
