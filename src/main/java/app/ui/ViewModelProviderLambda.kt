/*
 * Returns a new FingerprintAgreeRequest on every call; no instance is reused.
 */
package app.ui

object ViewModelProviderLambda : Function0<Any> {
    override fun invoke(): Any {
        return FingerprintAgreeRequest()
    }
}
