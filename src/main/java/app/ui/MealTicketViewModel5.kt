package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class MealTicketViewModel5 : BaseViewModel() {

    val repository: ApiService by lazy(ObjectFactory11.INSTANCE)

    val detailLiveData = MutableLiveData<CouponInfo2>()
    val listLiveData = MutableLiveData<List<BenefitDetail>>()

    fun loadItems() {
        viewModelScope.launch(block = LoadDetailCoroutine(this, null))
    }

    fun refresh() {
        viewModelScope.launch(block = FetchCmsLambda(this, null))
    }
}
