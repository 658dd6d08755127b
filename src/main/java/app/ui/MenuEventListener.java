/*
 * Listener contract that registers against a stamp response and keeps the shared dispatch entry
 * point.
 */
package app.ui;

public interface MenuEventListener extends ActionListener8 {
    void registerListener(StampResponse response);

    @Override
    Object dispatch(int op, Object... args);
}
