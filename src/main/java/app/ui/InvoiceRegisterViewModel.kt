/*
 * Holds LiveData for customer-center info, Seoul sudo registration info and alert status, and
 * starts the coroutine tasks that fill them. Each public call launches a task object in
 * viewModelScope, which also receives this view model, so work is cancelled when the view model is
 * cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceCustomerCenterInfo
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceSeoulSudoRegisterInfo
import kotlinx.coroutines.launch

class InvoiceRegisterViewModel : BaseViewModel() {
    val customerCenterInfo = MutableLiveData<InvoiceCustomerCenterInfo>()
    val seoulSudoRegisterInfo = MutableLiveData<InvoiceSeoulSudoRegisterInfo>()
    val statusLiveData = MutableLiveData<AlertMessage>()

    /**
     * Holds a Lazy, not the API itself. The API is built on the first .value read, which in this
     * class happens only through repositoryOf.
     */
    val repository = lazy { InvoiceSudoRegisterApi() }

    fun loadCustomerCenter(customerCenterCd: String) {
        // The trailing null fills the task's continuation slot. Repeated calls launch independent
        // tasks that may finish in any order.
        viewModelScope.launch(block = LoadCustomerCenterTask(this, customerCenterCd, null))
    }

    fun registerSudo(
        sudoInfoStr: String,
        appAuthStr: String,
        jsonStr: String,
        resClssCd: String?
    ) {
        viewModelScope.launch(
            block = RegisterSudoTask(this, sudoInfoStr, appAuthStr, jsonStr, resClssCd, null)
        )
    }

    companion object {
        const val RETRY_LIMIT = 8

        /**
         * Static accessor so that task classes can reach the lazily built API of a given view
         * model.
         */
        @JvmStatic
        fun repositoryOf(viewModel: InvoiceRegisterViewModel): InvoiceSudoRegisterApi {
            return viewModel.repository.value
        }
    }
}
