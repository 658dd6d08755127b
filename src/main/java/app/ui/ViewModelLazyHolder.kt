/*
 * Supplies the owner's NearbyStoreViewModel by asking ViewModelHelper with the
 * ViewModelFactoryLambda9 factory.
 */
package app.ui

class ViewModelLazyHolder(
    private val owner: NearbyStoreOwner,
) : Function0<NearbyStoreViewModel> {

    override fun invoke(): NearbyStoreViewModel = ViewModelHelper.getViewModel(
        owner,
        NearbyStoreViewModel::class.java,
        ViewModelFactoryLambda9,
    )
}
