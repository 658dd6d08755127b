/*
 * A banner view that inflates its layout into itself and attaches a click listener, built from
 * this view, to the register button. It also holds a settable action handler.
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.registercard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.PaycoActionHandler
import app.ui.PaycoMainPointCardRegisterBannerViewBinding
import app.ui.RegisterBannerClickListener

class PaycoMainPointCardRegisterBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = PaycoMainPointCardRegisterBannerViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Depends on binding being initialised first, because property initialisers and init
        // blocks run in declaration order; placing this above binding would fail.
        binding.registerButton.setOnClickListener(RegisterBannerClickListener(this))
    }

    /**
     * Set to null only after the init block has run, then holds whatever handler the host assigns.
     */
    var eventListener: PaycoActionHandler? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    companion object {
        const val emptyText = ""
    }
}
