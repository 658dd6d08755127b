package app.ui

class AlertDialogAction2(private val fragment: CertificateSignFindFragment) : (DialogMessage) -> Unit {
    fun showAlert(dialogMessage: DialogMessage) {
        PaycoAlertDialog.show(
            fragment.requireActivity(),
            dialogMessage.title ?: fragment.getString(com.milevo.payapp.R.string.alertdialog_title),
            dialogMessage.message,
            false,
            onConfirm = DialogConfirmAction(dialogMessage, fragment)
        )
    }

    override operator fun invoke(p1: DialogMessage) {
        showAlert(p1)
    }
}
