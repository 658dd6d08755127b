/*
 * A FrameLayout row for search results that inflates ItemSearchBinding into itself. Callers can
 * set its two texts and hide either of two child views with GONE, so the hidden view takes no
 * space. A highlight flag picks the second text's color.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.ItemSearchBinding

class ReserveSearchListItemView: FrameLayout {

    val label = ""

    constructor(context: Context): this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int = 0): super(context, attrs, defStyleAttrs)

    val binding: ItemSearchBinding = ItemSearchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The title goes to the first text and the description to the second, and each call replaces
     * both.
     */
    fun bindTexts(title: String, description: String) {
        binding.firstText.text = title
        binding.secondText.text = description
    }

    fun hideFirstView() {
        binding.firstView.visibility = View.GONE
    }

    fun hideSecondView() {
        binding.secondView.visibility = View.GONE
    }

    fun setHighlighted(highlighted: Boolean) {
        if (highlighted) {
            binding.secondText.setTextColor(Color.parseColor(""))
        } else {
            binding.secondText.setTextColor(Color.parseColor(""))
        }
    }
}
