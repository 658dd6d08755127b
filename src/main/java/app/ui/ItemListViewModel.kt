/*
 * View model that exposes item list, loading and visibility LiveData and starts refresh and search
 * work in viewModelScope. That work is cancelled when the view model is cleared. A lazily built
 * label holder is shared through a static accessor.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public class ItemListViewModel : BaseViewModel() {
    public companion object {
        @JvmStatic
        public fun getState(viewModel: ItemListViewModel): DefaultLabelHolder {
            // The first call builds the value with CampusBannerFactory, and later calls return the
            // same instance.
            return viewModel.lazyValue.value
        }
    }

    public val decodedTag: String

    public val items: MutableLiveData<ArrayList<BaseModel>>

    public override val loading: MutableLiveData<Boolean>

    public val visible: MutableLiveData<Boolean>
    private val lazyValue: Lazy<DefaultLabelHolder> = lazy(CampusBannerFactory)

    init {
        decodedTag = ""
        items = MutableLiveData()
        loading = MutableLiveData()
        visible = MutableLiveData()
    }

    public fun refresh() {
        viewModelScope.launch(block = RefreshTask(this, null))
    }

    public fun searchByQuery(s: String) {
        // Each call starts a new coroutine, so quick repeated searches can run at the same time.
        viewModelScope.launch(block = SearchQueryTask(this, s, null))
    }
}
