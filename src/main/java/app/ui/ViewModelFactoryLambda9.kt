/*
 * A singleton factory that returns a new NearbyStoreViewModel on every call.
 */
package app.ui

object ViewModelFactoryLambda9 : () -> NearbyStoreViewModel {
    override fun invoke(): NearbyStoreViewModel{
        return NearbyStoreViewModel()
    }
}
