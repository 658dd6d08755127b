/*
 * Opens a yes/no confirmation bottom sheet whenever the bound view is clicked. The sheet shows the
 * bundle-cancel prompt. It is passed to BottomSheetDialogFactory together with the confirm options
 * and a MealTicketCompleteListener built on the same activity.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleCancelBottomSheetView
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleCompleteActivity

class CancelBundleClickListener(
    private val activity: MealTicketBundleCompleteActivity
) : View.OnClickListener {

    /**
     * Each click builds a new sheet view and dialog, and the clicked view v is never read.
     */
    override fun onClick(v: View?) {
        val bottomSheetView =
            MealTicketBundleCancelBottomSheetView(activity)

        bottomSheetView.setDialogText(
            activity.getString(
                R.string.mealticket_bundle_cancel_bottom_sheet
            )
        )

        // CONFIRM type, with the yes label given before the no label.
        val dialogConfig =
            DialogOptions(
                DialogType2.DIALOG_TYPE.CONFIRM,
                activity.getString(R.string.mealticket_yes),
                activity.getString(R.string.mealticket_no)
            )

        BottomSheetDialogFactory.createBottomSheetDefault(
            activity,
            dialogConfig,
            MealTicketCompleteListener(activity),
            bottomSheetView
        )
    }

}
