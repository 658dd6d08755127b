/*
 * A singleton factory function that builds a new ApiService on every call.
 */
package app.ui

object ListItemFactory : () -> ApiService {
    override fun invoke(): ApiService = ApiService()
}
