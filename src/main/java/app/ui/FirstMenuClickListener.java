/*
 * On every click, ignores the clicked view and passes the held MyWalletSettingActivity to
 * ActivityLauncher7.openMenuHome.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity;

public final class FirstMenuClickListener implements View.OnClickListener {
    public final MyWalletSettingActivity activity;

    public FirstMenuClickListener(MyWalletSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher7.openMenuHome(activity);
    }
}
