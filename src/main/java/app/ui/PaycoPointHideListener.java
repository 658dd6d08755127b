/*
 * Click listener that hides the applyPlusWrap view of a PaycoPointView and removes its click
 * listener; the handling goes through a private handler keyed by a reduced event number.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.view.PaycoPointView;

public final class PaycoPointHideListener implements View.OnClickListener {
    public final PaycoPointView pointView;

    public PaycoPointHideListener(PaycoPointView paycoPointView) {
        this.pointView = paycoPointView;
    }

    private Object hideAndDisable(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Only remainder 7872 changes the view; any other remainder returns null.
            case 7872:
                View v = (View) args[0];
                PaycoPointView paycoPointView = this.pointView;
                // 8 is View.GONE, so the view also gives up its layout space; clearing its
                // listener then stops it from taking clicks.
                paycoPointView.applyPlusWrap.setVisibility(8);
                paycoPointView.applyPlusWrap.setOnClickListener(null);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        hideAndDisable(832712, v);
    }

    public Object dispatch(int event, Object... args) {
        return hideAndDisable(event, args);
    }
}
