/*
 * Callbacks an action view raises for refund, use, date rejection and back actions, plus progress
 * and loading control and a generic dispatch.
 */
package app.ui;

public interface GiftStateActionViewListener {
    void onRefundClick();

    void onRefundCompleteClick();

    void onRefundStandbyClick();

    void onUseCompleteClick();

    void onRejectDateClick();

    void onGiftUseContainerClick();

    void onBack();

    void showProgress();

    void setLoading(boolean loading);

    Object dispatch(int id, Object... args);
}
