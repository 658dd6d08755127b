/*
 * Holds a thumb color and a checked flag as an immutable value with copy, equality, hashing and
 * text form. Each get method and override passes a fixed opcode to handleEvent, and copy passes
 * one to dispatchStatic. The remainder of that opcode picks the branch that does the work, and a
 * bit mask picks which fields copy takes from the source.
 */
package app.ui

class ThumbColorState(@JvmField val thumbColor: String, @JvmField val checked: Boolean) {
    companion object {
        @JvmStatic
        fun copy(
            source: ThumbColorState,
            thumbColor: String?,
            checked: Boolean,
            mask: Int,
            marker: Any?,
        ): ThumbColorState = dispatchStatic(509465, source, thumbColor, checked, mask, marker) as ThumbColorState

        @JvmStatic
        fun dispatchStatic(opcode: Int, vararg args: Any?): Any? =
            when (opcode % (0x586C8949 xor MersenneRandom.nextInt())) {
                5 ->
                    run {
                        val source = args[0] as ThumbColorState
                        var thumbColor = args[1] as String?
                        var checked = args[2] as Boolean
                        val mask = args[3] as Int
                        val marker = args[4]
                        // Bits of the mask select which values are taken from the source
                        if (mask + 1 - (1 or mask) != 0) {
                            thumbColor = source.thumbColor
                        }
                        // Bit 1 works the same way. Mask 2 gives 2+2-2 = 2, so checked comes from
                        // the source, while mask 1 gives 1+2-3 = 0.
                        if (mask + 2 - (mask or 2) != 0) {
                            checked = source.checked
                        }
                        // With bit 0 clear and a null color passed in, !! throws
                        // NullPointerException.
                        ThumbColorState(thumbColor!!, checked)
                    }
                else -> null
            }

        const val DEFAULT_INDEX = 0
    }

    fun getThumbColor(): String = handleEvent(278991) as String

    override fun equals(other: Any?): Boolean = handleEvent(1045974, other) as Boolean

    fun isChecked(): Boolean = handleEvent(254732) as Boolean

    override fun hashCode(): Int = handleEvent(867660) as Int

    override fun toString(): String = handleEvent(617268) as String

    fun dispatch(
        opcode: Int,
        vararg args: Any?,
    ): Any? = handleEvent(opcode, *args)

    private fun handleEvent(
        opcode: Int,
        vararg args: Any?,
    ): Any? =
        when (opcode % (0x586C8949 xor MersenneRandom.nextInt())) {
            2 -> checked
            1 -> thumbColor
            2794 -> {
                val other = args[0]
                // Identity short-circuits. Otherwise both fields must match, so null or any other
                // type gives false.
                this === other ||
                    (
                        other is ThumbColorState &&
                            thumbColor == other.thumbColor &&
                            checked == other.checked
                    )
            }
            // Boolean.hashCode is 1231 for true and 1237 for false, so two states with the same
            // color differ by 6.
            6430 -> thumbColor.hashCode() * 31 + checked.hashCode()
            // Appends, in order, a prefix, the color, text built by the loop, the checked flag and
            // a suffix.
            10768 -> {
                val thumbColorValue = thumbColor
                val checkedValue = checked
                // The text parts are decoded at runtime
                val builder =
                    StringBuilder(StringDecoder.decode("", (SeedSource.getValue() xor 0x78A3).toShort()))
                        .append(thumbColorValue)
                val tableSeed = KeyTable.getIntValue()
                // This is tableSeed xor 0x795C, cut to 16 bits.
                val key: Short = ((31068.inv() and tableSeed) or (tableSeed.inv() and 0x795C)).toShort()
                // index counts the filled slots and later serves as the string length.
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val current = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(current)
                    var measured = strategy.measure(current)
                    val tableEntry = ShortTable.values[index % ShortTable.values.size]
                    // Adds the key to itself with carry propagation
                    var doubled = key.toInt()
                    var carry = key.toInt()
                    while (carry != 0) {
                        val partial = doubled xor carry
                        carry = (doubled and carry) shl 1
                        doubled = partial
                    }
                    // This equals doubled + index. For example, doubled 6 and index 2 give 2 + 6 =
                    // 8.
                    var result = tableEntry.toInt() xor ((doubled and index) + (doubled or index))
                    while (measured != 0) {
                        val partial = result xor measured
                        measured = (result and measured) shl 1
                        result = partial
                    }
                    // The same strategy that measured the character turns the sum back into a code
                    // point.
                    codePoints[index] = strategy.emit(result)
                    index++
                }
                val withChecked = builder.append(String(codePoints, 0, index)).append(checkedValue)
                val suffixSeed = RandomGenerator.getSeedInt()
                withChecked.append(
                    TextDecoder.decode(
                        "",
                        ((suffixSeed or 0xFFFFBC48.toInt()) and (suffixSeed.inv() or (-17336).inv())).toShort(),
                    ),
                ).toString()
            }
            else -> null
        }
}
