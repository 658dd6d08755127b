/*
 * Fetches nearby stores from the shared repository in viewModelScope and exposes the result as
 * LiveData for observers.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.store.v2.nearby.NearbyStoreListData
import kotlinx.coroutines.launch

class NearbyStoreViewModel : BaseViewModel2() {

    /**
     * When getInstance returns null, loads still post a null list rather than failing.
     */
    private val repository: ObjectFactory6? by lazy { ObjectFactory6.getInstance() }

    val nearbyStores = MutableLiveData<NearbyStoreListData?>()

    var initialLoad = true

    /**
     * 주변 매장 리스트 조회
     */
    fun loadNearbyStores(
        addr0FilterText: String,
        bConv: Boolean,
        longitude: Double,
        latitude: Double
    ) {
        viewModelScope.launch {
            val apiResult = repository?.getSearchNearbyStore(addr0FilterText, bConv, longitude, latitude)
            // postValue is used because the value is set from inside a coroutine; missing data
            // posts null.
            nearbyStores.postValue(apiResult?.data)
        }
    }
}
