/*
 * Singleton function object returning a new ApiRequestFetcher on every invoke.
 */
package app.ui

object ApiRequestFetcherFactory : Function0<ApiRequestFetcher> {
    override fun invoke(): ApiRequestFetcher = ApiRequestFetcher()
}
