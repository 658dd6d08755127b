/*
 * Receives a CouponInfo3, builds a string from the stored encoded text through a per-character
 * transform, and passes both to the callback.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class StringEventLambda(
    @JvmField val callback: (CouponInfo3, String) -> Unit
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(event: Any?): Any? = dispatch(273523, event)

    // Routes by id; the divisor is supplied at runtime by SwitchKeySource
    private fun dispatch(type: Int, vararg type1: Any?): Any? {
        when (type % (0x586C8949 xor SwitchKeySource.value())) {
            6663 -> {
                val eventValue = type1[0] as CouponInfo3
                // Derives a short key from SwitchKeySource, so the decoded text depends on that
                // runtime value.
                val key = (SwitchKeySource.value() xor -7257).toShort()
                val encoded = ""
                val decoded = IntArray(encoded.length)
                var index = 0

                val cursor = StringCursor(encoded)
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    val measured = strategy.measure(code)
                    // Table entries repeat by index modulo the table size. Each character's offset
                    // mixes twice the key, its index and that entry.
                    val tableValue = ShortTable.values[index % ShortTable.values.size]
                    decoded[index] = strategy.transform(measured + ((key + key + index) xor tableValue.toInt()))
                    index++
                }

                // Only the first index entries are used, matching the characters actually read.
                callback(eventValue, String(decoded, 0, index))
                return Unit
            }

            else -> return null
        }
    }

    fun callById(type: Int, vararg type1: Any?): Any? = dispatch(type, *type1)
}
