/*
 * On click, opens the point history, then builds a message string and passes it to
 * GaTracker.trackEvent along with an action and a label. Each code point from the cursor is
 * measured by its ShiftStrategy, added to a value mixed from the seed, the index and a table
 * entry, and then transformed into the buffer.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingMainClickListener7(private val activity: SettingMainActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        ActivityLauncher7.openPointHistory(activity)
        val action = Sha256Util.decodeString(
            "",
            (KeyTable.intValue xor 0x1548).toShort(),
            (KeyTable.intValue xor 0xd6).toShort()
        )
        val label = ByteUtils4.decodeTextAlt("", (KeyTable.intValue xor 0x1707).toShort())
        // Truncates to 16 bits, then sign-extends back to Int.
        val seed = (MersenneRandom.nextInt() xor 0xffffe9a9.toInt()).toShort().toInt()
        val buffer = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        // Decodes an obfuscated string one code point at a time
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            var measured = strategy.measure(code)
            // The index wraps modulo the table size, so the table repeats for input longer than
            // the table.
            val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
            var acc = ((seed + seed) and index) + (seed + seed or index) xor tableValue
            // Adds the measured value through carry propagation
            while (measured != 0) {
                // Example: acc 5 and measured 3 give 6 with carry 2, then 4 with carry 4, then 0
                // with carry 8, then 8, which is 5 plus 3.
                val partial = acc xor measured
                measured = (acc and measured) shl 1
                acc = partial
            }
            buffer[index] = strategy.transform(acc)
            index++
        }
        // Only the first index slots of the buffer form the message.
        val message = String(buffer, 0, index)
        GaTracker.trackEvent(message, action, label)
    }
}
