/*
 * Shows a receipt's store name and date. The layout is inflated in init, and setViewWithData
 * copies a NamedDateItem's name and date into the two text views.
 */
package com.milevo.payapp.menu.payment.detail.v2

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.AppResources
import app.ui.NamedDateItem

class PaymentReceiptStoreView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The !! throws NullPointerException on first access if the inflated layout lacks this id.
     */
    private val nameView by lazy { findViewById<TextView>(AppResources.id.tv_receipt_store_name)!! }

    private val valueView by lazy { findViewById<TextView>(AppResources.id.tv_receipt_store_created)!! }

    init {
        inflate(context, AppResources.layout.payment_receipt_store_view, this)
    }

    /**
     * The strings are set as given, without normalization.
     */
    fun setViewWithData(data: NamedDateItem) {
        nameView.text = data.name
        valueView.text = data.date
    }

}
