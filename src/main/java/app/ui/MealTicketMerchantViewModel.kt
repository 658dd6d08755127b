/*
 * Loads one meal-ticket merchant's detail through a flow-based API call and reports the outcome
 * through two observable fields. When the merchant is present it goes into _detail; when it is
 * absent, _loadFailDialog is switched on instead. fetchDetail runs in viewModelScope, so the
 * collection is cancelled when the view model is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantDetail
import kotlinx.coroutines.launch

class MealTicketMerchantViewModel : BaseViewModel() {
    @JvmField
    val _detail = MutableLiveData<MealTicketMerchantDetail>()

    @JvmField
    val _loadFailDialog = LoadFailDialogState()

    fun fetchDetail(merchantSeqNo: String) {
        viewModelScope.launch {
            CoroutineApiLiveData.fetchFlow(
                context = coroutineContext
            ) {
                MealTicketBizApiAdapter.getMerchantDetail(merchantSeqNo)
            }.collect { result ->
                when (result.status) {
                    // Only SUCCESS is handled; every other status returns from the collect lambda,
                    // so neither field changes for it.
                    CoroutineApiStatus.SUCCESS -> {
                        // A SUCCESS with null data is dropped, and neither the detail nor the
                        // dialog is updated.
                        result.data?.let {
                            if (!it.hasMerchant()) {
                                _loadFailDialog.update(true)
                            } else {
                                // Setting value directly works because collection runs in the
                                // viewModelScope coroutine, which uses the main dispatcher by
                                // default.
                                _detail.value = it
                            }
                        }
                    }
                    else -> return@collect
                }
            }
        }
    }

}
