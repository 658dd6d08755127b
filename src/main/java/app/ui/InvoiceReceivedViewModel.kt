/*
 * Holds received invoice documents in LiveData and starts their load. loadDocuments turns progress
 * on, then launches InvoiceReceivedLoader2 with this view model and the label.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedDocuments
import kotlinx.coroutines.launch

class InvoiceReceivedViewModel : BaseViewModel() {

    private val _documentsForReceived = MutableLiveData<InvoiceReceivedDocuments>()

    /**
     * Returns the backing mutable instance itself, so observers can also set it.
     */
    val documents: MutableLiveData<InvoiceReceivedDocuments> get() = _documentsForReceived

    // 지연 초기화
    private val hasMoreDocuments: MutableLiveData<Boolean> by lazy(SwapExportFactory.instance)

    // 문서 로드
    fun loadDocuments(label: String) {
        // 프로그레스바 표시
        progress.setValue(true)
        // 코루틴으로 문서 목록 로드
        viewModelScope.launch {
            // The coroutine is cancelled when the view model is cleared.
            InvoiceReceivedLoader2(this@InvoiceReceivedViewModel, label).invoke(this)
        }
    }
}
