/*
 * Creates a new PointConstants instance on every call, for use as a factory function.
 */
package app.ui

object PointConstantsFactory : () -> PointConstants {
    override fun invoke(): PointConstants = PointConstants()
}
