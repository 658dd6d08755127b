/*
 * Click listener for a CancelChargePointView that forwards the click to the view's listener as
 * onCancelCharge. When no listener is set, the click is ignored.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.point.CancelChargePointView;

public final class ChargeCancelClickListener implements View.OnClickListener {
    public final CancelChargePointView view;

    public ChargeCancelClickListener(CancelChargePointView cancelChargePointView) {
        this.view = cancelChargePointView;
    }

    private Object handle(int b, Object... objArr) {
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // The listener field is read on every click, so a listener set or cleared after
                // construction still takes effect.
                if (this.view.listener != null) {
                    this.view.listener.onCancelCharge();
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handle(420292, view);
    }

    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
