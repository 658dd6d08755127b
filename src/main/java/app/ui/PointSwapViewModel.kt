/*
 * Runs point-swap repository calls in viewModelScope and reports their outcome through LiveData. A
 * completed swap is posted to resultData, and any thrown exception's message goes to
 * errorMessageData; views observe these through errorMessage and result.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.swap.model.PointSwapCompleteResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PointSwapViewModel : BaseViewModel() {

    companion object {
        @JvmStatic
        fun getRepository(viewModel: PointSwapViewModel) = viewModel.repository
        @JvmField
        val TAG: String = TextDecoder.decode("", (StringKey.value() xor 0xffff8963.toInt()).toShort())
        const val PAGE_SIZE = 8
    }

    // 요청 결과
    val errorMessageData = MutableLiveData<String>()
    val errorMessage: LiveData<String> = errorMessageData
    val resultData = MutableLiveData<PointSwapCompleteResult>()
    val result: LiveData<PointSwapCompleteResult> = resultData

    /**
     * The factory supplies it on first use, not when the view model is constructed.
     */
    private val repository: PointSwapRepository by lazy { PointResweapApiFactory.repository }


    private fun launchCompleteRequest(requestData: String, payToken: String?, reqGubunType: String, expense: String): Job {
        return viewModelScope.launch {
            runCatching { repository.requestSwapComplete(requestData, payToken, reqGubunType, expense) }
                .onSuccess { resultData.postValue(it) }
                .onFailure { errorMessageData.postValue(it.message) }
        }
    }

    fun launchAutoCharge(autoChargeInfo: String, closeIndex: Long): Job {
        return viewModelScope.launch {
            // Only failures are reported; a successful auto-charge result is discarded.
            runCatching { repository.requestAutoCharge(autoChargeInfo, closeIndex) }
                .onFailure { errorMessageData.postValue(it.message) }
        }
    }
}
