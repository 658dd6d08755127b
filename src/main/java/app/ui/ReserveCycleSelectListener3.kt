/*
 * Handles a cycle code picked in the reserve registration dialog by logging it with a format
 * string built in the loop and then storing it as the view's cycle index.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistCycleSelectDialogView

class ReserveCycleSelectListener3(val view: ReserveRegistCycleSelectDialogView) :
    Dispatcher2 {
    override fun handleCode(receivedCode: Int) {
        val tag = view.TAG

        // log format is decoded at runtime
        val formatKey = (FormatKey.value() xor -3228).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        // Each code point is lowered by formatKey plus its index before it is mapped back.
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = GlyphMapper.forChar(c)
            codes[count] = mapper.fromCode(mapper.toCode(c) - (formatKey + count))
            count++
        }
        ErrorLogger.warnf(tag, String(codes, 0, count), receivedCode)
        view.cycleIndex = receivedCode
    }
}
