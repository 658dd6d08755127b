/*
 * Shows one search word as a removable chip. Tapping the main button passes the word's display
 * text to a caller-supplied callback. Tapping the second button passes this chip back, so the
 * caller can take it off the screen. The visible label is written when the view attaches to a
 * window.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.PaycoIntegratedSearchChipBinding
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord

class PaycoIntegratedSearchChip @JvmOverloads constructor(
    context: Context,
    var paycoCouponSearchWord: PaycoCouponSearchWord,
    val onClickSearchWord: (searchWord: String) -> Unit,
    val onClickRemoveSearchWord: (chip: PaycoIntegratedSearchChip) -> Unit,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    companion object {
        const val DEFAULT_TEXT = ""
    }

    /**
     * The layout is inflated with attachToParent set to true, so both buttons become children of
     * this LinearLayout.
     */
    private val binding =
        (PaycoIntegratedSearchChipBinding.inflate(LayoutInflater.from(context), this, true
        ))


    init {
        binding.button.setOnClickListener {
            onClickSearchWord.invoke(paycoCouponSearchWord.displaySearchWord)
        }
        binding.button2.setOnClickListener {
            onClickRemoveSearchWord.invoke(this)
        }
        // Accessibility text comes from mSearchWord, not displaySearchWord, and this class sets it
        // only here.
        contentDescription = paycoCouponSearchWord.mSearchWord
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The word is read at attach time, so a paycoCouponSearchWord reassigned before attaching
        // is the one shown.
        binding.button.setText(paycoCouponSearchWord.displaySearchWord)
    }

}
