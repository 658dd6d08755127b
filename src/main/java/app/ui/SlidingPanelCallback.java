/*
 * Ties a bottom sheet's movement to its test activity. Sliding sets the background layout's alpha
 * from the slide offset. State changes push a collapsed sheet on to hidden and finish the activity
 * once it is hidden. Both callbacks go through handleEvent, chosen by remainder.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatSlidingUpDownActivity;

public class SlidingPanelCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final PaycoCompatSlidingUpDownActivity activity;

    public SlidingPanelCallback(PaycoCompatSlidingUpDownActivity activity) {
        this.activity = activity;
    }

    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                View view = (View) objArr[0];
                float floatValue = ((Float) objArr[1]).floatValue();
                if (this.activity.backgroundLayout == null) {
                    return null;
                }
                // The slide offset is used directly as alpha, so the background fades as the sheet
                // moves down from expanded.
                this.activity.backgroundLayout.setAlpha(floatValue);
                return null;
            case 2:
                View view2 = (View) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                switch (intValue) {
                    // State 4 is STATE_COLLAPSED. The sheet is sent on to STATE_HIDDEN (5), so it
                    // never rests collapsed.
                    case 4:
                        if (this.activity.bottomSheetBehavior == null) {
                            return null;
                        }
                        this.activity.bottomSheetBehavior.setState(5);
                        return null;
                    // Reaching STATE_HIDDEN finishes the activity, so a collapse closes the screen
                    // in two steps.
                    case 5:
                        this.activity.finish();
                        return null;
                    default:
                        return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onSlide(View view, float f) {
        handleEvent(582241, view, f);
    }

    @Override
    public void onStateChanged(View view, int i) {
        handleEvent(1128092, view, i);
    }

    public Object dispatch(int key, Object... args) {
        return handleEvent(key, args);
    }
}
