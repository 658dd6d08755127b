/*
 * Holds the result of saving a point card. The public request call starts a coroutine that asks
 * the repository to save the card. The returned result is then posted to saveResult for observers.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardSaveInfoResult
import kotlinx.coroutines.launch

class PointCardSaveViewModel : BaseViewModel2() {
    /**
     * Created on the first save request, not when the view model is built.
     */
    private val repository by lazy { PointRepository.getInstance() }

    private val _saveResult = MutableLiveData<PaycoPointCardSaveInfoResult>()
    val saveResult: LiveData<PaycoPointCardSaveInfoResult>
        get() = _saveResult

    private val _state = MutableLiveData<ErrorAlert>()
    val state: LiveData<ErrorAlert>
        get() = _state

    private fun runSaveCard(
        cardNumber: String, cardName: String, cardAlias: String, cardData: String,
        cardType:String, result: String, series: String, series_hmac: String,
        imageUrl: String, scope: String, tempPassword: String, imageType: Long,
        imageData: String,
    ) {
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared, and
        // the result is then never posted.
        viewModelScope.launch {
            // Assigned with value rather than postValue, which works because viewModelScope
            // resumes on the main thread.
            _saveResult.value = repository.saveCard(
                cardNumber, cardName, cardAlias, cardData,
                cardType, result, series, series_hmac,
                imageUrl, scope, tempPassword, imageType,
                imageData
            )
        }
    }

    fun requestSaveCard(
        cardNumber: String, cardName: String, cardAlias: String, cardData: String,
        cardType:String, result: String, series: String, series_hmac: String,
        imageUrl: String,
        scope: String, tempPassword: String, imageType: Long,
        imageData: String
    ) {
        runSaveCard(cardNumber, cardName, cardAlias, cardData, cardType, result, series, series_hmac, imageUrl, scope, tempPassword, imageType, imageData)
    }
}
