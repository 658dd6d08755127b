/*
 * Starts card registration, card-info lookup, card verification and error posting as coroutines in
 * viewModelScope, so any that are still running are cancelled when the view model is cleared. Each
 * public method hands this view model and its arguments to a separate helper object. The public
 * LiveData fields hold screen state for observers.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.milevo.payapp.model.payment.method.card.PaymentCardRegisterResultInfoV2

import kotlinx.coroutines.launch

class CardRegistrationViewModel : BaseViewModel() {

    /**
     * Built on first access and then reused for the life of the view model.
     */
    val repository: CardRegisterApi by lazy { CardRegisterApi() }

    var cardRegisterResult: MutableLiveData<PaymentConfigState> = MutableLiveData()
    var cardRegisterState: MutableLiveData<LoginSession> = MutableLiveData()
    var cardInfoState: MutableLiveData<CardRegistrationInfo> = MutableLiveData()
    var registerResultInfo: MutableLiveData<PaymentCardRegisterResultInfoV2> = MutableLiveData()
    var errorMessage: MutableLiveData<DialogMessage> = MutableLiveData()
    var toastMessage: MutableLiveData<DialogMessage> = MutableLiveData()
    var navigationEvent: MutableLiveData<ApiError> = MutableLiveData()
    var dialogMessage: MutableLiveData<ConfirmRequest> = MutableLiveData()

    /**
     * Callers may omit issuerCode.
     */
    fun registerCard(name: String, ssn: String, expiry: String, icType: String, cardType: String, issuerCode: String = "") {
        // The helper itself is passed as the coroutine body.
        viewModelScope.launch(block = SubmitPaymentLambda(this@CardRegistrationViewModel, name, ssn, expiry, icType, cardType, issuerCode))
    }

    fun requestCardInfo(cardNumber: String, name: String, ssn: String, expiry: String, ownerType: String) {
        // The helper is built and its submitRequest runs inside the coroutine.
        viewModelScope.launch { SubmitRequestContinuation(this@CardRegistrationViewModel, cardNumber, name, ssn, expiry, ownerType).submitRequest() }
    }

    fun verifyCard(transactionId: String, verificationCode: String) {
        // The helper object is invoked as a function inside the coroutine.
        viewModelScope.launch { LoadStateCoroutine(this@CardRegistrationViewModel, transactionId, verificationCode)() }
    }

    fun postErrorState(showError: Boolean, message: String) {
        viewModelScope.launch { ProgressLoadAction(this@CardRegistrationViewModel, message, showError) }
    }

    companion object {
        /**
         * JvmStatic lets Java callers call this as a static method on the class.
         */
        @JvmStatic
        fun repositoryOf(viewModel: CardRegistrationViewModel) = viewModel.repository
    }
}
