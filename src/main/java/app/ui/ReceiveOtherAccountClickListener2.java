/*
 * Starts an account search on the receive-money other-account input screen when the attached view
 * is clicked, by calling requestAccountSearch on the activity captured at construction. The
 * clicked View is not used, and selectors that do not reach the handling case do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.receive.view.ReceiveInputOtherAccountActivity;

public class ReceiveOtherAccountClickListener2 implements View.OnClickListener {
    public final ReceiveInputOtherAccountActivity activity;

    public ReceiveOtherAccountClickListener2(ReceiveInputOtherAccountActivity receiveInputOtherAccountActivity) {
        this.activity = receiveInputOtherAccountActivity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    this.activity.requestAccountSearch();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handle(1160222, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
