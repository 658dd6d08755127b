/*
 * Keeps send-money data in LiveData and, on refresh, runs ApiCallLambda2 with this view model in
 * viewModelScope, which is cancelled when the view model is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.home.finance.PaycoMainFinanceSendMoney
import kotlinx.coroutines.launch

class SendMoneyViewModel3 : BaseViewModel2() {

    /**
     * The ProviderFactory4 initializer runs only on the first access to value.
     */
    val lazyProvider = lazy(ProviderFactory4)
    val sendMoneyLiveData: MutableLiveData<PaycoMainFinanceSendMoney> = MutableLiveData()

    fun refresh() {
        viewModelScope.launch { ApiCallLambda2(this@SendMoneyViewModel3).invoke() }
    }
}
