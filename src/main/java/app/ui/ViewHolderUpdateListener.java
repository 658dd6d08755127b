/*
 * Declares a listener told the position of a view holder to update, plus the id-based dispatch
 * entry.
 */
package app.ui;

public interface ViewHolderUpdateListener {
    void notifyUpdateViewHolder(int position);

    Object dispatch(int id, Object... args);
}
