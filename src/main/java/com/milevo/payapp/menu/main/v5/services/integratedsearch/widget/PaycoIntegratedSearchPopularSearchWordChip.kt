/*
 * Shows one popular keyword as a chip that accessibility services announce with the button role.
 * The chip is built from an assistant keyword and exposes that keyword's text and sequence number
 * through getters that read the current keyword. The content description and the accessibility
 * delegate are set at construction. The visible text is written each time the view attaches.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import app.ui.PaycoIntegratedSearchPopularSearchWordChipBinding
import app.ui.RoleButtonAccessibilityDelegate
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponAssistantKeyword

class PaycoIntegratedSearchPopularSearchWordChip @JvmOverloads constructor(
    context: Context,
    var assistantKeyword: PaycoCouponAssistantKeyword,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    companion object {
        const val DEFAULT_LABEL = ""
    }

    private val binding =
        (PaycoIntegratedSearchPopularSearchWordChipBinding.inflate(LayoutInflater.from(context), this, true
        ))

    /**
     * Registered with ViewCompat in init only, so assigning a new delegate to this var later does
     * not install it.
     */
    var buttonAccessibilityDelegate =
        (RoleButtonAccessibilityDelegate())

    /**
     * Both getters read assistantKeyword on every access, so they follow a reassigned keyword.
     */
    val keywordText: String
        get() = assistantKeyword.mText
    val keywordSeq: Int
        get() = assistantKeyword.mSeq

    init {
        contentDescription = assistantKeyword.mText
        ViewCompat.setAccessibilityDelegate(this, buttonAccessibilityDelegate)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The text comes from the current keyword on each attach, while contentDescription keeps
        // the mText it had in init.
        binding.textView2.text =
            (
                    assistantKeyword.mText
                    )
    }

}
