/*
 * Holds the point-swap screen state: partners, swap items, terms, messages, alerts and order type.
 * Each is a private MutableLiveData that the UI observes through a read-only LiveData view, except
 * alert. Each loader method launches a coroutine in viewModelScope, asks the lazily created
 * repository for data, and assigns the result to the matching backing field, so the coroutines end
 * when the ViewModel is cleared. The methods share no ordering, but setSelectedPartner also
 * toggles the base class's progress flag.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType
import com.milevo.payapp.menu.point.swap.model.Alert
import com.milevo.payapp.menu.point.swap.model.ExportSwapOrderInfo
import com.milevo.payapp.menu.point.swap.model.PointPartner
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms
import com.milevo.payapp.toast.logger.Log2

import kotlinx.coroutines.launch

class PointSwapViewModel3 : BaseViewModel() {

    companion object {
        const val TAG = ""
    }

    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException; the loaders take their own partnerId argument instead
     * of reading this field.
     */
    lateinit var partnerId: String
    lateinit var userId: String
    /**
     * Stays null until loadExportOrderInfo's coroutine assigns it; as a plain property, it sends
     * no change notification.
     */
    var exportSwapOrderInfo: ExportSwapOrderInfo? = null

    init {
        Log2.d.print("", "" + hashCode())
    }

    /**
     * Built on first access, for example by the first refresh call.
     */
    private val repository by lazy { PointSwapRepository() }
    val environment = PointSwapEnvironment.DEFAULT
    private val _partners = MutableLiveData<List<PointPartner>>()
    val partners: LiveData<List<PointPartner>> = _partners
    private val _swapItems = MutableLiveData<List<PointSwapListItem>>()
    val swapItems: LiveData<List<PointSwapListItem>> = _swapItems
    private val _terms = MutableLiveData<PointPartnerTerms>()
    val terms: LiveData<PointPartnerTerms> = _terms
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message
    private val _alert = MutableLiveData<Alert>()
    // Exposed as mutable so that observers can reset a shown alert
    val alert: MutableLiveData<Alert> = _alert
    private val _orderType = MutableLiveData<PointSwapExportOrderType>()
    val orderType: LiveData<PointSwapExportOrderType> = _orderType

    fun setOrderType(orderType: PointSwapExportOrderType) {
        viewModelScope.launch {
            _orderType.value = orderType
        }
    }

    fun loadTerms(partnerId: String) {
        Log2.d.print("", "" + partnerId)
        viewModelScope.launch {
            _terms.value = repository.fetchTerms(partnerId)
        }
    }

    fun setSelectedPartner(partnerId: String, showProgress: Boolean = false) {
        Log2.d.print("", "" + partnerId)
        // Progress is turned on only when requested and turned off in the same coroutine after the
        // items are assigned, so it covers the whole fetch.
        if (showProgress) {
            progress.value = true
        }
        viewModelScope.launch {
            _swapItems.value = repository.fetchItems(partnerId)
            if (showProgress) {
                progress.value = false
            }
        }
    }

    fun refresh() {
        Log2.d.print("", "")
        viewModelScope.launch {
            _partners.value = repository.fetchPartners()
        }
    }

    fun loadExportOrderInfo(orderId: String) {
        viewModelScope.launch {
            exportSwapOrderInfo = repository.fetchExportOrderInfo(orderId)
        }
    }

    fun requestExport(partnerId: String) {
        Log2.d.print("", "" + partnerId)
        viewModelScope.launch {
            _message.value = repository.export(partnerId)
        }
    }

}
