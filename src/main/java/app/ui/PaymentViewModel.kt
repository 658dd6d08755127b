/*
 * Launches coroutines in viewModelScope to load status and to submit push settings, with stateData
 * and constantsData as its LiveData fields. The repository is created lazily on first access and
 * is exposed through the companion getRepository.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PaymentViewModel : BaseViewModel2() {

    val stateData = MutableLiveData<ScreenState>()
    val constantsData = MutableLiveData<BaseConstants>()
    private val repository: ResponseConstants by lazy { ResponseConstants() }

    fun refreshData() {
        // setValue must run on the main thread, and it raises progress before the load starts.
        this.`getProgress`().setValue(true)
        viewModelScope.launch(block = LoadStatusCoroutine(this, null))
    }

    fun submitPayment(
        target: BaseConstants,
        pushStatus: String,
        appVersion: String,
        pushType: String,
        label: String
    ) {
        // The coroutine takes these arguments in a different order than this method's parameters.
        viewModelScope.launch(
            block = SetPushConfigCoroutine(this, label, appVersion, pushType, pushStatus, target, null)
        )
    }

    companion object {

        fun getRepository(viewModel: PaymentViewModel): ResponseConstants {
            return viewModel.repository
        }
    }
}
