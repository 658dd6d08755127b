/*
 * Callback contract with a no-argument completion hook and a generic id-based dispatch entry.
 */
package app.ui;

public interface CompletionListener2 {
    void onComplete();

    Object dispatch(int id, Object... args);
}
