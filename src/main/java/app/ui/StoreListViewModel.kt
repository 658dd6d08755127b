package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** View model that loads its data in the view model scope. */
class StoreListViewModel : BaseViewModel2() {

    val mapState = MutableLiveData<InvoiceInfo>()
    val events = MutableLiveData<Any>()
    val repository by lazy { createRepository() }

    fun refresh(): Unit = viewModelScope.launch {
        fetchData(
            onData = { mapState.value = it },
            onError = { events.value = it }
        )
    }.let { }
}
