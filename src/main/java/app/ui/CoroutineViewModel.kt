/*
 * A view model that starts a FingerprintAgreeJob in viewModelScope, so the job ends when the view
 * model is cleared, and exposes a replaceable ApiResponseStatus holder.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CoroutineViewModel : BaseViewModel2() {
    @JvmField
    val lazyDependency: Lazy<Any?> = lazy(ViewModelLazyInitializer.INSTANCE)

    @JvmField
    var liveData = MutableLiveData<ApiResponseStatus>()
    /**
     * Replacing the field does not move observers: anything still observing the old
     * MutableLiveData keeps observing it.
     */
    fun setLiveData(liveData: MutableLiveData<ApiResponseStatus>) {
        this.liveData = liveData
    }

    fun launchRequest(context: Context, targetUrl: String, certRequired: Boolean) {
        viewModelScope.launch { FingerprintAgreeJob(this@CoroutineViewModel, targetUrl, certRequired, context)() }
    }
}
