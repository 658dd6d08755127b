/*
 * Single-method callback that signals a task has finished, with no result passed.
 */
package app.ui;

public interface CompletionListener4 {
    void onComplete();
}
