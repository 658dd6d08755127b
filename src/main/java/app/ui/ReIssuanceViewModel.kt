/*
 * Holds three LiveData streams and starts two coroutine jobs in viewModelScope, which are
 * cancelled when the view model is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReIssuanceViewModel : BaseViewModel() {

    var itemsLiveData = MutableLiveData<PointSwapInfo>()

    var messageLiveData = MutableLiveData<Any>()

    var stateLiveData = MutableLiveData<ConfirmDialogData2>()

    /**
     * Created on first access only, so the remote source is built once per view model.
     */
    private val helper by lazy { PointRemoteSourceFactory.create() }
    
    fun refresh() {
        // Passes this view model and a null second argument to the block.
        viewModelScope.launch(block = ReIssuanceLaunchBlock(this@ReIssuanceViewModel, null))
    }
    
    fun loadData() {
        // FamilyStatusLoader gets this view model and runs its suspend work inside the launched
        // coroutine.
        viewModelScope.launch { FamilyStatusLoader(this@ReIssuanceViewModel).runSuspend() }
    }
}
