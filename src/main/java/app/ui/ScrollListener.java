/*
 * Receives scroll changes as the new left and top offsets followed by the old ones.
 */
package app.ui;

public interface ScrollListener {
    void onScroll(int l, int t, int oldl, int oldt);
}
