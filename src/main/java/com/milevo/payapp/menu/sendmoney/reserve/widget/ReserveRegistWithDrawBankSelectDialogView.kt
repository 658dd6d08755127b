/*
 * Turns EasyPaymentMethod3 entries into the QBankItem rows that BankSelectDialogListView's adapter
 * shows, and turns a chosen row back into the EasyPaymentMethod3 it came from. The two methods are
 * linked through payload: setDialogBankItem stores each source entry in its QBankItem, and the
 * selection listener reads it back.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.util.AttributeSet
import app.ui2.BankSelectDialogListView
import app.ui.EasyPaymentMethod3
import app.ui.QBankItem

class ReserveRegistWithDrawBankSelectDialogView: BankSelectDialogListView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    val label = ""

    fun setDialogBankItem(bankItems: List<EasyPaymentMethod3>, selectedPgSeq: String) {
        // An empty list returns early and leaves the adapter's previous items on screen.
        if (bankItems.isEmpty()) return
        // The currently selected bank is left out of the list
        val items = bankItems.flatMap { item ->
            if (item.easyPaymentPgSeq == selectedPgSeq) emptyList<QBankItem>()
            else listOf(
                QBankItem().apply {
                    corporationCode = item.corporationCode
                    name = item.paymentMethodDisplayInfo.name
                    description = item.paymentMethodDisplayInfo.description
                    url = item.paymentMethodDisplayInfo.url
                    enabled = item.paymentMethodDisplayInfo.enabled
                    payload = item
                }
            )
        }
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
    }

    fun setOnBankItemSelectedListener(listener : (EasyPaymentMethod3) -> Unit) {
        // The selected row's payload has to be a QBankItem whose own payload is an
        // EasyPaymentMethod3, as setDialogBankItem builds them. Any other type makes a cast throw.
        setOnItemSelectListener { selectedItem -> listener((selectedItem.payload as QBankItem).payload as EasyPaymentMethod3) }
    }
}
