/*
 * Starts OldFinanceServiceActivity by passing an explicit intent to a context method found at run
 * time, whose class, parameter type and name are each decoded from seeds and keys before
 * reflective lookup.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.oldfinance.OldFinanceServiceActivity
import java.lang.reflect.InvocationTargetException

/**
 * Builds an intent for [OldFinanceServiceActivity] and passes it to a method
 * that is looked up by reflection and invoked on [context].
 */
object OldFinanceLauncher {

    @JvmStatic
    fun startOldFinanceService(context: Context) {
        val intent = Intent(context, OldFinanceServiceActivity::class.java)
        // The seed is XORed with two constants, the second result also bit-inverted, giving the
        // decoder's two keys.
        val classSeed = ClassKeySeed.value()
        val cls = Class.forName(
            PairKeyDecoder.decode(
                "",
                (classSeed xor -22739).toShort(),
                (classSeed xor 0x7263).inv().toShort()
            )
        )
        val typeSeed = TypeKeySeed.value()
        val paramTypes = arrayOf<Class<*>>(
            Class.forName(SingleKeyDecoder.decode("", (typeSeed xor 0x5292).inv().toShort()))
        )

        // Method name is decoded code point by code point.
        val nameKey = (NameKeySeed.value() xor 0x1cc3).inv().toShort()
        // Sized by UTF-16 length, which is at least the code point count, so count stays in range.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // Adds the table entry at count modulo table size, XORed with 2 × nameKey + count;
            // with five entries, position 7 reuses entry 2.
            codes[count] = codec.fromCode(
                (KeyTable.values[count % KeyTable.values.size].toInt() xor (nameKey + nameKey + count)) + code
            )
            count++
        }
        val method = cls.getMethod(String(codes, 0, count), *paramTypes)
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception from inside the invoked method instead of its reflection
            // wrapper.
            throw e.cause!!
        }
    }
}
