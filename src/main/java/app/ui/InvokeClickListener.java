/*
 * Click listener that forwards the stored Function0 and the clicked view to
 * MyCouponDetailActivity.invokeOnClick. Both onClick and dispatch go through dispatchClick, which
 * picks a branch from the code modulo (0x586c8949 ^ MersenneRandom.nextInt()). Only remainder 7872
 * forwards anything.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity;

import kotlin.jvm.functions.Function0;

public final class InvokeClickListener implements View.OnClickListener {
    public final Function0 action;

    public InvokeClickListener(Function0 action) {
        this.action = action;
    }

    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                MyCouponDetailActivity.invokeOnClick(action, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(602242, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
