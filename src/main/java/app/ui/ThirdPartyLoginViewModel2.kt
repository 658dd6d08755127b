/*
 * Logs in with the fixed third-party request and a given register token, and sends the result to
 * observers through resultLiveData. The busy state comes from the inherited loading value.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdatro.payco.login.model.ThirdPartyLoginRequest
import kotlinx.coroutines.launch

class ThirdPartyLoginViewModel2(
    private val request: ThirdPartyLoginRequest,
    private val loginCallback: PaycoLoginHandler,
) : BaseViewModel(), DataStateViewModel {

    override val resultLiveData = MutableLiveData<ThirdPartyLoginResult>()
    override fun observeBusy() = loading

    override fun updateSetting(registerToken: String, setMemberInfo: String?) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here.
            resultLiveData.value = loginCallback.login(request, registerToken)
        }
    }
}
