/*
 * Shows one link button with a light gray tinted background and holds the manage-asset link and
 * listener its click handling uses. Both setters only store their value and redraw nothing. The
 * click listener created in init receives this view itself, not copies of the fields.
 */
package com.milevo.payapp.menu.main.v5.services.financemydata.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.milevo.payapp.R
import com.milevo.payapp.model.home.financemydata.PaycoMainFinanceMyDataManageAssetLink

import app.ui.DrawableTinter
import app.ui.ManageAssetLinkClickListener
import app.ui.PaycoMainFinanceMyDataListener
import app.ui.PaycoMainFinanceMyDataManageAssetLinkButtonViewBinding
import app.ui.SecondarySeed
import app.ui.StringDecoder

class PaycoMainFinanceMyDataManageAssetLinkButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: PaycoMainFinanceMyDataManageAssetLinkButtonViewBinding =
        PaycoMainFinanceMyDataManageAssetLinkButtonViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Unlike listener, this is internal, so only code in the same module can see it.
     */
    internal var manageAssetLink: PaycoMainFinanceMyDataManageAssetLink? = null
    var listener: PaycoMainFinanceMyDataListener? = null

    init {
        // The background is built once here, straight from resource ids rather than from the
        // companion constants.
        ViewCompat.setBackground(
            binding.linkButton, DrawableTinter.getTintedDrawable(
                context, R.drawable.paycom_main_finance_my_data_button_bg,
                R.color.payco_main_light_gray
            )
        )

        binding.linkButton.setOnClickListener(ManageAssetLinkClickListener(this))
    }

    fun setManageAssetLink(manageAssetLink: PaycoMainFinanceMyDataManageAssetLink?) {
        this.manageAssetLink = manageAssetLink
    }

    fun setPaycoMainFinanceMyDataListener(listener: PaycoMainFinanceMyDataListener?) {
        this.listener = listener
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString("", (SecondarySeed.value() xor 0xffffa76a.toInt()).toShort())
        /**
         * These repeat the resources used in init. Changing them does not change the background
         * that is drawn.
         */
        const val BACKGROUND_DRAWABLE = R.drawable.paycom_main_finance_my_data_button_bg
        const val BACKGROUND_COLOR = R.color.payco_main_light_gray
    }
}
