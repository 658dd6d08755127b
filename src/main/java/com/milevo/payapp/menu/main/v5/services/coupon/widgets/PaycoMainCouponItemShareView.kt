/*
 * Shows a share value in a text view and hides the whole view when the value is empty. Setting
 * shareValue and attaching to a window both run updateView, which sets visibility and the text. In
 * the layout editor the view always ends up hidden.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.PaycoMainCouponItemShareBinding

class PaycoMainCouponItemShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    companion object Refresher {
        const val TAG: String = ""
    }

    val binding: PaycoMainCouponItemShareBinding = PaycoMainCouponItemShareBinding.inflate(LayoutInflater.from(context), this, true)

    // The first value is used in the layout editor
    var shareValue: String = (if (isInEditMode) {
        ""
    } else {
        ""
    })
        set(value) {
            field = value
            updateView()
        }

    private fun updateView() {
        // An empty value hides the view and leaves the old text in place.
        if (shareValue.length == 0) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            val shareValueText: TextView = binding.shareValueText
            shareValueText.setText(shareValue)
        }
        // Checked last, so edit mode overrides the visibility chosen above.
        if (isInEditMode) {
            visibility = View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateView()
    }
}
