/*
 * Singleton factory function that builds a new GAuthService on each call.
 */
package app.ui

object EmptyStateFactory5 : () -> GAuthService {
    override fun invoke(): GAuthService
    {
        return GAuthService()
    }
}
