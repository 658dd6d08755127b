/*
 * Callbacks a payment authentication screen provides: confirming the auth method, reporting
 * payment errors, loading state, and auth success or cancellation. It also receives activity
 * results through the interface it extends.
 */
package app.ui;

import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

public interface PaymentAuthView extends ActivityResultHandler4 {

    void showAuthConfirm(SubGnbPaymentAuthActivity activity, String title, String subTitle, String authMethodName, long pgSeq);

    void showPaymentError(BaseActivity activity, String payMethodType, String errorMsg);

    void showLoading();

    void hideLoading();

    void onAuthSuccess(SubGnbPaymentAuthActivity activity, long easypayPGSeq, String authToKen);

    void onAuthCancelled(SubGnbPaymentAuthActivity activity);
}
