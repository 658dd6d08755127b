/*
 * Click handler for a point-charge amount screen that adds a fixed 30000 to the entered amount by
 * calling the activity's static addAmount with the activity it was built with.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;

public final class AmountPresetClickListener2 implements View.OnClickListener {
    public final PointInputAmountActivity activity;

    public AmountPresetClickListener2(PointInputAmountActivity pointInputAmountActivity) {
        this.activity = pointInputAmountActivity;
    }

    @Override
    public final void onClick(View view) {
        // Nothing caps the amount here, so each click adds another 30000.
        PointInputAmountActivity.addAmount(this.activity, 30000);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
