/*
 * Shows a credit-point card that either displays a formatted credit point amount or an empty-state
 * text, depending on the credit info the caller passes to setCreditInfo. Taps on the amount area
 * and on the empty text are forwarded to an optional listener, which is read at tap time, so it
 * may be set before or after the credit info.
 */
package com.milevo.payapp.menu.main.finance.collection.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.milevo.payapp.model.home.finance.PaycoMainFinanceCreditInfo

import app.ui.AmountFormatter
import app.ui.AnimationUtil
import app.ui.AppFinanceInquiryCreditPointBinding
import app.ui.AppFinanceInquiryListener
import app.ui.IntMath
import app.ui.SeedProvider
import app.ui.StringDecoder

class AppFinanceInquiryCreditPointView : FrameLayout {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", IntMath.combine(SeedProvider.value(), 2385).toShort())
    }

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    /**
     * Property initializers run after the super call and before this body, so binding is already
     * inflated when the click handlers are attached.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding.creditPointContainer.setOnClickListener { appFinanceInquiryListener?.onCreditPointClick() }
        emptyView.setOnClickListener { appFinanceInquiryListener?.onCreditInquiryClick() }
    }

    private val binding: AppFinanceInquiryCreditPointBinding =
            AppFinanceInquiryCreditPointBinding.inflate(LayoutInflater.from(context), this, true)
    private var appFinanceInquiryListener: AppFinanceInquiryListener? = null
    private var creditInfo: PaycoMainFinanceCreditInfo? = null
    /**
     * Reads through binding on each access rather than storing its own reference.
     */
    private val contentLayout: LinearLayout

    private get() {
        return binding.creditContentLayout
    }

    private val emptyView: TextView

    private get() {
        return binding.creditEmptyText
    }

    fun setAppFinanceInquiryListener(listener: AppFinanceInquiryListener?) {
        this.appFinanceInquiryListener = listener
    }

    fun setCreditInfo(creditInfo: PaycoMainFinanceCreditInfo?) {
        this.creditInfo = creditInfo
        // Null info and info without a credit point both fall into the empty state: the empty text
        // is shown and the content layout is hidden.
        if (this.creditInfo == null || !creditInfo!!.hasCreditPoint()) {

            AnimationUtil.setVisible(emptyView, true)
            AnimationUtil.setVisible(contentLayout, false)

        } else {
            AnimationUtil.setVisible(emptyView, false)
            AnimationUtil.setVisible(contentLayout, true)
            // Only reached with non-null info, so the let always formats mCreditPoint.
            binding.creditPointText.text = this.creditInfo?.let { AmountFormatter.formatObject(it.mCreditPoint) }
        }
    }

}
