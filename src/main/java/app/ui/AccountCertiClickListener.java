/*
 * Click listener that passes a tap on to the held AccountCertiStartActivity. When dispatch takes
 * its case, it starts a PaymentResultHandler4 with the activity's accountNumber and a new
 * AccountCertiStartCallback bound to the same activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.accountcerti.AccountCertiStartActivity;

public class AccountCertiClickListener implements View.OnClickListener {
    public final AccountCertiStartActivity activity;

    public AccountCertiClickListener(AccountCertiStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dispatch((int) 541592, view);
    }

    private Object dispatch(int i, Object... objArr) {
        // The selector is taken modulo 0x586C8949 XOR MersenneRandom.nextInt(). Any remainder that
        // matches no case returns null and does nothing.
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                new PaymentResultHandler4().start(this.activity, this.activity.accountNumber, new AccountCertiStartCallback(this.activity));
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
