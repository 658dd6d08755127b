/*
 * Builds the explicit intent that opens the charge completion screen. The intent carries the order
 * sequence and the content key as extras, and both extra names are decoded each time the intent is
 * built.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.point.charge.paypal.complete.PointChargePaypalCompleteActivity

class PaypalChargeIntents {
    companion object {
        @JvmStatic
        fun createCompleteIntent(context: Context, orderSeq: Long, contentKey: String): Intent {
            // The two keys come from separate LocalSeed reads. Each code point is shifted up by
            // the table entry XOR (twice baseKey plus index times stepKey). For example, index 1
            // uses keys[1] and adds stepKey.
            val baseKey = (LocalSeed.value() xor 0x146).toShort().toInt()
            val stepKey = (LocalSeed.value() xor 0x180d).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val strategy = ShiftStrategy.forCode(codePoint)
                val tableKey = KeyTable.keys[length % KeyTable.keys.size].toInt()
                chars[length] = strategy.render(
                    (tableKey xor (baseKey + baseKey + length * stepKey)) + strategy.measure(codePoint)
                )
                length++
            }
            val s = String(chars, 0, length)

            return Intent(context, PointChargePaypalCompleteActivity::class.java).apply {
                val seed = SecureSeed.randomInt()
                // The order sequence is stored as a Long extra, and contentKey goes in under the
                // name decoded above as s.
                putExtra(CertificateUtil.decodeStringA("", (seed xor 0x1850).inv().toShort()), orderSeq)
                putExtra(s, contentKey)
            }
        }
    }
}
