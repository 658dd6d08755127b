/*
 * Shows a personal-information notice that hides itself while its text is empty. Setting notice
 * redraws at once, and the view redraws again on attach. The text is passed through
 * StringUtils2.toDisplayString before display. A private tag is rebuilt from encoded text when the
 * class loads.
 */
package com.milevo.payapp.menu.support.inquiry.write.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.InquiryPersonalInfoNoticeItemBinding
import app.ui.ShiftKeys
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringUtils2

class InquiryPersonalInfoNoticeItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = InquiryPersonalInfoNoticeItemBinding.inflate(LayoutInflater.from(context), this, true)
    var notice: String = ""
        set(value) {
            field = value
            refresh()
        }

    private fun refresh() {
        // GONE, unlike INVISIBLE, lets an empty notice take no layout space.
        visibility = if (notice.isEmpty()) GONE else VISIBLE
        binding.noticeTextView.text = StringUtils2.toDisplayString(notice)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh()
    }

    companion object {
        private val TAG: String

        init {
            val base = (ShiftKeys.key() xor 0x6001).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val strategy = ShiftStrategy.forCode(code)
                // Mask entries repeat by index modulo the table size: with a 4-entry table, index
                // 5 uses entry 1.
                val mask = ShortTable.values[length % ShortTable.values.size]
                val shifted = base + length
                // The code value is reduced by (base plus index) xor the mask before the strategy
                // maps it back to a character.
                codes[length] = strategy.fromValue(strategy.toValue(code) - (shifted xor mask.toInt()))
                length++
            }
            TAG = String(codes, 0, length)
        }
    }
}
