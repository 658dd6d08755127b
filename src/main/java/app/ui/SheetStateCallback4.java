/*
 * Bottom-sheet callback for a pull-to-close activity. The slide offset drives the background's
 * alpha, a collapsed sheet is pushed on to hidden, and a hidden sheet finishes the activity.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.base.compat.PaycoCompatPullToCloseActivity;

public class SheetStateCallback4 extends BottomSheetBehavior.BottomSheetCallback {
    public final PaycoCompatPullToCloseActivity activity;


    public SheetStateCallback4(PaycoCompatPullToCloseActivity activity) {


        this.activity = activity;
    }


    private Object dispatchSheetCallback(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                View view = (View) args[0];
                float offset = ((Float) args[1]).floatValue();


                // The background layout may not exist yet. Slide events are ignored until it does.
                if (this.activity.backgroundLayout == null) {
                    return null;
                }


                // The offset is used directly as alpha. For example, a sheet halfway between
                // collapsed (0) and expanded (1) gives 0.5, a half-transparent background.
                this.activity.backgroundLayout.setAlpha(offset);
                break;


            case 2:
                View sheet = (View) args[0];
                int state = ((Integer) args[1]).intValue();
                switch (state) {
                    // State 4 is STATE_COLLAPSED. The sheet is sent straight on to state 5,
                    // STATE_HIDDEN, so it does not rest collapsed.
                    case 4:


                        if (this.activity.bottomSheetBehavior == null) {
                            return null;
                        }


                        this.activity.bottomSheetBehavior.setState(5);
                        break;


                    // STATE_HIDDEN ends the activity, whether it was reached from the collapse
                    // step above or directly. Other states change nothing.
                    case 5:


                        this.activity.finish();
                        break;
                }
                break;
        }


        return null;
    }


    @Override
    public void onSlide(View view, float slideOffset) {
        this.dispatchSheetCallback(291121, view, Float.valueOf(slideOffset));
    }


    @Override
    public void onStateChanged(View view, int newState) {
        this.dispatchSheetCallback(400292, view, Integer.valueOf(newState));
    }


    public Object dispatch(int code, Object... args) {
        return this.dispatchSheetCallback(code, args);
    }
}
