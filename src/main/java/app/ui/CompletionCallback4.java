/*
 * Callback contract: a completion notice plus an id-keyed generic invoke entry.
 */
package app.ui;

public interface CompletionCallback4 {
    void onComplete();

    Object invoke(int i, Object... objArr);
}
