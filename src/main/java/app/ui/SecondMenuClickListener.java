/*
 * Click listener bound to a wallet settings activity; every click passes that activity to
 * ActivityLauncher7.openMain2, whichever view was clicked.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity;

public final class SecondMenuClickListener implements View.OnClickListener {
    public final MyWalletSettingActivity activity;

    public SecondMenuClickListener(MyWalletSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher7.openMain2(activity);
    }
}
