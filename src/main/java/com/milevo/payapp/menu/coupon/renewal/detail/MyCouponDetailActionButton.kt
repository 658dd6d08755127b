/*
 * Shows one of two buttons for a coupon's use action, picked by the action type in a UseBtnInfo.
 * ORDER_DETAIL shows orderDetailButton and hides mainButton, and every other type does the
 * reverse. The visible button takes btnName as its text. setOnClickButton gives both buttons the
 * same callback, so it works whether it is called before or after setButtonLayout.
 */
package com.milevo.payapp.menu.coupon.renewal.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.DetailActionButtonBinding
import com.milevo.payapp.menu.coupon.renewal.model.UseBtnInfo
import com.milevo.payapp.menu.coupon.renewal.types.CouponBtnActionType

class MyCouponDetailActionButton(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: DetailActionButtonBinding =
        DetailActionButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Sets the visibility of both buttons on every call, so calling it again with another type
     * never leaves both buttons visible.
     */
    fun setButtonLayout(useBtnInfo: UseBtnInfo) {
        when (useBtnInfo.actionType) {
            CouponBtnActionType.ORDER_DETAIL -> {
                with(binding.mainButton) {
                    visibility = GONE

                }
                with(binding.orderDetailButton) {
                    visibility = VISIBLE
                    text = useBtnInfo.btnName
                }
            }
            else -> {
                with(binding.mainButton) {
                    visibility = VISIBLE
                    text = useBtnInfo.btnName
                }
                with(binding.orderDetailButton) {
                    visibility = GONE
                }
            }
        }
    }

    fun setOnClickButton(onClick: () -> Unit) {
        // Each call replaces the listeners set by earlier calls on both buttons.
        binding.mainButton.setOnClickListener { onClick() }
        binding.orderDetailButton.setOnClickListener { onClick() }
    }

    companion object {
        const val TAG = ""
    }
}
