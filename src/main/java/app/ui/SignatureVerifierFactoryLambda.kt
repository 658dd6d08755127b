/*
 * A singleton factory that builds a new SignatureVerifier on each invoke.
 */
package app.ui

object SignatureVerifierFactoryLambda : kotlin.jvm.functions.Function0<SignatureVerifier> {
    override fun invoke(): SignatureVerifier {
        return SignatureVerifier()
    }
}
