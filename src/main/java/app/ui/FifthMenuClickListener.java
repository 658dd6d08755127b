/*
 * Click listener bound to one MyWalletSettingActivity; every click, whatever view fired it, passes
 * that activity to ActivityLauncher7.openCardList.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity;

public final class FifthMenuClickListener implements View.OnClickListener {
    public final MyWalletSettingActivity activity;

    public FifthMenuClickListener(MyWalletSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher7.openCardList(activity);
    }
}
