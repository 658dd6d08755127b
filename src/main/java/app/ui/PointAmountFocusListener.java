/*
 * Turns focus changes on an amount field into feedback in PointInputAmountActivity: the underline
 * view follows the focus state, and gaining focus schedules a FocusScrollRunnable on the
 * activity's scroll view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;

public final class PointAmountFocusListener implements View.OnFocusChangeListener {
    public final PointInputAmountActivity activity;

    public PointAmountFocusListener(PointInputAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        this.activity.underLineView.setEditMode(hasFocus);

        if(hasFocus) {
            PointInputAmountActivity pointActivity = this.activity;
            // postDelayed runs it 200 ms later through the scroll view's message queue; losing
            // focus schedules nothing.
            pointActivity.scrollView.postDelayed(new FocusScrollRunnable(pointActivity), 200L);
        }
    }

    public Object dispatchCall(int i, Object... args) {
        switch(i % (0x586c8949 ^ DispatchSeed.value())) {
            case 8074: {
                this.onFocusChange((View) args[0], (Boolean) args[1]);
                return null;
            }
            default:
                return null;
        }
    }
}
