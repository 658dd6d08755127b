/*
 * Listens to bottom sheet state changes and reacts only to the dragging state, asking the host's
 * behavior to expand the sheet.
 */
package app.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class BottomSheetStateCallback(private val sheetHost: DialogType2) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Slide offsets are ignored; only state transitions are handled.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Once the user starts dragging, snap the sheet fully open
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // The behavior is fetched from the host on each call rather than held here.
            this.sheetHost.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
