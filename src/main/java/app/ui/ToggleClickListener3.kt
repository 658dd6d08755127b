/*
 * Click handler for the toggle test screen. It flips the toggle image and picks a checked or
 * unchecked text decoded at runtime. It announces a decoded prefix plus that text for
 * accessibility, then writes the same state into the view's accessibility label after the label's
 * own text.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.test.toggle.ToggleButtonTestActivity

class ToggleClickListener3(val activity: ToggleButtonTestActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        dispatch(1038922, v)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor KeyProvider2.value())) {
            7872 -> { val view = args[0] as View
                val binding = activity.binding
                // The state is flipped first and then read back, so both the announcement and the
                // label describe the new state.
                binding.toggleImage.checked = !binding.toggleImage.checked
                val isChecked = binding.toggleImage.checked
                // decodes the text for the checked state code point by code point
                val checkedKey = (SeedProvider4.value() xor 0xffffb1d8.toInt()).toShort()
                val checkedSeed = SeedProvider4.value()
                val checkedOffset = ((checkedSeed or 0xffff99d4.toInt()) and (checkedSeed.inv() or (-26156).inv())).toShort()
                val checkedSource = ""
                // The array is sized by char count, which bounds the number of code points, so
                // checkedLength stays in range.
                val checkedCodes = IntArray(checkedSource.length)
                val checkedIterator = CodePointIterator(checkedSource)
                var checkedLength = 0
                while (checkedIterator.hasNext()) {
                    val codePoint = checkedIterator.next()
                    val codec = CharCodec.of(codePoint)
                    val code = codec.toCode(codePoint)
                    // Unlike the log-tag loop in LogAndCloseAction, codes are shifted up: position
                    // 0 adds checkedKey + checkedOffset, and position 1 adds one more.
                    checkedCodes[checkedLength] = codec.fromCode(checkedKey + checkedLength + code + checkedOffset)
                    checkedLength++
                }
                val checkedText = String(checkedCodes, 0, checkedLength)
                val uncheckedText = StringDecoderU.decodeString("", (SeedProvider5.value() xor 0x22c5).toShort())
                val stateText = if (isChecked) checkedText else uncheckedText
                // Two separate next() calls supply the two keys for the prefix decode, in this
                // order.
                val prefixSeed = SeedProvider3.next()
                val prefixSeed2 = SeedProvider3.next()
                val statePrefix = StringDecoderJ.decodeWithKeys("",
                    ((prefixSeed or 0xffffcd92.toInt()) and (prefixSeed.inv() or (-12910).inv())).toShort(),
                    (((-27184).inv() and prefixSeed2) or (prefixSeed2.inv() and 0x6a2f.inv())).toShort())
                AccessibilityHelper4.announceText(
                    activity as Context,
                    statePrefix + stateText
                )
                // The label reads as the label's text, then the prefix, then the state text. It
                // re-checks the toggle, which still matches isChecked.
                AccessibilityHelper4.setAccessibilityLabel(
                    binding.view,
                    binding.label.text.toString() + statePrefix +
                        if (!binding.toggleImage.checked) uncheckedText
                        else checkedText
                ); null }
            else -> null
        }
    }
}
