/*
 * Callback contract that reports completion with a string, plus a code-based invoke entry.
 */
package app.ui;

public interface CompleteCallback {
    void onComplete(String str);

    Object invoke(int i, Object... objArr);
}
