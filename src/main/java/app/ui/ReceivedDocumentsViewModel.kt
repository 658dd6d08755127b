/*
 * Loads the received-documents list in viewModelScope and exposes the result and messages through
 * two LiveData fields.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryReceivedDocuments
import kotlinx.coroutines.launch

internal class ReceivedDocumentsViewModel : BaseViewModel2() {
    private val repository by lazy { ReceivedDocumentsFactory() }
    var documentsLiveData = MutableLiveData<NationalSecretaryReceivedDocuments>()
    var messageLiveData = MutableLiveData<String?>()

    /**
     * WHEN 국세청 서류함 목록을 조회하면
     * THEN 국세청 서류함 정보가 전달된다
     */
    fun loadReceivedDocuments() {
        // Both LiveData objects are handed to NotificationEffect, which runs inside
        // viewModelScope.
        viewModelScope.launch { NotificationEffect(documentsLiveData, messageLiveData) }
    }
}
