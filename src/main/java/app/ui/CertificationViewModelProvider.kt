/*
 * Factory whose invocation builds a new CertificationViewModel on every call.
 */
package app.ui

internal object CertificationViewModelProvider :
    Function0<CertificationViewModel> {
    override fun invoke(): CertificationViewModel {
        return CertificationViewModel()
    }
}
