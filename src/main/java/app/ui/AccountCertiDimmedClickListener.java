/*
 * Forwards a click on the dimmed area of an account-certification view to that view's listener.
 * onClick passes a fixed code to handle, which picks a case from the code's remainder modulo a
 * value mixed with MersenneRandom.nextInt(). The forwarding case calls onDimmedClick only when
 * dimmedView.listener is set, and every path returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.accountcerti.AccountCertiDimmedView;

public class AccountCertiDimmedClickListener implements View.OnClickListener {
    public final AccountCertiDimmedView dimmedView;

    public AccountCertiDimmedClickListener(AccountCertiDimmedView view) {
        dimmedView = view;
    }

    @Override
    public void onClick(View view) {
        handle(189822, view);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
             case 7872:
                 View v = (View) args[0];
                 if (this.dimmedView.listener != null) {
                     CertiMethodListener listener = this.dimmedView.listener;
                     listener.onDimmedClick();
                 }
                 return null;
             default:
                 return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
