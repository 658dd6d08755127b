/*
 * Supplies a new PointApiRequests instance on every invocation, as a no-argument function.
 */
package app.ui

object DetailsFactory : Function0<PointApiRequests> {
    override fun invoke(): PointApiRequests = PointApiRequests()
}
