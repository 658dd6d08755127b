/*
 * Callback contract with a completion hook and a numeric dispatch entry point.
 */
package app.ui;

public interface CompletionCallback3 {
    void onComplete();

    public abstract Object dispatch(int i, Object... objArr);
}
