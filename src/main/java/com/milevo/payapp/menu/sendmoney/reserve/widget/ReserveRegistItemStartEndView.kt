/*
 * A FrameLayout item view that inflates ItemStartEndBinding into itself and exposes the binding so
 * callers can fill its children.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.ItemStartEndBinding

class ReserveRegistItemStartEndView: FrameLayout {

    val label = ""

    constructor(context: Context): this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int = 0): super(context, attrs, defStyleAttrs)

    /**
     * Because attachToParent is true, the inflated layout becomes this view's child while the
     * instance is built, whichever constructor is used.
     */
    val binding: ItemStartEndBinding = ItemStartEndBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
}
