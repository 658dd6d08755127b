/*
 * Click listener that closes the given MembershipBridgeActivity. onClick and dispatch both go
 * through dispatchClick, whose branch comes from the code modulo (0x586c8949 ^
 * MersenneRandom.nextInt()). Only remainder 7872 calls finish; other remainders do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipBridgeActivity;

public class MembershipCloseClickListener implements View.OnClickListener {
    public final MembershipBridgeActivity activity;

    public MembershipCloseClickListener(MembershipBridgeActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(856972, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
