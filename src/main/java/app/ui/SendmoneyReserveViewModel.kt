/*
 * Keeps the reserve screen's tokens as a Compose snapshot list, filled from the login manager's
 * token store at construction, along with a keyword state and a LiveData for state events.
 * Removals update both the list and the store, while adds run syncItemBlock in viewModelScope.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

abstract class SendmoneyReserveViewModel(
    val handler: SendMoneyHandler2
) : BaseViewModel(), PaymentListStore {
    val liveData: MutableLiveData<Marker14> = MutableLiveData()
    val items: SnapshotStateList<TokenInfo2> = mutableStateListOf()
    val keyword: MutableState<String> = mutableStateOf("")

    init {
        items.clear()
        val tokens = LoginManager.getInstance().tokenStore.getTokens()
        items.addAll(tokens)
    }

    override fun setSelectedId(itemId: String) {
        keyword.value = itemId
    }

    override fun removeItem(item: TokenInfo2) {
        items.remove(item)
        LoginManager.getInstance().tokenStore.removeToken(item.id)
        // getCards returns items itself, so this checks the list after the removal. Emptying it
        // posts a ValueHolder2 asynchronously through postValue.
        if (getCards().isEmpty()) {
            liveData.postValue(ValueHolder2())
        }
    }

    override fun addItem(item: TokenInfo2) {
        viewModelScope.launch {
            // The sync is launched in viewModelScope, so it is cancelled once the ViewModel is
            // cleared.
            syncItemBlock(this@SendmoneyReserveViewModel, item)
        }
    }

    override fun observeBusy(): LiveData<*> {
        return loading
    }

    override fun observeState(): LiveData<Marker14> {
        return liveData
    }

    override fun getCards(): List<TokenInfo2> {
        return items
    }

    override fun getTitle(): String {
        return keyword.value
    }
}
