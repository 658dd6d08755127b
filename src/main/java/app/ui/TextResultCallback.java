/*
 * Declares a callback that receives a string result, plus an integer-keyed dispatch method.
 */
package app.ui;

public interface TextResultCallback {
    void onResult(String str);

    Object dispatch(int i, Object... objArr);
}
