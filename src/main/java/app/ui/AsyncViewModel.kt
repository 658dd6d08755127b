/*
 * ViewModel exposing payment amounts as read-only LiveData backed by a mutable field. It loads an
 * item by id and token in a coroutine on viewModelScope.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AsyncViewModel : BaseViewModel() {

    @JvmField
    val mutableState = MutableLiveData<PaymentAmounts2>()
    /**
     * Observers get the LiveData view, so only code holding mutableState can post new amounts.
     */
    val state: LiveData<PaymentAmounts2> = mutableState

    private val lazyDefault by lazy { DefaultFactory }

    @JvmField
    var lastRequestId: Long = -1
    lateinit var cachedValue: String

    @Suppress("UNCHECKED_CAST")
    fun loadItem(id: Long, token: String) {
        // The coroutine is tied to viewModelScope and is cancelled when the ViewModel is cleared.
        // The block object is cast to the suspend lambda type.
        viewModelScope.launch(
            block = PayPalChargeCoroutine(this, id, token, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
