/*
 * Shows a single document name inside a frame layout. The name comes from the docName argument,
 * which defaults to empty when the view is built through the shorter JvmOverloads constructors.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.DocViewBinding

class InvoiceGov24PackageDocView @JvmOverloads constructor(
    context: Context,
    docName: String = "",
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
) {
    /**
     * Passing true attaches the inflated layout as a child of this frame.
     */
    private val binding: DocViewBinding = DocViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        binding.docName.text = docName
    }
}
