/*
 * View contract for a card payment screen: showing progress, the card list and errors.
 */
package app.ui;

public interface CardPaymentView extends PageView<PaymentScreenContract> {
    void hideProgress();

    @Override
    Object dispatch(int i, Object... objArr);

    void showCardList(CouponResponse couponResponse);

    void showError(String str);

    void showProgress();
}
