/*
 * Acts once: it shows the order type selector if the view model's order info has no type, then
 * detaches all presenter liveData observers bound to the fragment's view lifecycle.
 */
package app.ui

internal class OrderSwapObserverLambda(private val fragment: FragmentHost) : (Boolean?) -> Unit {
    override fun invoke(param: Boolean?) {
        val orderType = FragmentHost.getViewModelOf(fragment).orderInfo?.useOrderType
        if (orderType == null) {
            FragmentHost.showOrderTypeSelector(fragment)
        }
        FragmentHost.getPresenter(fragment)
            .liveData
            .removeObservers(fragment.viewLifecycleOwner)
    }
}
