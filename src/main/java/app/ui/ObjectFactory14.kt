/*
 * Factory object creating a new point collection API on every invocation.
 */
package app.ui

object ObjectFactory14 : () -> PointCollectionApi {
    override fun invoke(): PointCollectionApi = PointCollectionApi()
}
