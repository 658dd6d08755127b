/*
 * Exposes contact-screen state as public mutable LiveData and forwards each user action to a
 * lazily created repository. Every action launches a coroutine in viewModelScope, so pending
 * repository work is cancelled when the view model is cleared. The repository results are not
 * written into these LiveData fields in this class. Only form submission touches the inherited
 * progress flag first.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ContactUsViewModel : BaseViewModel() {

    /**
     * Built on first use by any action method, not when the view model is constructed.
     */
    private val repository by lazy { ContactUsRepository() }

    val itemList = MutableLiveData<List<ContactResultData>>()
    val filteredItemList = MutableLiveData<List<ContactResultData>>()
    val selectedItem = MutableLiveData<ContactResultData>()
    val detailItem = MutableLiveData<ContactResultData>()
    val categoryList = MutableLiveData<List<FormField>>()
    val pageCount = MutableLiveData<Int>()
    val bannerList = MutableLiveData<List<Attachment>>()
    val errorMessage = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()

    fun loadDetail(id: Int) {
        viewModelScope.launch {
            repository.loadDetail(id)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            repository.refresh()
        }
    }

    /**
     * Callers that pass no filters get an empty list.
     */
    fun loadItems(page: Int, filters: List<ItemFilter> = emptyList()) {
        viewModelScope.launch {
            repository.loadItems(page, filters)
        }
    }

    fun submitForm(inputData: LinkedHashMap<String, FileAttachment>) {
        // This is set synchronously before launching, so observers see progress even before the
        // coroutine runs. LiveData value writes must happen on the main thread.
        progress.value = true
        viewModelScope.launch {
            repository.submit(inputData)
        }
    }
}
