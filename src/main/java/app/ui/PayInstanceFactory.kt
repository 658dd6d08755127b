/*
 * Singleton function object that builds a new PointCardApi on every call.
 */
package app.ui

object PayInstanceFactory : () -> PointCardApi {
    override fun invoke(): PointCardApi {
        return PointCardApi()
    }
}
