/*
 * Click listener that forwards each click, with the clicked view, to a handler method on the
 * wallet settings activity. It keeps a reference to that activity for as long as the listener
 * exists.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity;

public final class RefundAccountMenuClickListener implements View.OnClickListener {
    public final MyWalletSettingActivity activity;

    public RefundAccountMenuClickListener(MyWalletSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$alignClickEventEachMenu$0$com_milevo_payapp_menu_payment_mywallet_MyWalletSettingActivity(view);
    }
}
