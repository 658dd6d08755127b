package app.ui

private class CertificateFindDialogListener(private val fragment: CertificateSignFindFragment) : DialogListener {
    override fun onClickPositiveButton() {
        fragment.listAdapter?.onEvent(-1, 0)
    }

    // The negative button only closes the dialog.
    override fun onClickNegativeButton() {
    }
}
