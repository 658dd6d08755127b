/*
 * Shows a store name and an amount, plus depth and visa images whose visibility callers set,
 * inside a LinearLayout that inflates its own layout when constructed. Styling and data are set by
 * separate calls that can come in any order. A click listener is attached to the amount only when
 * it holds text.
 */
package com.milevo.payapp.menu.payment.detail.v2

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.ui.AmountTextViewProvider
import app.ui.DepthImageLookup
import app.ui.NameTextViewProvider
import app.ui.ReceiptCopyListener
import app.ui.ResourceIds6
import app.ui.StringUtils2
import app.ui.VisaImageViewFinder

class PaymentReceiptNameAmountView
@JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {

    // Each child view is looked up on first access, which comes after the init block has inflated
    // the layout.
    private val depthImage: ImageView by lazy(DepthImageLookup(this))
    private val nameView: TextView by lazy(NameTextViewProvider(this))
    private val amountView: TextView by lazy(AmountTextViewProvider(this))
    val visaImage: ImageView by lazy(VisaImageViewFinder(this))

    init {
        inflate(context, ResourceIds6.layout.payment_receipt_name_amount_view, this)
    }

    fun setTextStyles(
        storeNameStyle: Int?,
        storeNameColor: Int?,
        amountStyle: Int?,
        amountColor: Int?
    ) {
        // Appearance is applied before color so that an explicit color overrides any color the
        // appearance sets. A null argument leaves that attribute unchanged.
        storeNameStyle?.let { TextViewCompat.setTextAppearance(nameView, it) }
        storeNameColor?.let { nameView.setTextColor(resources.getColor(it)) }

        amountStyle?.let { TextViewCompat.setTextAppearance(amountView, it) }
        amountColor?.let { amountView.setTextColor(resources.getColor(it)) }
    }

    fun setViewWithData(storeName: String, amountText: String?) {
        nameView.text = StringUtils2.toDisplayText(storeName)
        // When the amount is empty, the amount view keeps its earlier text and click listener.
        if (!StringUtils2.isEmpty(amountText)){
            amountView.text = StringUtils2.toDisplayText(amountText)
            amountView.setOnClickListener(ReceiptCopyListener(amountText, this))
        }
    }

    fun setVisibilityVisa(visibility: Int) {
        visaImage.visibility = visibility
    }

    fun setVisibilityDepth(visibility: Int) {
        depthImage.visibility = visibility
    }
}
