/*
 * Holds the state for a search screen. Compose states carry the queries, the item list and an
 * all-selected flag, and a LiveData carries one-off result events. search and refresh launch
 * repository requests in viewModelScope. On success, a home source is posted as an ActionEvent, or
 * the returned items are appended to the list.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class SearchViewModel3(
    private val repository: ApiRequestService = ApiRequestService()
) : BaseViewModel() {

    var resultLiveData = MutableLiveData<ActionEvent<HomeSource>?>(null)
        private set

    var keyword: String? = null
    val searchQuery = mutableStateOf("")
    val pendingQuery = mutableStateOf("")
    var items = mutableStateOf<List<MenuItem>>(ArrayList())
    val allSelected = mutableStateOf(false)


    fun search(query: String) {
        viewModelScope.launch {
            repository.request<HomeSource>(
                actionId = "SEARCH_BANK_LIST"
            ).onSuccess { result ->
                postResult(result)
            }
        }
    }

    /**
     * Assigns value rather than posting, so this must be called on the main thread.
     */
    fun postResult(homeSource: HomeSource) {
        resultLiveData.value = ActionEvent(homeSource)
    }

    fun refresh() {
        viewModelScope.launch {
            // Uses the current item count as the start index, so each call fetches the next page.
            // For example, with 20 items loaded, the request starts at 20 and the results are
            // appended.
            repository.request<List<MenuItem>>(
                actionId = "APP_INITIALIZED",
                showLoading = true,
                startIndex = items.value.size
            ).onSuccess { result ->
                items.value = items.value + result
            }
        }
    }

    fun removeItem(before: String) {
        removeWhere(items) { it.before == before }
    }

    fun currentQuery(): String = pendingQuery.value



    /**
     * Each selected item overwrites the flag, so the last selected item in list order decides it.
     * With no selected items, the flag keeps its previous value.
     */
    fun updateAllSelected() {
        for (item in items.value) {
            if (item.selected) {
                allSelected.value = item.code != currentQuery()
            }
        }
    }



}
