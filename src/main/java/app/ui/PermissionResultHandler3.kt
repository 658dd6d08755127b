package app.ui

class PermissionResultHandler3(
    private val fragment: CertificateSignFindFragment,
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            EventHub.showProgress((fragment).requireActivity())
        } else {
            EventHub.dismissProgress()
        }
    }
}
