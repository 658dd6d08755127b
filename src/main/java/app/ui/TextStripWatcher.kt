package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.widget.BackPressedEditText

/**
 * TextWatcher that, once the text contains a given marker, strips a substring
 * from the text and moves the cursor to the end.
 */
class TextStripWatcher(
    private val editText: BackPressedEditText
) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        if (editText.editableText.contains(decodeStrA())) {
            val text = editText.editableText.toString()
            editText.setText(text.replace(decodeStrB(), ""))
            editText.setSelection(editText.length())
        }
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
    }
}

// Builds the marker string at runtime from its encoded form.
private fun decodeStrA(): String {
    val offset = (StringKey.current() xor 0x1b5a).toShort()
    val shift = (StringKey.current() xor 0x61fe).toShort()
    val source = ""
    val codePoints = IntArray(source.length)
    val iterator = CodePointIterator(source)
    var count = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val shifter = CharShifter.forCodePoint(codePoint)
        codePoints[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (offset + count) - shift)
        count++
    }
    return String(codePoints, 0, count)
}

// Builds the substring to strip at runtime from its encoded form.
private fun decodeStrB(): String {
    val mask = (StringMask.current() xor -19303).toShort()
    val source = ""
    val codePoints = IntArray(source.length)
    val iterator = CodePointIterator(source)
    var count = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val shifter = CharShifter.forCodePoint(codePoint)
        val key = mask.toInt() xor count
        codePoints[count] = shifter.fromOffset(key + shifter.toOffset(codePoint))
        count++
    }
    return String(codePoints, 0, count)
}
