/*
 * Exposes collection and banner results through two LiveData fields and starts loads on
 * viewModelScope, so running loads are cancelled when the view model is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CouponCollectionViewModel2 : BaseViewModel2() {
    private val repository: PatternFetcher by lazy(ObjectFactoryAction)
    var collectionsLiveData: MutableLiveData<AuthResult5> = MutableLiveData()
    var bannersLiveData: MutableLiveData<CertResponse3> = MutableLiveData()

    fun loadCollection(url: String) {
        viewModelScope.launch { LoadDataSuspend(this@CouponCollectionViewModel2, url).load() }
    }

    fun reload() {
        viewModelScope.launch(block = CouponLoadCoroutine(this))
    }

    companion object {
        /**
         * Lets code outside the class reach the private, lazily created repository.
         */
        @JvmStatic
        fun repositoryOf(viewModel: CouponCollectionViewModel2) = viewModel.repository
    }
}
