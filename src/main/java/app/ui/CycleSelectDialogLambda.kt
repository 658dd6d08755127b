/*
 * Builds and shows a bottom sheet for choosing a reservation cycle, seeded from the activity's
 * current payment settings. The view state is read each time the dialog opens, so the sheet
 * reflects the latest settings. A new dialog view, a result lambda bound to the activity and a
 * fresh SendMoneyDialogs are passed together to CycleSelectDialogListener.
 */
package app.ui

import app.AppResources5
import android.app.Activity
import android.content.Context
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistCycleSelectDialogView

class CycleSelectDialogLambda(private val activity: SendmoneyReserveRegistActivity) : () -> Unit {
    fun showDialog() {
        invoke()
    }

    override fun invoke() {
        val cvi = SendMoneyDialogs()
        val activity1: Activity = activity
        val bi = activity.viewState().paymentSettings
        // If there are no payment settings, zero is used as the starting value.
        val executionTime = bi?.executionTime ?: 0
        val function = ReserveRegistResultLambda(activity)
        val context: Context = activity1
        val view = ReserveRegistCycleSelectDialogView(context)
        // The same execution time seeds all three bindings.
        view.binding.cycleIndex.value = executionTime
        view.binding.cyclePeriodType.value = executionTime
        view.binding.cycleLabel.value = executionTime
        // The submit button uses the confirm string.
        BottomSheetDialogFactory.createBottomSheetDefault(
            context,
            DialogOptions(
                DialogType2.DIALOG_TYPE.SUBMIT,
                activity1.getString(AppResources5.string.confirm)
            ),
            CycleSelectDialogListener(function, view, cvi),
            view
        )
    }
}
