/*
 * Works as a factory that creates a new PointCollectionFetcher2 on every call.
 */
package app.ui

object DefaultInstanceFactory9 : Function0<PointCollectionFetcher2> {
    override fun invoke(): PointCollectionFetcher2 {
        return PointCollectionFetcher2()
    }
}
