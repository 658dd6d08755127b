/*
 * Click listener for the sliding test screen. It hides the bottom sheet by setting state 5,
 * STATE_HIDDEN, when the behavior exists.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatSlidingUpDownActivity;

public class SlidingUpDownClickListener2 implements View.OnClickListener {
    public final PaycoCompatSlidingUpDownActivity activity;


    public SlidingUpDownClickListener2(PaycoCompatSlidingUpDownActivity activity) {
        this.activity = activity;
    }


    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // If the behavior has not been set, a click does nothing instead of failing.
                if (this.activity.bottomSheetBehavior != null) {
                    this.activity.bottomSheetBehavior.setState(5);
                }
                return null;
            default: {
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(274732, view);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
