/*
 * Relays a click on a point view to that view's item listener, passing the detail from the payment
 * method's link info; onClick and dispatch both funnel into one opcode switch, which returns null
 * in every case.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.view.PaycoPointView;
import com.milevo.payapp.menu.payment.view.PaymentInfoView;

public final class PointViewClickListener implements View.OnClickListener {

    public final PaycoPointView pointView;
    public final PaymentMethod pointInfo;

    public PointViewClickListener(PaycoPointView pointView, PaymentMethod paymentMethod) {
        this.pointView = pointView;
        this.pointInfo = paymentMethod;
    }

    @Override
    public final void onClick(View view) {
        handleClick(480942, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }

    // Routes an opcode to its action; the click opcode forwards to the view's item listener.
    private Object handleClick(int opcode, Object... args) {
        // The opcode is reduced modulo a value mixed from MersenneRandom.nextInt(), so the click
        // action runs only when that remainder equals the listed case; any other remainder returns
        // null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                PaymentInfoView paymentInfoView = pointView;
                PaymentMethod paymentMethod = pointInfo;
                // With no listener set the click is dropped without effect.
                if (paymentInfoView.onItemClickListener != null) {
                    paymentInfoView.onItemClickListener.onMenuClicked(view, paymentMethod.linkInfo.detail);
                }
                return null;
            default:
                return null;
        }
    }
}
