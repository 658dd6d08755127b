package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo

import kotlinx.coroutines.launch

class CardReIssueViewModel : BaseViewModel() {
    val getRepository: PointCardReissueRepository by lazy {
        PointCardReissueRepository()
    }

    fun fetchUserInfo() {
        viewModelScope.launch(block = FetchMealTicketsCoroutine(this@CardReIssueViewModel))
    }

    fun fetchBalance() {
        viewModelScope.launch(block = IssueRequestCoroutine(this@CardReIssueViewModel))
    }

    var userInfo = MutableLiveData<PaycoPointCardReIssueUserInfo>()
    override var loading = MutableLiveData<Boolean>()
    var error = MutableLiveData<ConfirmDialogData2>()
}
