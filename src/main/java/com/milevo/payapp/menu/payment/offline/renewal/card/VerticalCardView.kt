package com.milevo.payapp.menu.payment.offline.renewal.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ui.PaymentMethod

/**
 * Base of the tall payment-method cards of the offline payment screen: keeps the payment method the card shows
 * and lets the card take part in accessibility focus or not. Subclasses inflate their own layout.
 */
abstract class VerticalCardView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var paymentMethod: PaymentMethod? = null

    open fun initViews() {
    }

    open fun initEvents() {
    }

    open fun setAccessibilityFocusEnabled(isEnabled: Boolean) {
        importantForAccessibility = if (isEnabled) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    open fun setPaymentInfo(pmm: PaymentMethod) {
        paymentMethod = pmm
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return null
    }
}
