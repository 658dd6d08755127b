/*
 * Handles a ConfirmRequest for a BizWelfareHomeFragment: if the fragment's activity is active, it
 * sets the activity result from the request and then shows a confirm dialog whose text and style
 * come from the request.
 */
package app.ui

import com.milevo.payapp.R
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ConfirmResultHandler(
    private val fragment: BizWelfareHomeFragment,
) : Function1<@ParameterName("value") ConfirmRequest, Unit> {
    override fun invoke(
        request: ConfirmRequest,
    ): Unit = with(request) {
        // When this check fails, no result is set and no dialog is shown.
        if (!ActivityUtils.requireActive(fragment.activity)) {
            return
        }
        // A result code of -160104 is not passed on to the activity
        if (resultCode != -160104) {
            // With an intent, the result carries it as data; otherwise only the code is set.
            intent?.let { fragment.activity?.setResult(resultCode, it) } ?: fragment.activity?.setResult(resultCode)
        }
        when {
            // Without a title, message becomes the dialog title, falling back to the default
            // string; a CANCEL action sets isCancel and turns off useFontDefault.
            title.isNullOrEmpty(
            ) -> PaycoAlertDialog.showConfirmWithOptions(
                context = fragment.requireActivity(),
                title = message ?: fragment.getString(R.string.alertdialog_title),
                isCancel = (confirmActionType == ConfirmActionType.CANCEL),
                useFontDefault = (confirmActionType != ConfirmActionType.CANCEL),
            )

            else -> PaycoAlertDialog.showConfirmWithOptions(
                context = fragment.requireActivity(),
                title = title ?: fragment.getString(R.string.alertdialog_title),
                message = message,
                isCancel = (confirmActionType == ConfirmActionType.CANCEL),
                useFontDefault = (confirmActionType != ConfirmActionType.CANCEL),
            )
        }
    }
}
