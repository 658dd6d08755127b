/*
 * Closes MyTargetExchangeRateActivity on click. onClick forwards a fixed code to dispatchClick,
 * whose case is chosen by the remainder against a reducer mixed with MersenneRandom.nextInt(). Any
 * other remainder does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.exchange.rate.MyTargetExchangeRateActivity;

public class CloseClickListener3 implements View.OnClickListener {
    public final MyTargetExchangeRateActivity activity;

    public CloseClickListener3(MyTargetExchangeRateActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int code, Object... params) {
        final int reducer = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % reducer) {
            case 7872: {
                View view = (View) params[0];
                // Finishing the activity ends the screen; the clicked view plays no part.
                activity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(784192, view);
    }

    public Object dispatch(int code, Object... params) {
        return dispatchClick(code, params);
    }
}
