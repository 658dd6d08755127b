/*
 * Shows a row of hot-keyword chips in the inflated container, one chip for each entry in keywords.
 * Assigning keywords rebuilds the chips at once, and attaching to a window rebuilds them again.
 * Each chip gets a click listener built from the chip and this view.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.hotkeword

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.BannerListener4
import app.ui.HotKeywordClickListener
import app.ui.HotKeywordViewBinding
import com.milevo.payapp.model.home.financev2.products.hotkeyword.Keyword

class FinanceHomeHotKeywordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = ""
    }

    /**
     * Declared before the init block, so it already exists when the edit-mode sample list triggers
     * a refresh.
     */
    private val binding: HotKeywordViewBinding =
        HotKeywordViewBinding.inflate(LayoutInflater.from(context), this, true)

    var eventListener: BannerListener4? = null

    var keywords: List<Keyword> = ArrayList()
        set(value) {
            field = value
            refreshKeywords()
        }

    init {
        // Sample keywords for the layout editor preview
        if (isInEditMode) {
            keywords = listOf(
                Keyword("", "", ""),
                Keyword("", "", ""),
                Keyword("", "", ""),
                Keyword("", "", ""),
                Keyword("", "", ""),
                Keyword("", "", "")
            )
        }
    }

    /**
     * Clears the container before adding, so repeated calls, such as a set followed by attach, do
     * not duplicate chips. An empty list returns before anything is removed.
     */
    private fun refreshKeywords() {
        if (keywords.isEmpty()) return
        if (binding.container.childCount > 0) {
            binding.container.removeAllViews()
        }

        for (i in keywords.indices) {
            val keyword = keywords[i]
            val chip = FinanceHomeHotKeywordChip(context).apply {
                this.keyword = keyword
                FinanceHomeHotKeywordChip.bindKeyword(this)
                setOnClickListener(HotKeywordClickListener(this, this@FinanceHomeHotKeywordView))
            }
            binding.container.addView(chip)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshKeywords()
    }
}
