/*
 * Factory that builds a new PointCollectionRepository3 on each call, while one shared factory
 * object is exposed to Java as a static field.
 */
package app.ui

class PointCollectionRepositoryFactory : () -> PointCollectionRepository3 {
    override fun invoke(): PointCollectionRepository3 {
        return PointCollectionRepository3()
    }

    companion object {
        @JvmField
        val INSTANCE = PointCollectionRepositoryFactory()
    }
}
