/*
 * Keeps the banner list as Compose state, so UI that reads it updates when it changes. Search and
 * refresh run as coroutines in the view model scope. The searching flag and the results flag
 * together separate an empty search from no search at all.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.ixdatro.payco.entity.banner.FeatureBanner
import kotlinx.coroutines.launch

class FeatureBannerViewModel(private val repository: FeatureBannerApi = FeatureBannerApi()) : BaseViewModel() {
    val banners: MutableState<List<FeatureBanner>> = mutableStateOf(ArrayList())
    private var hasResults: Boolean = false
    private var keyword: String = ""
    private var searching: Boolean = false

    fun setSearching(z: Boolean) {
        this.searching = z
    }

    fun getBanners(): List<FeatureBanner> {
        return this.banners.value
    }

    fun hasSearchResults(): Boolean {
        return this.hasResults
    }

    fun isEmptyResult(): Boolean {
        // Example: searching true and hasResults false gives true; when not searching this is
        // always false.
        return this.searching && !this.hasResults
    }

    fun search(str: String) {
        // Each call starts a new coroutine and cancels no earlier one.
        viewModelScope.launch(block = BannerSearchTask(this, str, null))
    }

    private fun refresh() {
        viewModelScope.launch(block = BannerRefreshTask(this, null))
    }
}
