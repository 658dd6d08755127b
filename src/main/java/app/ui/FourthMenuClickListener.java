/*
 * Click listener that calls ActivityLauncher7.openPointHistory with the stored wallet settings
 * activity, whichever view was clicked.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity;

public final class FourthMenuClickListener implements View.OnClickListener {
    public final MyWalletSettingActivity activity;

    public FourthMenuClickListener(MyWalletSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher7.openPointHistory(activity);
    }
}
