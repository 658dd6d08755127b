/*
 * Logs a throwable's stack trace under a tag via Log2.e.printSend. A message prefix and the tag
 * are each rebuilt code point by code point from seed-derived keys and the shared ShortTable, and
 * the prefix is then joined to the trace.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.flow.FlowCollector

class LogErrorSuspendLambda {
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>, throwable: Throwable) {
        val body = throwable.stackTraceToString()
        val c = (MaskSeed.value() xor 0xffffdafa.toInt()).toShort()
        val k = (MaskSeed.value() xor 0xffffe34b.toInt()).toShort()
        val prefixReader = CodePointReader("")
        val decoded1 = IntArray("".length)
        var i = 0
        while (prefixReader.hasMore()) {
            val code = prefixReader.nextCode()
            val strategy = ShiftStrategy.forCode(code)
            val base = strategy.measure(code)
            // The table index wraps with i modulo its size, so a four-entry table gives index 1 at
            // i = 5. This key term is subtracted here, while the tag loop adds its own.
            val xorPart = ShortTable.values[i % ShortTable.values.size].toInt() xor (i * k + c)
            decoded1[i] = strategy.toCode(base - xorPart)
            i++
        }
        // Only the first i slots are read, since one surrogate pair fills a single slot for two
        // chars.
        val prefix = String(decoded1, 0, i)
        val finalMsg = prefix + body
        val d = KeySeed.value()
        val op = (d and 18769.inv())
        // The two steps together equal d xor 18769, and the result is then cut to 16 bits as e.
        val op2 = op or (d.inv() and 18769)
        val e = op2.toShort()
        val encB = (KeySeed.value() xor 0x5c92).toShort()
        val tagReader = CodePointReader("")
        val decoded2 = IntArray("".length)
        var j = 0
        while (tagReader.hasMore()) {
            val code = tagReader.nextCode()
            val strategy = ShiftStrategy.forCode(code)
            val base = strategy.measure(code)
            val xorPart = ShortTable.values[j % ShortTable.values.size].toInt() xor (e + e + j * encB)
            decoded2[j] = strategy.toCode(xorPart + base)
            j++
        }
        Log2.e.printSend(String(decoded2, 0, j), finalMsg)
    }
}
