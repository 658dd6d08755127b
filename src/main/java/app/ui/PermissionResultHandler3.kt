/*
 * Shows progress on the fragment's activity when granted; otherwise dismisses it.
 */
package app.ui

class PermissionResultHandler3(
    private val fragment: CertificateSignFindFragment,
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            ProgressDialogHelper2.showProgress((fragment).requireActivity())
        } else {
            ProgressDialogHelper2.dismissProgress()
        }
    }
}
