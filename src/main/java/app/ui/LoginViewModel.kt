/*
 * Holds an app-scheme login request with its handler, and exposes the inherited state LiveData
 * alongside a separate Marker5 result stream.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdatro.payco.login.model.AppSchemeLoginRequest
import kotlinx.coroutines.launch

class LoginViewModel(
    val request: AppSchemeLoginRequest,
    val listener: AppSchemeLoginHandler
) : BaseViewModel(), DataStateViewModel {
    val resultLiveData = MutableLiveData<Marker5>()

    override fun observeState(): LiveData<*> = stateLiveData

    /**
     * Runs UuidRequestCoroutine with the token inside viewModelScope, so the work is cancelled
     * when the view model is cleared.
     */
    override fun requestLogin(token: String, extra: String?) {
        viewModelScope.launch {
            UuidRequestCoroutine(this@LoginViewModel, token)
        }
    }

    override fun observeResult(): LiveData<Marker5> = resultLiveData
}
