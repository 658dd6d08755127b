/*
 * Singleton factory function; every call returns a fresh CertViewModel instance.
 */
package app.ui

object CertViewModelFactory : () -> CertViewModel {

    override fun invoke(): CertViewModel {
        return CertViewModel()
    }
}
