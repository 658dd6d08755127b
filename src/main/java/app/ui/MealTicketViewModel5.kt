/*
 * Exposes LiveData for a coupon detail and a benefit list, with an API service created on first
 * access; loading and refreshing each launch a coroutine in the view-model scope.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class MealTicketViewModel5 : BaseViewModel() {

    val repository: ApiService by lazy(ObjectFactory11())

    val detailLiveData = MutableLiveData<CouponInfo2>()
    val listLiveData = MutableLiveData<List<BenefitDetail>>()

    fun loadItems() {
        viewModelScope.launch { LoadDetailCoroutine(this@MealTicketViewModel5).resume() }
    }

    fun refresh() {
        viewModelScope.launch { FetchCmsLambda(this@MealTicketViewModel5).runFetch() }
    }

    companion object {
        /**
         * Gives Java callers static access to an instance's repository.
         */
        @JvmStatic
        fun getRepository(viewModel: MealTicketViewModel5) = viewModel.repository
    }
}
