/*
 * Inflates its layout into this FrameLayout as a child; the binding is held privately and not used
 * further in this class.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.InvoiceRegisteredPersonInfoBinding

class InvoiceRegisteredPersonInfoView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    private val binding = InvoiceRegisteredPersonInfoBinding.inflate(LayoutInflater.from(context), this, true)
}
