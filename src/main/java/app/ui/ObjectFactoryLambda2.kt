/*
 * Builds a fresh NearbyStoreRepository on every call; INSTANCE is one shared factory.
 */
package app.ui

class ObjectFactoryLambda2 : () -> NearbyStoreRepository {
    override fun invoke(): NearbyStoreRepository {
        return NearbyStoreRepository()
    }

    companion object {
        @JvmField
        val INSTANCE = ObjectFactoryLambda2()
    }
}
