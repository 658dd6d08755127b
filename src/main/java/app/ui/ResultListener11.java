/*
 * Callback that receives one String result, plus a generic code-and-arguments dispatch.
 */
package app.ui;

public interface ResultListener11 {
    void onResult(String str);

    Object dispatch(int i, Object... args);
}
