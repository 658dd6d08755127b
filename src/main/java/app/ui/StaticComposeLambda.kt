/*
 * Defines a two-argument function object that builds a label string and passes it to
 * CampusBannerCompose.showActionButton, with NoOpUnitAction3 as the action and null as the last
 * argument. Depending on the branch, the label is built from a per-character shifting loop or from
 * ByteUtils2.decodeWithShift. content, invoke and dispatch all reach composeContent.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object StaticComposeLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private fun composeContent(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val key1 = KeyTable.getIntValue()
                // The expression equals key1 xor 17265, cut to a signed 16-bit value.
                val s = ((17265.inv() and key1) or (key1.inv() and 0x4371)).toShort().toInt()
                val key2 = KeyTable.getIntValue()
                // The expression equals key2 xor 22757, cut to a signed 16-bit value.
                val s1 = ((key2 or 0x58e5) and (key2.inv() or 22757.inv())).toShort().toInt()
                val originalString = ""
                val encoded = IntArray(originalString.length)
                val cursor = StringCursor(originalString)
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val st = ShiftStrategy.forCode(c)
                    val base = st.measure(c)
                    // Each code point is shifted by a key derived from its index.
                    val keyed = (index * s1) xor s
                    encoded[index] = st.transform(base + keyed)
                    index++
                }
                val debugText = String(encoded, 0, index)
                // This branch returns null after the call, while the 6664 branch returns Unit
                // after the same call.
                CampusBannerCompose.showActionButton(debugText, NoOpUnitAction3, null)
                null
            }
            6664 -> {
                val key = SeedProviderT.seedValue()
                // The form (key or a) and (key.inv() or b.inv()) gives key xor a when a equals b,
                // and here both constants are -27132.
                val s = (key or 0xffff9604.toInt()) and (key.inv() or (-27132).inv())
                // decodeWithShift takes only the low 16 bits of s.
                val debugText = ByteUtils2.decodeWithShift("", s.toShort())
                CampusBannerCompose.showActionButton(debugText, NoOpUnitAction3, null)
                Unit
            }
            else -> null
        }
    }

    /**
     * The return value is dropped, so callers of content cannot tell which branch ran.
     */
    fun content(composer: Composer, flags: Int) {
        composeContent(861231, composer, flags)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return composeContent(867894, p1, p2)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return composeContent(i, *os)
    }
}
