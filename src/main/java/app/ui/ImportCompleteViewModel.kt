/*
 * Holds point-swap completion state behind read-only LiveData views of private mutable holders. It
 * launches repository calls in viewModelScope. Each launcher returns its Job, so callers can
 * cancel or join the request.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.swap.model.PointSwapCompleteResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ImportCompleteViewModel : BaseViewModel() {

    private val repository by lazy { PointSwapRepository() }

    companion object {
        const val DEFAULT_TEXT = ""
    }

    private val resultText = MutableLiveData<String>()
    /**
     * Outside observers get a LiveData view only, so posting values stays inside this class.
     */
    val resultTextData: LiveData<String> = resultText
    private val swapResult = MutableLiveData<PointSwapCompleteResult>()
    val swapResultData: LiveData<PointSwapCompleteResult> = swapResult

    private fun startSwap(
        pin: String,
        details: String,
        token: String
    ): Job = viewModelScope.launch {
        repository.swap(pin, details, token)
    }

    /**
     * The Job returned here completes when the repository call finishes.
     */
    fun startPayment(
        fromId: String,
        toId: Long
    ): Job = viewModelScope.launch {
        repository.requestPayment(fromId, toId)
    }
}
