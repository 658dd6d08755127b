/*
 * Declares callbacks for a toggle with its expanded flag, for preparing or cancelling a TreeItem,
 * and a generic integer dispatch.
 */
package app.ui;

public interface PaymentStateListener2 {
    void onToggled(boolean expanded);

    void onPrepared(TreeItem item);

    void onCancelled(TreeItem item);

    Object dispatch(int what, Object... args);
}
