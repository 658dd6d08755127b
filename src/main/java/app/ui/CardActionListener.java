/*
 * Contract for objects that take coded actions through dispatch and can refresh.
 */
package app.ui;

public interface CardActionListener {
    Object dispatch(int action, Object... args);
    void onRefresh();
}
