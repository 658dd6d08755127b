/*
 * Each click adds a fixed 10000 to the point input screen's amount through the activity's static
 * addAmount. dispatch does the same for selector remainder 7872, and other remainders do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;

public final class PointAmountClickListener2 implements View.OnClickListener {
    public final PointInputAmountActivity activity;

    public PointAmountClickListener2(PointInputAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // The step is fixed at 10000 per click.
        PointInputAmountActivity.addAmount(activity, 10000);
    }

    public Object dispatch(final int ident, final Object... args) {
        switch(ident % (0x586c8949 ^ RuntimeKeys.intKey())) {
            case 7872:
                final PointInputAmountActivity activity = this.activity;
                PointInputAmountActivity.addAmount(activity, 10000);
                return null;
        }

        return null;
    }
}
