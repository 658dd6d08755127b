/*
 * View model that holds withdraw accounts in LiveData and starts their load in viewModelScope, so
 * the coroutine is cancelled when the view model is cleared. WithdrawAccountLoader receives this
 * view model and runs its state.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.milevo.payapp.model.sendmoney.WithdrawAccount

import kotlinx.coroutines.launch

class WithdrawAccountViewModel : BaseViewModel() {

    companion object {
        @JvmField
        val TAG: String = TagDecoder.decodeString(
            "",
            (MixKey.value() xor 0xffffd80b.toInt()).toShort(),
            (MixKey.value() xor 0xffffd999.toInt()).toShort()
        )
    }

    val accounts = MutableLiveData<List<WithdrawAccount>>()
    val lazyHolder = lazy { ItemFactory }

    fun loadWithdrawAccounts() {
        viewModelScope.launch {
            WithdrawAccountLoader(this@WithdrawAccountViewModel).runState()
        }
    }
}
