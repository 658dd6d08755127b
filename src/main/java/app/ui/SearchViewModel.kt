/*
 * Holds the search text LiveData and starts one search for each requestSearch call.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel2() {

    val lazyInit by lazy { ObjectFactory10 }
    var textData = MutableLiveData<String?>()

    fun requestSearch(s:String) {
        // viewModelScope cancels the search when the view model is cleared.
        viewModelScope.launch {
            SearchCoroutine(this@SearchViewModel, s)
        }
    }
}
