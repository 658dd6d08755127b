/*
 * Listener told an int each time an item is added or removed.
 */
package app.ui;

public interface ItemCountListener {
    void onItemAdded(int i);

    void onItemRemoved(int i);

    Object dispatch(int i, Object... args);
}
