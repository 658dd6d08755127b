package app.ui

import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedFilter

/**
 * 필터 선택 콜백 Interface.
 */
interface InvoiceFilterCallback {
    /**
     * 필터 적용 시 호출됨.
     *
     * @param filter 선택된 필터 정보
     */
    fun onFilterApplied(filter: InvoiceReceivedFilter)
}
