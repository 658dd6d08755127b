/*
 * A frame layout that inflates its own bound layout when constructed and shows a number given by
 * the caller in that layout's label; it also builds a caption string at creation.
 */
package com.milevo.payapp.menu.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.IdCardJuminNumberItemBinding
import app.ui.StringCipher
import app.ui.StringKey

class IdCardJuminNumberItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // Encoded text, decoded at construction with a runtime key
    val caption: String = run {
        val key = StringKey.value()
        // The decode key is the runtime key combined bitwise with fixed masks, then narrowed to a
        // Short.
        StringCipher.decode("", ((-30130).inv() and key or (key.inv() and 0x75b1.inv())).toShort())
    }

    /**
     * The layout is inflated and attached to this view during construction, so the label can be
     * used as soon as the view exists.
     */
    val binding: IdCardJuminNumberItemBinding =
        IdCardJuminNumberItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * The string is shown as given, with no formatting or checks.
     */
    fun setFirstJuminNumber(number: String) {
        binding.label.text = number
    }
}
