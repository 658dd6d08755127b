/*
 * Exposes status and registration info through two LiveData fields. requestData and
 * submitRegistration each launch their work in viewModelScope, so it is cancelled when the
 * ViewModel is cleared. The repository is built lazily on first access, and getRepository gives
 * static access to that private field.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceSeoulSudoRegisterInfo
import kotlinx.coroutines.launch

class InvoiceSudoRegisterViewModel : BaseViewModel() {
    val statusLiveData = MutableLiveData<InvoiceCancelInfo>()
    val registerInfoLiveData = MutableLiveData<InvoiceSeoulSudoRegisterInfo>()
    private val repository by lazy { ZeroConstants2() }

    fun requestData(cardNo: String) {
        viewModelScope.launch { ApiCallCoroutine2(this@InvoiceSudoRegisterViewModel, cardNo).runFetch() }
    }
    fun submitRegistration(cardNo: String, invoiceRegisterRequest: String, tjin: String, cardNextNo: String) {
        viewModelScope.launch { SudoRegisterCoroutine2(this@InvoiceSudoRegisterViewModel, cardNo, invoiceRegisterRequest, tjin, cardNextNo).runCoroutine() }
    }

    companion object {
        @JvmStatic
        fun getRepository(viewModel: InvoiceSudoRegisterViewModel) = viewModel.repository
    }
}
