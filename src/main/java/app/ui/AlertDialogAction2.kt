/*
 * Shows a non-cancelable alert on the fragment's activity for a ConfirmRequest. If the request has
 * no title, the alertdialog_title string resource is used, and confirmation is handed to
 * DialogConfirmAction.
 */
package app.ui

class AlertDialogAction2(private val fragment: CertificateSignFindFragment) : (ConfirmRequest) -> Unit {
    fun showAlert(dialogMessage: ConfirmRequest) {
        PaycoAlertDialog.show(
            fragment.requireActivity(),
            dialogMessage.title ?: fragment.getString(com.milevo.payapp.R.string.alertdialog_title),
            dialogMessage.message,
            false,
            onConfirm = DialogConfirmAction(dialogMessage, fragment)
        )
    }

    /**
     * Lets an instance be passed wherever a (ConfirmRequest) -> Unit callback is expected.
     */
    override operator fun invoke(p1: ConfirmRequest) {
        showAlert(p1)
    }
}
