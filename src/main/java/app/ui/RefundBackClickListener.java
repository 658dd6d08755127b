/*
 * Click listener that makes the refund request activity act as if the back button had been
 * pressed, going through the shared integer dispatcher.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRequestRefundActivity;

/** 환불 신청 화면에서 뒤로가기 버튼 콜백. */
public final class RefundBackClickListener implements View.OnClickListener {
    public final GiftShopRequestRefundActivity activity;

    public RefundBackClickListener(GiftShopRequestRefundActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                View view = (View) args[0];
                // Delegates to onBackPressed, so the click follows the activity's normal back
                // handling, including any override it defines.
                activity.onBackPressed();
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handleClick(784192, view);
    }

    public Object dispatch(int what, Object... args) {
        return handleClick(what, args);
    }
}
