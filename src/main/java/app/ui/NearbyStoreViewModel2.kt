/*
 * Holds nearby-store data for the UI. It exposes read-only StateFlow views of a UI state, which
 * starts at Defaults18.DATA, and of a store list, which starts empty. fetchNearbyStores launches a
 * NearbyStoreLoader in viewModelScope, so the work is cancelled when the view model is cleared.
 * The loader receives this view model along with the coordinates and the refresh flag.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.store.v2.nearby.NearbyStoreListData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NearbyStoreViewModel2 : BaseViewModel2() {
    companion object {
        @JvmField
        val TAG: String = run {
            val a = SeedProvider3.computeIntHash()
            val b = SeedProvider3.computeIntHash()
            KeyDecoder.decodeWithKey("", (a xor 4410).toShort(), (b xor 31714).toShort())
        }
    }

    val lazyValue = lazy(LazyValueFactory)

    val _uiState = MutableStateFlow<NearbyStoreState>(Defaults18.DATA)
    val uiState = _uiState.asStateFlow()

    val _stores = MutableStateFlow<List<NearbyStoreListData.Store>>(emptyList())
    val stores = _stores.asStateFlow()

    private fun dispatchLaunch(i: Int, vararg os: Any?): Any? {
        val key = i % (0x586c8949 xor DispatchSeed.computeIntHash())
        when (key) {
            9 -> {
                val lat = os[0] as Double
                val lon = os[1] as Double
                val forceRefresh = os[2] as Boolean
                viewModelScope.launch { NearbyStoreLoader(this@NearbyStoreViewModel2, lat, lon, forceRefresh).load() }
                return null
            }
            else -> return super.dispatch(key, *os)
        }
    }

    fun fetchNearbyStores(lat: Double, lon: Double, forceRefresh: Boolean = true) {
        dispatchLaunch(909759, lat, lon, forceRefresh)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchLaunch(i, *os)
}
