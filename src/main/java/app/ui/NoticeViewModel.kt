/*
 * Exposes the token manager's current refresh and access tokens and its stored token list as
 * observable state. It removes single tokens from both the list and the store. Busy state is
 * exposed through loadingLive.
 */
package app.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class NoticeViewModel(
    val repository: SendMoneyHandler2,
    val settings: LogSender
) : ViewModel(), BusyStateSource {

    var refreshSignal: MutableLiveData<Any> = MutableLiveData()

    val noticeState = MutableLiveData<TokenInfo2>()
    val noticeItems: SnapshotStateList<TokenInfo2> = mutableStateListOf()
    val loadingLive = MutableLiveData<Boolean>()

    /**
     * Filled once at construction from the token manager's current values.
     */
    init {
        this.noticeState.setValue(TokenInfo2(
            TokenManager.getInstance().getRefreshToken(),
            TokenManager.getInstance().getAccessToken()
        ))
        // Clearing before addAll keeps the list equal to the store's tokens, with no duplicates.
        this.noticeItems.clear()
        this.noticeItems.addAll(TokenManager.getInstance().getTokenStore().getTokens())
    }

    override fun observeBusy(): LiveData<Boolean> = loadingLive

    fun dismissNotice(item: TokenInfo2) {
        viewModelScope.launch { removeNotice(this@NoticeViewModel, item) }
    }

    fun loadNotices() {
        viewModelScope.launch { refreshLoadingLambda() }
    }

    companion object {
        @JvmStatic
        fun removeNotice(vm: NoticeViewModel, notice: TokenInfo2) {
            // Removes the token from the UI list first, then deletes it from the store by its id,
            // so the two stay in step.
            vm.noticeItems.remove(notice)
            TokenManager.getInstance().getTokenStore().removeToken(notice.id)
        }
    }
}
