/*
 * Holds LiveData fields for dialogs, auth errors, agreement steps, terms and a generic value, and
 * forwards load, reload, loadByKey and submit to a lazily created PaycoApiService inside
 * viewModelScope, so that work is cancelled when the view model is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TransferViewModel2 : BaseViewModel2() {

    /**
     * Created on first access, whether from one of the launch methods or from getRepository.
     */
    private val repository: PaycoApiService by lazy { PaycoApiService() }

    var confirmDialogInfoData = MutableLiveData<ConfirmDialogInfo>()
    var authErrorEventData = MutableLiveData<AuthErrorEvent>()
    var agreementStepData = MutableLiveData<AgreementStep>()

    var termsGroupData = MutableLiveData<TermsGroup2>()
    var valueData = MutableLiveData<Any>()

    fun load() {
        viewModelScope.launch {
            repository.load()
        }
    }

    fun reload() {
        viewModelScope.launch {
            repository.reload()
        }
    }

    fun loadByKey(key: String) {
        viewModelScope.launch {
            repository.loadByKey(key)
        }
    }

    fun submit(key: String, values: List<String>) {
        viewModelScope.launch {
            repository.submit(key, values)
        }
    }

    companion object {
        /**
         * Exposes the private repository as a static method; calling it creates the service if it
         * does not exist yet.
         */
        @JvmStatic
        fun getRepository(viewModel: TransferViewModel2) = viewModel.repository
    }
}
