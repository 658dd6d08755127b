/*
 * On each focus change, this logs the new focus state under the view's log tag and shows it on the
 * view's focus indicator. It then reports the focus flag and the input field's current text to the
 * listener.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemOptionalInfoView

class FocusChangeListener(
    val optionalInfoView: ReserveRegistItemOptionalInfoView,
    val listener: ResultCallback8,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        var logTag = optionalInfoView.logTag

        // The log format is stored encoded and decoded at runtime
        val base = (ShiftKey.value() xor -2305).toShort()
        val step = (ShiftKey.value() xor 0xffffaa0f.toInt()).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CodePointMapper.of(codePoint)
            // Each output code point is the mapper value minus base, minus its position, minus
            // step, converted back through the same mapper. length serves as both the write index
            // and the final count.
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (base + length) - step)
            length++
        }
        var format = String(codePoints, 0, length)

        ErrorLogger.warnf(logTag, format, hasFocus)

        optionalInfoView.binding.focusIndicator.setFocused(hasFocus)

        var callback = listener
        var text = optionalInfoView.binding.inputField.text.toString()
        // The text is read at the moment of the focus change, so the listener gets the field's
        // content as it stood then.
        callback.onResult(hasFocus, text)
    }
}
