/*
 * Singleton function that returns a new TermsApiClient on every call.
 */
package app.ui

internal object FactoryLambda2 : Function0<TermsApiClient> {
    override operator fun invoke(): TermsApiClient {
        return TermsApiClient()
    }
}
