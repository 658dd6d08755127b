/*
 * On click, calls GaTracker.trackPage, opens the wallet settings screen from the wallet main
 * activity, then applies the activity transition to that same activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainActivity;
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity;

public class WalletSettingClickListener2 implements View.OnClickListener {
    public final MyWalletMainActivity activity;

    public WalletSettingClickListener2(MyWalletMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GaTracker.trackPage("");
        activity.startActivity(MyWalletSettingActivity.createIntent(activity));
        ActivityLauncher7.applyActivityTransition(activity);
    }
}
