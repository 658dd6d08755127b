/*
 * Contract for completion and two-integer progress events, plus an invoke entry point.
 */
package app.ui;

public interface ProgressCallback4 {
    void onComplete();

    void onProgress(int i, int i2);

    Object invoke(int i, Object... objArr);
}
