/*
 * Hosts the guide info layout, which is inflated and attached once at construction, and adds no
 * behavior, so callers reach its child views through the public binding field.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.GuideInfoBinding

class InvoiceGuideInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    @JvmField
    val binding: GuideInfoBinding = GuideInfoBinding.inflate(LayoutInflater.from(context), this, true)
}
