/*
 * Turns a ConfirmRequest into an alert dialog on the given activity. A FINISH action type marks
 * the dialog as finishing and makes it non-cancelable, and any other type leaves it cancelable.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.base.mvvm.SimpleMvvmActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class DialogShowAction(private val activity: SimpleMvvmActivity) : (ConfirmRequest) -> Unit {
    override fun invoke(request: ConfirmRequest) {
        val title = request.title
        val shouldFinish = request.confirmActionType == ConfirmActionType.FINISH
        val shouldCancelEnable = !shouldFinish
        // Because the check is isNullOrEmpty, an empty title takes the same path as a null one.
        if (title.isNullOrEmpty()) {
            // Without a title the message is shown as the title and the message argument keeps its default
            PaycoAlertDialog.showWithFlags(
                activity,
                request.message ?: activity.getString(R.string.alertdialog_title),
                isFinish = shouldFinish,
                isCancelEnable = shouldCancelEnable
            )
        } else {
            // With a title, both the title and the message are passed, and the two flags follow by
            // position in finish-then-cancel order.
            PaycoAlertDialog.showConfirmWithOptions(
                activity,
                request.title ?: activity.getString(R.string.alertdialog_title),
                request.message,
                shouldFinish,
                shouldCancelEnable
            )
        }
    }
}
