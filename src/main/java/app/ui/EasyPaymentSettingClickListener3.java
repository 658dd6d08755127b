/*
 * Forwards each click, together with the clicked view, to the static setting-click handler of the
 * easy-payment setting activity given at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingActivity;

public final class EasyPaymentSettingClickListener3 implements View.OnClickListener {
    public final RenewalOfflinePaymentEasyPaymentSettingActivity activity;

    public EasyPaymentSettingClickListener3(RenewalOfflinePaymentEasyPaymentSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View listener) {
        // The handler is static, so the stored activity is passed to it explicitly as the first
        // argument.
        RenewalOfflinePaymentEasyPaymentSettingActivity.handleSettingClick(activity, listener);
    }
}
