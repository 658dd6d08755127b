/*
 * Forwards a click on a nearby store to the adapter's onClickItem callback, passing that store's
 * storeId.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.store.v2.nearby.NearbyStoreListData

class NearbyStoreClickListener(
    val adapter: NearbyStoreAdapter,
    val store: NearbyStoreListData.Store
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onClickItem.invoke(store.storeId)
    }
}
