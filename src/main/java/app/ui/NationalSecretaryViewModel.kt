/*
 * Keeps received documents in LiveData. handleDocuments stores documents it is given, or fetches
 * them in viewModelScope through a repository created on first use.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryReceivedDocuments
import kotlinx.coroutines.launch

/**
 * 국가정보비서 ViewModel
 */
class NationalSecretaryViewModel : ConfirmViewModel() {

    // 국가정보비서 정보를 가진 데이터
    var receivedDocuments: MutableLiveData<NationalSecretaryReceivedDocuments> = MutableLiveData()

    // 국가정보비서 메세지를 가진 데이터
    var message2: MutableLiveData<String> = MutableLiveData()

    /**
     * 전달된 국가정보비서 데이터를 저장하고, 없으면 새로 가져온다
     */
    fun handleDocuments(referenceDate: NationalSecretaryReceivedDocuments? = null) {
        // Both branches use postValue, so observers get the value later on the main thread rather
        // than at once.
        if (referenceDate == null) {
            viewModelScope.launch {
                receivedDocuments.postValue(lazyLoader.value.fetchReceivedDocuments())
            }
        } else {
            receivedDocuments.postValue(referenceDate)
        }
    }

    /**
     * The repository is created on the first fetch and reused for later ones.
     */
    val lazyLoader = lazy { NationalSecretaryRepository() }
}
