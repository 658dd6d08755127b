/*
 * Custom view that inflates its binding into itself, shows a title and body, and builds the root's
 * content description from title, subtitle and body.
 */
package com.milevo.payapp.menu.tutorial.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.KeyTable
import app.ui.ProminentDisclosureBinding
import app.ui.StringDecoderR

class ProminentDisclosureItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        const val LINE_LIMIT = 8
    }

    @JvmField
    val binding = ProminentDisclosureBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitleAndBody(title: String, body: String) {
        binding.titleView.text = title
        binding.bodyView.text = body

        // Accessibility text joins title, subtitle and body with a decoded separator
        val separator = StringDecoderR.decodeText("", (KeyTable.seed() xor 0x21fa).toShort())
        // The subtitle is read here, not set, so whatever text it holds at call time goes into the
        // description.
        binding.rootLayout.contentDescription =
            binding.titleView.text.toString() + separator + binding.subtitleView.text + separator + binding.bodyView.text
    }
}
