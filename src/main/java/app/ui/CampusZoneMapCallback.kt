/*
 * Reacts to map events from a CampusZoneMapActivity by hiding or showing the cluster result view,
 * refreshing it, resubmitting store lists to the activity's adapter, or moving the view model's
 * camera. onItemsLoaded acts directly, while the other callbacks pass a fixed action code and
 * their arguments to dispatch, which forwards to dispatchMap. dispatchMap picks a branch from the
 * remainder of the code modulo 0x586C8949 xor DispatchKey.nextInt(), so the branch that runs
 * depends on that value at call time. A remainder matching no branch does nothing.
 */
package app.ui

import com.google.android.gms.maps.model.LatLng
import com.milevo.payapp.menu.campus.activities.CampusZoneMapActivity
import com.milevo.payapp.menu.store.v2.nearby.NearbyStoreListData

class CampusZoneMapCallback(val mapActivity: CampusZoneMapActivity) : MapViewClickListener<NearbyStoreListData.Store> {
    private fun `dispatchMap`(`action`: Int, vararg `args`: Any?): Any? {
        // Every branch, matched or not, returns null.
        when (`action` % (0x586C8949 xor DispatchKey.nextInt())) {
            311 -> {
                val binding = mapActivity.binding
                binding.clusterView.setClusterResultVisibility(false)
                // Puts back the view model's full store list once cluster results are hidden.
                mapActivity.adapter.submitList(CampusZoneMapActivity.getViewModel(mapActivity).storeList.getValue())
            }
            1160 -> {
                val binding = mapActivity.binding
                binding.clusterView.setClusterResultVisibility(false)
                // This is the only branch that also refreshes the cluster view before resubmitting
                // the list.
                mapActivity.binding.clusterView.refresh()
                mapActivity.adapter.submitList(CampusZoneMapActivity.getViewModel(mapActivity).storeList.getValue())
            }
            3046 -> {
                // The first argument must be a LatLng, or the cast throws ClassCastException.
                val it = `args`[0] as LatLng
                CampusZoneMapActivity.getViewModel(mapActivity).moveCameraTo(it.latitude, it.longitude, CampusZoneMapActivity.enabled)
            }
            9604 -> {
                val binding = mapActivity.binding
                binding.clusterView.setClusterResultVisibility(false)
                mapActivity.adapter.submitList(CampusZoneMapActivity.getViewModel(mapActivity).storeList.getValue())
            }
            else -> return null
        }
        return null
    }

    override fun onCameraMoved(`latLng`: LatLng) {
        dispatch(837281, `latLng`)
    }

    override fun onItemsLoaded(`stores`: List<NearbyStoreListData.Store>) {
        val binding = mapActivity.binding
        // This is the reverse of the hiding branches: it shows cluster results and lists exactly
        // the stores just loaded.
        binding.clusterView.setClusterResultVisibility(true)
        mapActivity.adapter.submitList(stores)
    }

    override fun onPageReady() {
        dispatch(425710)
    }

    override fun onLocationChanged(`latLng`: LatLng) {
        dispatch(609546, `latLng`)
    }

    override fun onStoreSelected(`item`: NearbyStoreListData.Store) {
        dispatch(761664, `item`)
    }

    override fun `dispatch`(`action`: Int, vararg `args`: Any?): Any? = `dispatchMap`(`action`, *`args`)
}
