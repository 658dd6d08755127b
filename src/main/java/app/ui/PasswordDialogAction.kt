/*
 * Turns a ConfirmRequest into a confirm alert shown on the welfare point card password screen.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class PasswordDialogAction(
    val activity: WelfarePointCardCommonV2PasswordActivity,
) : (ConfirmRequest) -> Unit {

    override fun invoke(request: ConfirmRequest) {
        val context: Context = activity
        val title = request.title
        // A null title is shown as an empty string, and the last argument is true only when the
        // action type is FINISH.
        ConfirmAlertDialog.showWithFlags(
            context,
            title ?: "",
            request.message,
            request.actionType == ConfirmActionType.FINISH
        )
    }
}
