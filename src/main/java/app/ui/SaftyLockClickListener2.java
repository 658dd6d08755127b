/*
 * Click listener that forwards a click to the accountCertiCallback of the given
 * AccountCertiSaftyLockDimmedWhiteView, and does nothing while that field is null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.accountcerti.AccountCertiSaftyLockDimmedWhiteView;

public class SaftyLockClickListener2 implements View.OnClickListener {

    public final AccountCertiSaftyLockDimmedWhiteView view;

    public SaftyLockClickListener2(AccountCertiSaftyLockDimmedWhiteView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.accountCertiCallback != null) {
            view.accountCertiCallback.onClick();
        }
    }
}
