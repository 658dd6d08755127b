/*
 * Callback that reports list items changed, added or removed at a position, plus messages, status
 * codes and progress for an apply uid and name.
 */
package app.ui;

public interface ResultCallback18
{
    void notifyItemChanged(int position, ItemData item);

    void notifyItemAdded(int position, ItemData item);

    void notifyItemRemoved(int position, ItemData item);

    void notifyMessage(String message);

    void notifyStatus(int status);

    void notifyProgress(int progress, long applyUid, String name);
}
