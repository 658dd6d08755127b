/*
 * View model for reservation screens. Each request method launches its own block in
 * viewModelScope, and each block receives this view model. The LiveData fields hold reservation
 * info, card info, detail, error and result values for the UI to observe. Launches are not
 * serialized, so overlapping requests run at the same time, and all of them are cancelled when the
 * view model is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReserveViewModel : BaseViewModel() {
    /**
     * The handler is created on first access through the initializer.
     */
    val helper: Lazy<SendTextHandler> = lazy(SendTextHandlerInitializer.INSTANCE)
    /**
     * primaryData also reads and writes this field. Replacing the instance leaves observers
     * attached to the old one.
     */
    var data1: MutableLiveData<ReserveInfo> = MutableLiveData()

    /** Gets the MutableLiveData<ReserveInfo>. */
    /** Sets the MutableLiveData<ReserveInfo>. */
    var primaryData: MutableLiveData<ReserveInfo>
        get() = data1
        set(value) { data1 = value }
    /**
     * Replaced through setSecondaryData. Observers of the previous instance do not move to the new
     * one.
     */
    var data2: MutableLiveData<CardInfo5> = MutableLiveData()

    val detailData: MutableLiveData<LabeledValue> = MutableLiveData()
    val errorData: MutableLiveData<CardColorEvent> = MutableLiveData()
    val resultData: MutableLiveData<ErrorState> = MutableLiveData()

    /** Sets the MutableLiveData<CardInfo5>. */
    fun setSecondaryData(data2: MutableLiveData<CardInfo5>) {
        this.data2 = data2
    }

    /**
     * Each call starts a new coroutine and does not cancel one already running.
     */
    fun requestData(arg: String) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(
            block = ReserveRequestBlock(this, arg, null) as suspend CoroutineScope.() -> Unit
        )
    }

    fun requestWithCallback(
        arg1: String,
        arg2: String,
        callback: CallbackParams? = null
    ) {
        // When the caller omits it, callback is null, and the block receives it as given.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(
            block = ReserveCallbackRequestBlock(this, arg1, arg2, callback, null) as suspend CoroutineScope.() -> Unit
        )
    }

    fun refreshState() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(
            block = ReserveRefreshBlock(this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    companion object {
        @JvmField
        val MAX_ITEMS: Int = 8
    }
}
