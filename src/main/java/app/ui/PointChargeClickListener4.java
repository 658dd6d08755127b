/*
 * Click listener for the amount input activity. Case 7872 of dispatch calls
 * PointChargeSelectActivity.startClearTop with that activity. onClick and invoke reach dispatch
 * with a number whose remainder chooses the case.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;
import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity;

public final class PointChargeClickListener4
implements View.OnClickListener {
    public final PointInputAmountActivity activity;

    public PointChargeClickListener4(PointInputAmountActivity pointInputAmountActivity) {
        this.activity = pointInputAmountActivity;
    }

    private Object dispatch(int n, Object ... args) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)args[0];
                // The activity passed here is the one given to the constructor, not one derived
                // from the clicked view.
                PointChargeSelectActivity.startClearTop(this.activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(614372, view);
    }

    public Object invoke(int n, Object ... args) {
        return this.dispatch(n, args);
    }
}
