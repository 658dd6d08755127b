/*
 * Turns each DialogMessage into an optional activity result and then an alert dialog. Nothing
 * happens once the host activity is no longer alive. The confirm action type sets both dialog
 * flags, and the two are always opposites.
 */
package app.ui

import com.milevo.payapp.R
import com.ixdatro.payco.ui.activity.ConfirmActionType

/**
 * DialogMessage를 받아 Activity 결과를 설정한 뒤
 * PaycoAlertDialog를 통해 다이얼로그를 표시하는 Observer.
 */
internal class MessageObserverHandler(
    private val fragment: BaseBindingFragment
) : Function1<DialogMessage, Unit> {

    override fun invoke(dialogMessage: DialogMessage) {
        // This early return keeps setResult and requireActivity below from running for an activity
        // that is not alive.
        if (!ActivityStateChecker.isAlive(fragment.getActivity())) {
            return
        }

        val resultCode = dialogMessage.getResultCode()
        // For result code -160104 the activity result is left as it is. Any other code is set,
        // with the intent attached when it is non-null.
        if (resultCode != -160104) {
            val intent = dialogMessage.getIntent()
            if (intent != null) {
                fragment.getActivity()?.setResult(resultCode, intent)
            } else {
                fragment.getActivity()?.setResult(resultCode)
            }
        }

        val title = dialogMessage.getTitle()
        // CONFIRM gives isConfirm true and isHideNegativeButton false; any other type gives the
        // reverse.
        val isConfirm = dialogMessage.getConfirmActionType() == ConfirmActionType.CONFIRM
        val isHideNegativeButton = dialogMessage.getConfirmActionType() != ConfirmActionType.CONFIRM

        // A null or empty title selects the message-only dialog, which shows the alertdialog_title
        // string when the message is null. Otherwise the titled dialog is used, and its message
        // may be null.
        if (title == null || title.length == 0) {
            PaycoAlertDialog.Companion.showWithFlags(
                fragment.requireActivity(),
                dialogMessage.getMessage() ?: fragment.getString(R.string.alertdialog_title),
                null,
                isConfirm,
                isHideNegativeButton
            )
        } else {
            PaycoAlertDialog.Companion.showConfirmWithOptions(
                fragment.requireActivity(),
                title,
                dialogMessage.getMessage(),
                isConfirm,
                isHideNegativeButton
            )
        }
    }
}
