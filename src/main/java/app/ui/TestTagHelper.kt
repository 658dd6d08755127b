package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

object TestTagHelper {
    val text: String
        get() = dispatch(473071) as String

    fun withTestTag(modifier: Modifier, tag: String): Modifier {
        return dispatch(1055312, modifier, tag) as Modifier
    }

    private fun dispatch(path: Int, vararg inputs: Any): Any? {
        return when (path % (SeedProviderZ.seedInt() xor 0x586c8949)) {
            1 -> {
                fun primaryText(): String {
                    val base = (SeedProviderS.seedInt() xor 0x2030).toShort().toInt()
                    val step = (SeedProviderS.seedInt() xor 0x1295).toShort().toInt()
                    return decode("") { (it * step) xor base }
                }

                fun secondaryText(): String {
                    val base = (SeedProviderS.seedInt() xor 0x540f).toShort().toInt()
                    return decode("") { base + base + base + it }
                }

                val key = StringDecoderF.decode(
                    "",
                    (SeedProviderS.seedInt() xor 0x5132).toShort(),
                    (SeedProviderS.seedInt() xor 0x3fb0).toShort()
                )
                // The decoded key selects one of two decoded texts; any other key yields an empty string
                when (key.hashCode()) {
                    3020272 -> {
                        key == StringDecoderN.decode(
                            "",
                            (SeedProviderW.seedInt() xor 0x75af).toShort(),
                            (SeedProviderW.seedInt() xor 0x2890).toShort()
                        )
                        ""
                    }
                    3079651 -> {
                        val offset = (SeedProviderZ.seedInt() xor 0xfffffd7f.toInt()).toShort().toInt()
                        val mask = (SeedProviderZ.seedInt() xor -28779).toShort().toInt()
                        if (key == decode("") { -(offset + it) + mask }) primaryText() else ""
                    }
                    92909918 -> {
                        if (key == StringDecoderR.decode("", (SeedProviderV.seedInt() xor 0xffff9048.toInt()).toShort())) secondaryText() else ""
                    }
                    95458899 -> {
                        val offset = (SeedProviderW.seedInt() xor 0x39cc).toShort().toInt()
                        if (key == decode("") { -(offset + offset + it) }) secondaryText() else ""
                    }
                    1824984191 -> {
                        val offset = (SeedProviderZ.seedInt() xor -14113).toShort().toInt()
                        if (key == decode("") { (offset + offset + it) xor ShortTable.values[it % ShortTable.values.size].toInt() }) primaryText() else ""
                    }
                    1993733684 -> {
                        val offset = (SeedProviderT.seedInt() xor -22425).toShort().toInt()
                        key == decode("") { offset xor it }
                        ""
                    }
                    else -> ""
                }
            }
            2 -> {
                val modifier = inputs[0] as Modifier
                val tag = inputs[1] as String
                modifier.semantics(properties = TestTagEnabler).testTag(tag)
            }
            else -> null
        }
    }

    private inline fun decode(encoded: String, shift: (Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val code = iterator.next()
            val codec = CharCodec.forCode(code)
            codes[index] = codec.transform(codec.measure(code) + shift(index))
            index++
        }
        return String(codes, 0, index)
    }

}
