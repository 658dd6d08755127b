/*
 * Bottom-sheet callback that shows the map sheet's see-map and scroll-to-top buttons only while
 * the sheet is fully expanded. Both BottomSheetCallback methods box their arguments into
 * dispatchState. Slide offsets are unpacked there and then ignored.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.widget.common.map.PaycoMapBottomSheetView;

public class SheetStateCallback2 extends BottomSheetBehavior.BottomSheetCallback {
    public final PaycoMapBottomSheetView sheetView;

    public SheetStateCallback2(PaycoMapBottomSheetView sheetView2) {
        this.sheetView = sheetView2;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        dispatchState(157692, bottomSheet, Integer.valueOf(newState));
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        dispatchState(351771, bottomSheet, Float.valueOf(slideOffset));
    }

    private Object dispatchState(int i, Object... a) {
        // The selector is reduced modulo 0x586c8949 XOR the SwitchKey value, and the remainder
        // picks the case; any remainder without a case returns null.
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            case 1:
                View view = (View) a[0];
                float floatValue = ((Float) a[1]).floatValue();
                return null;
            case 2:
                View bottomSheet = (View) a[0];
                // 3 is BottomSheetBehavior.STATE_EXPANDED, and 0 is View.VISIBLE.
                if (((Integer) a[1]).intValue() == 3) {
                    this.sheetView.seeMapButton.setVisibility(0);
                    this.sheetView.scrollToTopButton.setVisibility(0);
                } else {
                    // 4 is View.INVISIBLE, so the see-map button keeps its layout space, while 8
                    // (View.GONE) removes the scroll-to-top button from layout.
                    this.sheetView.seeMapButton.setVisibility(4);
                    this.sheetView.scrollToTopButton.setVisibility(8);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... a) {
        return dispatchState(i, a);
    }
}
