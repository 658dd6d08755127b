/*
 * Keeps a bottom sheet from being dragged. Whenever a drag starts, it fetches the behavior from
 * DialogState and forces the sheet back to expanded.
 */
package app.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DialogCallback(@JvmField val controller: DialogState) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            val behavior = controller.bottomSheetBehavior()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // no-op
    }
}
