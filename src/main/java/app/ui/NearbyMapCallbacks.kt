/*
 * Routes map events to the NearbyStoreFragment it holds, updating its cluster manager and store
 * adapter. Each store-list update passes the fragment's latitude and longitude with the list,
 * while camera moves request nearby stores at the camera position. Every callback needs a non-null
 * binding, and page-ready and location events also need a non-null map state value.
 */
package app.ui

import com.google.android.gms.maps.model.LatLng
import com.milevo.payapp.menu.store.v2.nearby.NearbyStoreListData

/** Map callbacks for nearby store map view. */
class NearbyMapCallbacks(
    val viewModel: NearbyStoreFragment
) : MapViewClickListener {

    override fun onPageReady() {
        viewModel.binding!!.clusterManager.setClusterResultVisibility(false)
        viewModel.binding!!.clusterManager.refreshClusters()
        viewModel.adapter.setStores(
            viewModel.latitude,
            viewModel.longitude,
            NearbyStoreFragment.getViewModel(viewModel).mapState.value!!.storeList
        )
    }

    /**
     * Casts the item to a store, so any other MapItem type throws ClassCastException; the adapter
     * then holds just that one store.
     */
    override fun onStoreSelected(item: MapItem) {
        viewModel.binding!!.clusterManager.setClusterResultVisibility(false)
        viewModel.adapter.setStores(
            viewModel.latitude,
            viewModel.longitude,
            listOf(item as NearbyStoreListData.Store)
        )
    }

    override fun onItemsLoaded(stores: List<NearbyStoreListData.Store>) {
        // Only this path turns cluster results visible.
        viewModel.binding!!.clusterManager.setClusterResultVisibility(true)
        viewModel.adapter.setStores(
            viewModel.latitude,
            viewModel.longitude,
            stores
        )
    }

    override fun onCameraMoved(loc: LatLng) {
        viewModel.binding!!.clusterManager.refreshClusters()
        NearbyStoreFragment.requestNearbyStores(
            viewModel, false,
            loc.latitude, loc.longitude
        )
    }

    override fun onLocationChanged(loc: LatLng) {
        viewModel.binding!!.clusterManager.setClusterResultVisibility(false)
        viewModel.adapter.setStores(
            viewModel.latitude,
            viewModel.longitude,
            NearbyStoreFragment.getViewModel(viewModel).mapState.value!!.storeList
        )
    }
}
