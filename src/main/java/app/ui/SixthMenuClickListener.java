/*
 * Click handler for the wallet settings screen. It opens the payment password settings activity
 * through ActivityLauncher7, using an explicit Intent built from the held activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity;
import com.milevo.payapp.menu.setting.PaymentPwSettingActivity;

public final class SixthMenuClickListener implements View.OnClickListener {
    public final MyWalletSettingActivity activity;

    public SixthMenuClickListener(MyWalletSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher7.startIntent(activity, new Intent(activity, PaymentPwSettingActivity.class));
    }
}
