/*
 * Shows one receipt reward row: a point icon, a label and an amount. The init block inflates the
 * layout into this view, so the lazily looked-up children exist before either setter reads them.
 * setViewWithData styles the row muted or red depending on cancellation and hides the tooltip.
 * setViewWithDataTooltip always uses red and shows a tooltip icon whose click goes to the given
 * handler and url.
 */
package com.milevo.payapp.menu.payment.detail.v2

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.AppResources
import app.ui.PdsResources
import app.ui.PointSwapHandler
import app.ui.StringUtils2
import app.ui.VisibleRectClickListener

class PaymentReceiptRewardKeyValueView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Lazy lookups resolve on first access, which happens after init has inflated the layout, so
     * the ids can be found.
     */
    private val icon by lazy { findViewById<ImageView>(AppResources.id.iv_reward_icon) }

    private val keyView by lazy { findViewById<TextView>(AppResources.id.tv_reward_key) }

    private val valueView by lazy { findViewById<TextView>(AppResources.id.tv_reward_value) }

    private val tooltipIcon by lazy { findViewById<ImageView>(AppResources.id.iv_reward_tooltip) }

    init {
        inflate(context, AppResources.layout.payment_receipt_reward_key_value_view, this)
    }

    fun setViewWithData(keyStr: String, valueStr: String, isCanceled: Boolean) {
        // This resets visibility so that a row previously filled by setViewWithDataTooltip does
        // not keep showing its tooltip icon.
        tooltipIcon.isVisible = false
        keyView.text = StringUtils2.normalize(keyStr)
        valueView.text = StringUtils2.normalize(valueStr)
        // Canceled rewards are shown in a muted color instead of red
        if (isCanceled) {
            icon.setImageResource(PdsResources.drawable.pds_ic_payco_point_oval_black_medium)
            keyView.setTextColor(resources.getColor(AppResources.color.payco_black_medium))
            valueView.setTextColor(resources.getColor(AppResources.color.payco_black_medium))
        }
        else {
            icon.setImageResource(PdsResources.drawable.pds_ic_payco_point_oval_red)
            keyView.setTextColor(resources.getColor(AppResources.color.payco_red))
            valueView.setTextColor(resources.getColor(AppResources.color.payco_red))
        }
    }

    /**
     * This has no canceled branch: the icon and both texts are always red here.
     */
    fun setViewWithDataTooltip(key: String, value: String, url: String, handler: PointSwapHandler) {
        tooltipIcon.isVisible = true
        keyView.text = StringUtils2.normalize(key)
        valueView.text = StringUtils2.normalize(value)
        icon.setImageResource(PdsResources.drawable.pds_ic_payco_point_oval_red)
        keyView.setTextColor(resources.getColor(AppResources.color.payco_red))
        valueView.setTextColor(resources.getColor(AppResources.color.payco_red))
        // Each call replaces the click listener, so only the latest handler and url take effect.
        tooltipIcon.setOnClickListener(VisibleRectClickListener(handler, url))
    }

}
