/*
 * A singleton factory function that builds a new ApiClient on every invocation.
 */
package app.ui

object ApiClientFactory : () -> ApiClient {
    override fun invoke() = ApiClient()
}
