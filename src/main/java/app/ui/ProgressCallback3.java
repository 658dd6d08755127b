/*
 * Callback contract for integer progress updates and cancel and retry events, plus code-keyed
 * dispatch.
 */
package app.ui;

public interface ProgressCallback3 {
    void onProgress(int i);

    void onCancel();

    void onRetry();

    Object dispatch(int i, Object... objArr);
}
