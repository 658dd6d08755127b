/*
 * Exposes loading, success and failure flags as LiveData and starts each check step as a coroutine
 * in viewModelScope, which is cancelled when the ViewModel is cleared. Each step hands this view
 * model to its own helper, and launchCheck also passes an Activity.
 */
package app.ui

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SecurityCheckViewModel : BaseViewModel2() {

    val isLoadingLive = MutableLiveData<Boolean>()
    val isSuccessLive = MutableLiveData<Boolean>()
    val isFailureLive = MutableLiveData<Boolean>()

    fun startCheck() {
        viewModelScope.launch {
            LoadFlagCoroutine(this@SecurityCheckViewModel).load()
        }
    }

    fun retryCheck() {
        viewModelScope.launch {
            ReadyStateUpdater(this@SecurityCheckViewModel).update()
        }
    }

    fun launchCheck(activity: Activity) {
        viewModelScope.launch {
            NotificationStateCollector(this@SecurityCheckViewModel, activity).run()
        }
    }
}
