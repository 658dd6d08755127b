/*
 * Reacts to a number picker change by decoding a tag and a message, logging a warning with the new
 * value, and then refreshing the week view. Each string is rebuilt character by character. A
 * per-character strategy measures the code, a seed-derived key and the character's position are
 * added, and the strategy transforms the sum back. Both decodes finish before warnf is called.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistCycleDateWeekView
import com.milevo.payapp.widget.picker.numberpicker.NPNumberPicker

internal class ReserveCycleDayChangeListener(private val cycleDateWeekView: ReserveRegistCycleDateWeekView) : NumberPickerListener {
    override fun onValueChanged(picker: NPNumberPicker, oldValue: Int, newValue: Int) {
        // Decode the log tag
        val tagSeed = SeedGenerator.getCachedInt()
        // (seed OR mask) AND (NOT seed OR NOT mask) equals seed XOR mask, which is then truncated
        // to Short.
        val tagKey = ((tagSeed or 0x59dc) and (tagSeed.inv() or 23004.inv())).toShort()
        val encodedTag = ""
        // The buffer holds one code per input character, and tagLength counts the filled slots and
        // supplies each character's position.
        val tagCodes = IntArray(encodedTag.length)
        val tagCursor = StringCursor(encodedTag)
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val code = tagCursor.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            var shifted = strategy.measure(code)
            var offset = tagKey + tagLength
            // Since (a AND b) + (a OR b) equals a + b, these steps add the key plus the position
            // to the measured code.
            var carry = offset and shifted
            offset = offset or shifted
            shifted = offset + carry
            tagCodes[tagLength] = strategy.transform(shifted)
            ++tagLength
        }
        val tag = String(tagCodes, 0, tagLength)
        // Decode the log message
        val messageSeed = RandomGenerator.getSeedInt()
        // Uses the same XOR form as the tag key, this time against a negative mask.
        val messageKey = ((messageSeed or (-17567)) and (messageSeed.inv() or (-17567).inv())).toShort()
        val encodedMessage = ""
        val messageCodes = IntArray(encodedMessage.length)
        val messageCursor = StringCursor(encodedMessage)
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val code = messageCursor.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            val measured = strategy.measure(code)
            // The loop adds messageLength to three times the key, using XOR for the sum and a
            // shifted AND for the carry until no carry is left. For example, 5 + 3 goes through
            // 6/2, then 4/4, then 0/8, and ends at 8.
            var sum = messageKey + messageKey + messageKey
            var carry = messageLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            messageCodes[messageLength] = strategy.transform(sum + measured)
            ++messageLength
        }
        // warnf receives newValue as the argument for the decoded message.
        ErrorLogger.warnf(tag, String(messageCodes, 0, messageLength), newValue)
        // The week view is refreshed after logging, on every value change.
        ReserveRegistCycleDateWeekView.refreshWeek(this.cycleDateWeekView)
    }
}
