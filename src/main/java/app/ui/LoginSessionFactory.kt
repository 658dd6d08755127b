/*
 * Dagger assisted-injection factory that builds an ApiServiceFactory3 from a base URL supplied at
 * the call site.
 */
package app.ui

import dagger.assisted.AssistedFactory

@AssistedFactory
interface LoginSessionFactory {
    fun create(baseUrl: String): ApiServiceFactory3
}
