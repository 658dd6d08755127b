/*
 * Click handler for a PaycoPointView. onClick sends a fixed code through dispatch, and the
 * matching case records a GaTracker event. Then, if the view's onItemClickListener is set, it
 * reports a menu click with a decoded menu name.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.view.PaycoPointView;
import com.milevo.payapp.menu.payment.view.PaymentInfoView;

public final class PaycoPointClickListener implements View.OnClickListener {
    public final PaycoPointView pointView;

    public PaycoPointClickListener(PaycoPointView pointView) {
        this.pointView = pointView;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // The PaycoPointView is used through its PaymentInfoView type to reach
                // onItemClickListener.
                PaymentInfoView paymentInfoView = this.pointView;
                int seed = SeedGenerator.getCachedInt();
                GaTracker.trackError(new GaEventData("", "", ByteUtils4.decodeText("", (short) (~2712 & seed | ~seed & 0xa98))));
                // The tracking event is sent before this check, so it is recorded even when no
                // listener is attached.
                if (paymentInfoView.onItemClickListener != null) {
                    int menuSeed = MersenneRandom.nextInt();
                    paymentInfoView.onItemClickListener.onMenuClicked(view, ByteUtils2.decodeWithShift("", (short) ((menuSeed | 0xffffd14c) & (~menuSeed | ~-11956))));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        // The case taken depends on 1087442 modulo a MersenneRandom-derived value; other
        // remainders do nothing.
        dispatch(1087442, view);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
