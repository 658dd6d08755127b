/*
 * Supplies a fresh, default-constructed CertDataRequest each time it is invoked.
 */
package app.ui

object DefaultFactory9 : Function0<CertDataRequest> {
    override fun invoke(): CertDataRequest {
        return CertDataRequest()
    }
}
