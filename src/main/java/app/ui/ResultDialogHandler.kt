/*
 * Shows the outcome of a ConfirmRequest on the activity: it may set the activity result, then
 * opens an alert dialog, message-only when there is no title and titled otherwise. The confirm
 * action type decides both dialog flags.
 */
package app.ui

import app.AppResources5
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ResultDialogHandler(val activity: PaycoMvvmBaseActivity) : (ConfirmRequest) -> Unit {

    private fun handleConfirmResult(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val message = args[0] as ConfirmRequest
                // A resultCode of -160104 skips setResult; any other code is set, together with
                // the intent when one is present.
                if (message.resultCode != -160104) {
                    if (message.intent != null) {
                        activity.setResult(message.resultCode, message.intent!!)
                    } else {
                        activity.setResult(message.resultCode)
                    }
                }

                if (message.title.isNullOrEmpty()) {
                    // A null message falls back to the alertdialog_title string.
                    val messageText =
                        if (message.message != null) message.message!! else activity.getString(AppResources5.string.alertdialog_title)
                    // CONFIRM_ONLY gives hideCancel true and closeOnly false; every other type
                    // gives the opposite pair, so the two flags always differ.
                    val hideCancel = message.confirmActionType == ConfirmActionType.CONFIRM_ONLY
                    val closeOnly = !hideCancel
                    PaycoAlertDialog.Companion.showWithFlags(
                        activity, messageText, hideCancel = hideCancel, closeOnly = closeOnly
                    )
                } else {
                    val title =
                        if (message.title != null) message.title!! else activity.getString(AppResources5.string.alertdialog_title)
                    val hideCancel2 = message.confirmActionType == ConfirmActionType.CONFIRM_ONLY
                    val closeOnly2 = !hideCancel2
                    // Here the title is non-empty, and the message is passed as it is, possibly
                    // null.
                    PaycoAlertDialog.Companion.showConfirmWithOptions(
                        activity, title, message.message, hideCancel2, closeOnly2
                    )
                }
                return Unit
            }

            else -> {}
        }
        return null
    }

    override fun invoke(value: ConfirmRequest) {
        handleConfirmResult(528253, value)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = handleConfirmResult(i, *args)
}
