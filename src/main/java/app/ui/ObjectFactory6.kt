/*
 * Factory singleton that builds a new NearbyStoreRepository on every call.
 */
package app.ui

object ObjectFactory6 : () -> NearbyStoreRepository {
    override fun invoke(): NearbyStoreRepository {
        return NearbyStoreRepository()
    }
}
