/*
 * Builds a frame that inflates the tutorial item layout as its own child at construction and keeps
 * that binding private, with no other behavior.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget.tutorial

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.TutorialItemBinding

class InvoiceTutorialItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TutorialItemBinding =
        TutorialItemBinding.inflate(LayoutInflater.from(context), this, true)
}
