/*
 * Builds `Intent`s that start `PridabexPuidCheckActivity` with `FLAG_ACTIVITY_SINGLE_TOP`. The
 * flagged variant also puts a boolean extra set to true, under a key that is decoded at runtime.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.ixdatro.sdk.pridabex.PridabexPuidCheckActivity

object PuidCheckIntents {
    @JvmStatic
    fun buildPuidCheckIntent(context: Context): Intent {
        return Intent(context, PridabexPuidCheckActivity::class.java).apply {
            // With `SINGLE_TOP`, an instance already at the top of the task receives the `Intent`
            // instead of a new one being created.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    @JvmStatic
    fun buildPuidCheckIntentFlagged(context: Context): Intent {
        return Intent(context, PridabexPuidCheckActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The extra key is kept encoded and decoded code point by code point
            val keyAddend = (OffsetSource.value() xor 0x79f1).toShort()
            val keyFactor = (OffsetSource.value() xor 24358).toShort()
            val keyCodes = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyLength = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                val codec = CharCodec.forChar(codePoint)
                val tableKey = KeyTable.values[keyLength % KeyTable.values.size]
                // The shift is the table entry xor (twice the addend plus index × factor), and it
                // is added to the stored code.
                keyCodes[keyLength] = codec.fromCode((tableKey.toInt() xor (keyAddend + keyAddend + keyLength * keyFactor)) + codec.toCode(codePoint))
                keyLength++
            }
            putExtra(String(keyCodes, 0, keyLength), true)
        }
    }
}
