package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Error code -1 is handed to ApplicationHolder; any other error is shown as a dialog.
class ShowResultAction(val activity: PaycoPointCardAnonymousUserSelectCardColorActivity) :
    Lambda<Unit>(1), Function1<ErrorState, Unit> {

    override fun invoke(it: ErrorState) {
        if (it.errorCode == -1) {
            ApplicationHolder.execute(activity, TaskContext(), ITaskResult(it))
        } else {
            PaycoAlertDialog.showWithFlags(activity, it.title ?: "", it.message, true)
        }
    }
}
