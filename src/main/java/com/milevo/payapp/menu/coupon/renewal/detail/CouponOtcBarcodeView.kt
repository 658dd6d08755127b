/*
 * Shows a coupon barcode in an active or expired look, with a countdown label and a refresh
 * button. setState switches the look and setRemainTime fills the countdown. Clicks on the refresh
 * button go to a CouponBarcodeClickListener built with this view.
 */
package com.milevo.payapp.menu.coupon.renewal.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.BarcodeItemBinding
import app.ui.BarcodeOption
import app.ui.CouponBarcodeClickListener
import app.ui.DefaultHolder7
import app.ui.EmptyState3

class CouponOtcBarcodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    val onClickRefresh: (() -> Unit)? = null,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout as soon as it is built.
     */
    private val binding: BarcodeItemBinding = BarcodeItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.refreshButton.setOnClickListener(CouponBarcodeClickListener(this))
    }

    fun setState(state: BarcodeOption) {
        when (state) {
            DefaultHolder7 -> {
                binding.barcodeImage.alpha = 1f
                binding.barcodeLabel.alpha = 1f

                binding.refreshButton.visibility = View.GONE
            }
            is EmptyState3 -> {
                // The expired look fades the barcode much more than its label (10% against 30%
                // opacity) and clears the countdown text.
                binding.barcodeImage.alpha = 0.10f
                binding.barcodeLabel.alpha = 0.30f
                binding.timeText.text = ""

                binding.refreshButton.visibility = View.VISIBLE
            }
        }
    }

    fun setRemainTime(remainTime: Int) {
        // remainTime is in seconds, so 125 gives min 2 and sec 5.
        val min = remainTime / 60
        val sec = remainTime % 60

        binding.timeText.text = String.format("", min, sec)
    }

}
