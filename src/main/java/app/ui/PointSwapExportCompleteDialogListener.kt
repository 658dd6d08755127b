/*
 * Handles the dialog buttons for the export-complete activity: positive finishes the activity, and
 * negative does nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.export.PointSwapExportCompleteActivity

class PointSwapExportCompleteDialogListener(
    val activity: PointSwapExportCompleteActivity
) : DialogButtonListener2 {

    override fun onClickPositiveButton() {
        activity.finish()
    }

    override fun onClickNegativeButton() {
        // no-op
    }
}
