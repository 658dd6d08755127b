/*
 * Contract for a payment screen: the selected coupon, the title, refresh, showing a step by
 * number, and the dispatch entry from ManagedComponent.
 */
package app.ui;

public interface PaymentScreenContract extends ManagedComponent {
    CouponResponse getSelectedItem();

    String getTitle();

    void refresh();

    void showStep(int i);

    @Override
    Object dispatch(int i, Object... objArr);
}
