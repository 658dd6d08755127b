/*
 * Click listener bound to a GiftShopRequestRefundActivity. onClick passes the clicked view with a
 * fixed code to handleBackClick, whose only branch calls the activity's onBackPressed; dispatch
 * exposes that same handler to callers that supply their own code.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRequestRefundActivity;

public final class RefundBackClickListener2 implements View.OnClickListener {

    public final GiftShopRequestRefundActivity activity;

    public RefundBackClickListener2(GiftShopRequestRefundActivity activity) {
        this.activity = activity;
    }

    private Object handleBackClick(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 7872: {
            View view = (View) args[0];
            activity.onBackPressed();
            return null;
        }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handleBackClick(311122, view);
    }

    public Object dispatch(int op, Object... args) {
        return handleBackClick(op, args);
    }

}
