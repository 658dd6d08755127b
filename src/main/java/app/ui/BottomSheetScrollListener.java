/*
 * Collapses a map bottom sheet when the user scrolls downward fast enough and leaves every other
 * scroll to the default handling.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.widget.common.map.PaycoMapBottomSheetView;

public class BottomSheetScrollListener extends GestureDetector.SimpleOnGestureListener {
    public final PaycoMapBottomSheetView sheet;

    public BottomSheetScrollListener(PaycoMapBottomSheetView sheet) {
        this.sheet = sheet;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceY is the previous Y minus the current Y, so a downward move gives a negative
        // value: -15 collapses the sheet and consumes the event, while -5 falls through.
        if (distanceY < -10) {
            sheet.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
