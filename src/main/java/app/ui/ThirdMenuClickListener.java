/*
 * Click handler that opens CardSignatureAuthPasswordActivity from the MyWalletSettingActivity it
 * holds; the clicked view is not consulted, so any view it is set on leads to the same screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.payment.method.card.signature.CardSignatureAuthPasswordActivity;
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity;

public final class ThirdMenuClickListener implements View.OnClickListener {
    public final MyWalletSettingActivity activity;

    public ThirdMenuClickListener(MyWalletSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, CardSignatureAuthPasswordActivity.class));
    }
}
