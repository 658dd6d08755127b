/*
 * Builds a framed view whose layout comes from CycleViewBinding and exposes a read-only title. The
 * title is derived once in init, before the layout is inflated. It shifts each code point of a
 * stored string down by a key plus that code point's position.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.BaseSeed
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.CycleViewBinding

class ReserveRegistItemCycleView : FrameLayout {

    private val binding: CycleViewBinding
    val title: String

    constructor(context: Context) : this(context, null, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
    }

    init {
        // the title is stored encoded and decoded at runtime
        val key = (BaseSeed.value() xor -32710).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val chars = CodePointIterator(encoded)
        var index = 0
        while (chars.hasMore()) {
            val codePoint = chars.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // The shift grows by one per position. For example, the code point at index 2 is
            // reduced by key + 2.
            decoded[index] = codec.fromCode(codec.toCode(codePoint) - (key + index))
            index++
        }
        // The array is sized by UTF-16 length, which can exceed the code point count, so only the
        // first index slots are used.
        title = String(decoded, 0, index)
        binding = CycleViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

}
