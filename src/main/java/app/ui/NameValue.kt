/*
 * Holds a name and a value that Gson serializes under the keys name and value. Equality, hashing,
 * destructuring and text conversion all run through one private opcode dispatcher. Equality
 * compares both strings, and the hash combines their hashes. The companion's of() builds a new
 * pair in which either field may be replaced, through a second dispatcher.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class NameValue(
    @SerializedName("name") @JvmField val name: String,
    @SerializedName("value") @JvmField val value: String,
) {

            // The branch is picked by the opcode modulo a key read at runtime.
            private fun dispatch(opCode: Int, vararg args: Any?): Any? {
                return when (opCode % (0x586c8949 xor MersenneRandom.nextInt())) {
                    0x00000001 -> name
                    0x00000002 -> value
                    0x00000aea -> {
                        val other = args[0]
                        // Identity short-circuits. Otherwise the other object must be a NameValue
                        // with an equal name and value, so null or any other type gives false.
                        this === other || (other is NameValue && name == other.name && value == other.value)
                    }
                    0x0000191e -> {
                        // With a name hash of 2 and a value hash of 5, the result is 31 × 2 + 5 =
                        // 67. Int overflow wraps. Equal pairs hash alike because both methods use
                        // the same two fields.
                        var result = name.hashCode()
                        result = 31 * result + value.hashCode()
                        result
                    }
                    0x00002a10 -> {
                        // The three literal parts of the text are stored masked and decoded here.
                        val prefixKey = (RegisterBank.computeIntHash() xor 0x00002408).toShort()
                        val prefixChars = IntArray("".length)
                        val prefixReader = StringCursor("")
                        var prefixLength = 0
                        while (prefixReader.hasNext()) {
                            val ch = prefixReader.next()
                            val mapper = GlyphMapper.of(ch)
                            // Each prefix code is raised by twice the key plus the index.
                            prefixChars[prefixLength] = mapper.fromCode(mapper.toCode(ch) + prefixKey + prefixKey + prefixLength)
                            prefixLength++
                        }
                        // The builder starts with the decoded prefix, so the text reads prefix,
                        // name, separator, value, suffix.
                        val builder = StringBuilder(String(prefixChars, 0, prefixLength)).append(name)
                        val separatorKey = (PcgRandom.seedInt() xor 0x0000b406).toShort()
                        val separatorStep = (PcgRandom.seedInt() xor 0x0000770f.inv()).toShort()
                        val separatorChars = IntArray("".length)
                        val separatorReader = StringCursor("")
                        var separatorLength = 0
                        while (separatorReader.hasNext()) {
                            val ch = separatorReader.next()
                            val mapper = GlyphMapper.of(ch)
                            // Each separator code is lowered by (index × step) xor key.
                            separatorChars[separatorLength] = mapper.fromCode(mapper.toCode(ch) - ((separatorLength * separatorStep) xor separatorKey.toInt()))
                            separatorLength++
                        }
                        builder.append(String(separatorChars, 0, separatorLength)).append(value)
                        val suffixKey = (PcgRandom.seedInt() xor 0x0000cd41).toShort()
                        val suffixShift = (PcgRandom.seedInt() xor 0x0000ffe0).toShort()
                        val suffixChars = IntArray("".length)
                        val suffixReader = StringCursor("")
                        var suffixLength = 0
                        while (suffixReader.hasNext()) {
                            val ch = suffixReader.next()
                            val mapper = GlyphMapper.of(ch)
                            // Each suffix code is lowered by key plus index and then by the shift.
                            suffixChars[suffixLength] = mapper.fromCode(mapper.toCode(ch) - (suffixKey + suffixLength) - suffixShift)
                            suffixLength++
                        }
                        val result = builder.append(String(suffixChars, 0, suffixLength)).toString()
                        result
                    }
                    else -> null
                }
            }

        companion object {

            @JvmStatic
            fun create(opCode: Int, vararg args: Any?): Any? {
                return when (opCode % (0x586c8949 xor MersenneRandom.nextInt())) {
                    0x00000005 -> {
                        // The source pair in args[0] is never read here; the new pair takes only
                        // the given name and value.
                        val nv = args[0] as NameValue
                        val name = args[1] as String
                        val value = args[2] as String
                        NameValue(name, value)
                    }
                    else -> null
                }
            }

        const val ZERO = 0

            /**
             * The defaults copy the source fields, so of(nv, value = "x") keeps nv.name and
             * replaces only the value.
             */
            @JvmStatic
            fun of(
                nv: NameValue,
                name: String = nv.name,
                value: String = nv.value,
            ): NameValue = create(0x00008e2b, nv, name, value) as NameValue
    }

            /**
             * Together with component2, this lets a pair be destructured as val (n, v) = pair.
             */
            operator fun component1(): String = dispatch(0x0006a9c9) as String

            operator fun component2(): String = dispatch(0x0006d92c) as String

            override fun equals(other: Any?): Boolean = dispatch(0x0011cfaa, other) as Boolean

            override fun hashCode(): Int = dispatch(0x000077e2) as Int

            override fun toString(): String = dispatch(0x0008adac) as String

            operator fun invoke(opCode: Int, vararg args: Any?): Any? = dispatch(opCode, *args)
}
