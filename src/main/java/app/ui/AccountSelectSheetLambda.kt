/*
 * Opens an account selection bottom sheet for the given auto-charge arguments. It builds the
 * dialog view with the activity as its listeners, wraps the view in a dialog stored on the
 * activity, then attaches selection and cancel listeners and shows it.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.common.autocharge.PointAutoChargeAccountSelectActivity
import com.milevo.payapp.menu.common.autocharge.widget.PointAutoChargeAccountSelectDialogView

class AccountSelectSheetLambda(
    private val activity: PointAutoChargeAccountSelectActivity
) : Function1<AutoChargeArgs, Unit> {
    override fun invoke(args: AutoChargeArgs) {
        val activity = activity
        PointAutoChargeAccountSelectDialogView(activity).apply {
            itemSelectedListener = activity
            accountRegisterClickListener = activity
            setAccountSelectData(args)
        }.also { view ->
            activity.dialog = DialogType2(
                activity,
                DialogOptions(DialogType2.DIALOG_TYPE.CANCEL),
                view,
                true,
                R.style.PaycoBottomSheet_Dialog
            )
            // Listeners are attached after the dialog is stored on the activity, so these safe
            // calls reach the new dialog. show comes last so both listeners are in place when it
            // appears.
            activity.dialog?.listener = AutoChargeAccountSelectListener(activity)
            activity.dialog?.setOnCancelListener(AutoChargeAccountCancelListener(activity))
            activity.dialog?.show()
        }
    }
}
