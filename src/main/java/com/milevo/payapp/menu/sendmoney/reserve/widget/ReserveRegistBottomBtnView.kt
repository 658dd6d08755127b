/*
 * Builds a bottom bar that shows one of two buttons at a time, `button` or `actionButton`, with
 * separate click handlers for each. On creation `actionButton` is visible and labelled with the
 * next string, `button` is hidden, and both are disabled. showPrimaryButton and
 * showSecondaryButton swap which one is visible without touching the enabled state.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.milevo.payapp.R
import app.ui.ReserveRegistBottomBtnBinding

class ReserveRegistBottomBtnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val label = ""

    /**
     * Property initializers and init blocks run in declaration order, so this inflation must stay
     * above init. Inflating with attachToParent true makes the layout a child of this FrameLayout.
     */
    private val binding = ReserveRegistBottomBtnBinding.inflate(
        LayoutInflater.from(context), this, true);

    init {
        binding.button.visibility = View.GONE
        binding.button.isEnabled = false
        binding.actionButton.visibility = View.VISIBLE
        binding.actionButton.isEnabled = false
        binding.actionButton.setButtonLabel((context.getString(R.string.next)))
    }

    /**
     * Only `button` is changed here; `actionButton` keeps whatever enabled state it already has.
     */
    fun setButtonEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    fun setButtonClickListener(onClickFun: () -> Unit) {
        binding.actionButton.setButtonClickListener { onClickFun.invoke() }
    }

    fun setSecondaryButtonClickListener(onClickFun: () -> Unit) {
        // A View holds one click listener, so each call replaces the previous handler.
        binding.button.setOnClickListener { onClickFun() }
    }

    /**
     * Exactly one button stays visible after each call to either show method.
     */
    fun showSecondaryButton() {
        binding.button.visibility = View.VISIBLE
        binding.actionButton.visibility = View.GONE
    }

    fun showPrimaryButton() {
        binding.button.visibility = View.GONE
        binding.actionButton.visibility = View.VISIBLE
    }

    fun setButtonText(buttonLabel:String){
        binding.actionButton.setButtonLabel(buttonLabel)
    }
}
