/*
 * Click listener for a preset button; each click adds the fixed 100000 to the entered amount
 * through PointInputAmountActivity.addAmount, so repeated taps keep adding.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;

public final class PointAmountPresetClickListener implements View.OnClickListener {
    public final PointInputAmountActivity activity;

    public PointAmountPresetClickListener(PointInputAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PointInputAmountActivity.addAmount(this.activity, 100000);
    }
}
