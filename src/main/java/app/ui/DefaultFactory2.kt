/*
 * Supplies a new documents fetcher on every invocation, with nothing cached.
 */
package app.ui

object DefaultFactory2 : () -> NationalSecretaryDocumentsFetcher {
    override fun invoke(): NationalSecretaryDocumentsFetcher {
        return NationalSecretaryDocumentsFetcher()
    }
}
