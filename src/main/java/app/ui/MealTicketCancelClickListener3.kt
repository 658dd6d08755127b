/*
 * On each click, builds a CONFIRM-type dialog configuration with a title and message from string
 * resources, then hands it to createBottomSheetDefault together with a
 * MealTicketDetailSheetListener and a custom bundle view.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleCancelBottomSheetView
import com.milevo.payapp.menu.mealticket.master.detail.MealTicketMergedDetailV2Activity

class MealTicketCancelClickListener3(private val activity: MealTicketMergedDetailV2Activity) : View.OnClickListener {
    override fun onClick(view: View) {
            // A fresh view and builder are made on every click, so nothing carries over between
            // clicks.
            val bundleView = MealTicketBundleCancelBottomSheetView(activity)
            run { val n = R.string.separate_all_merged_meal_ticket; bundleView.setDialogText(activity.getString(n)) }
            var stateCustom: DialogType2.DIALOG_TYPE = DialogType2.DIALOG_TYPE.CONFIRM
            val b2 = PaycoDialogBuilder()
            b2.dialogType = stateCustom
            b2.message = activity.getString(R.string.mealticket_no)
            b2.title = activity.getString(R.string.mealticket_yes)
            // The listener is bound to the same activity that supplies the strings.
            createBottomSheetDefault(activity, b2.build(), MealTicketDetailSheetListener(activity), bundleView)
    }
}
