/*
 * Inflates a horizontal text-link layout into itself and exposes only a toggle for its dot
 * indicator. The binding is created when the view is constructed, so setDotVisibility can be
 * called at any time after that.
 */
package com.milevo.payapp.widget.common.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.HorizontalTextLinkBinding

/**
 * 가로형 텍스트 링크 뷰.
 */
class HorizontalTextLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: HorizontalTextLinkBinding =
        HorizontalTextLinkBinding.inflate(LayoutInflater.from(context), this, true)

    /** 점(dot) 표시 여부 */
    fun setDotVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.dot.visibility = View.VISIBLE
        } else {
            // Hiding uses GONE, so the dot takes up no layout space.
            binding.dot.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_LINES = 8
    }
}
