/*
 * Provides a function object that builds a new PointApiClient each time it is invoked.
 */
package app.ui

object DefaultFactory5 : Function0<PointApiClient> {
    override fun invoke(): PointApiClient {
        return PointApiClient()
    }
}
