package app.ui

import com.milevo.payapp.error.NeloThrowableEnum

/**
 * Receives the loaded store items, reports an empty result for the default store at a
 * valid location, then appends the items to the adapter and refreshes it.
 */
class ProductListUpdateHandler(
    @JvmField val storeFragment: StoreFragment,
) : (List<ViewItem>?) -> Unit {

    override fun invoke(items: List<ViewItem>?) {
        val storeId = storeFragment.storeId
        if ("" == storeId && ConstantsHolder7.DEFAULT_INSTANCE.isValidLocation(storeFragment.latitude, storeFragment.longitude)) {
            if (items.isNullOrEmpty()) {
                NeloLogger.warnNelo(
                    "",
                    NeloThrowableEnum.STORE_V2,
                    "" + storeFragment.latitude +
                        "" + storeFragment.longitude +
                        "" + StoreFragment.getViewModel(storeFragment).getPrimaryList() +
                        "" + StoreFragment.getViewModel(storeFragment).getSecondaryList()
                )
            }
        }
        val adapter = storeFragment.adapter

        val listItems = items!!.toMutableList()
        // The first entry holds the button state and is created once with empty lists.
        if (adapter.groupBy.isNullOrEmpty()) {
            adapter.groupBy.add(EmptyItem(emptyList(), emptyList()))
        }
        if (listItems.isNotEmpty()) {
            adapter.groupBy.addAll(listItems)
        } else if (adapter.groupBy.size == 1) {
            adapter.groupBy.add(LoadMoreFooter())
        }

        adapter.changeBtnState(
            StoreFragment.getViewModel(storeFragment).getPrimaryList(),
            StoreFragment.getViewModel(storeFragment).getSecondaryList()
        )
        adapter.notifyDataSetChanged()
    }
}
