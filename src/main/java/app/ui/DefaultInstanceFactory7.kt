/*
 * Singleton factory that returns a new PointCollectionFetcher3 on every invocation.
 */
package app.ui

object DefaultInstanceFactory7 : () -> PointCollectionFetcher3 {

    override fun invoke(): PointCollectionFetcher3 {
        val repo = PointCollectionFetcher3()
        return repo
    }
}
