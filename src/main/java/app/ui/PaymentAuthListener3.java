/*
 * Callback pair that reports the outcome of a payment authentication from that activity, with its
 * response.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

public interface PaymentAuthListener3 extends BaseContract {
    void onAuthSucceeded(SubGnbPaymentAuthActivity subGnbPaymentAuthActivity, BaseResponse2 baseResponse2);

    void onAuthFailed(SubGnbPaymentAuthActivity subGnbPaymentAuthActivity, BaseResponse2 baseResponse2);
}
