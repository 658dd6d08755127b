/*
 * Holds one nullable CallbackParams value and gives it value semantics. component1, equals,
 * hashCode and toString each pass a selector to dispatch, and dispatch hands it to runBody.
 * runBody picks a branch by the remainder of that selector against a divisor mixed with
 * MersenneRandom.nextInt(). The companion's copy goes through staticDispatch in the same way and
 * builds a new event whose state is chosen by bit 0 of a mask.
 */
package app.ui

class CardColorEvent(@JvmField val state: CallbackParams?) {
    operator fun component1(): CallbackParams? = dispatch(351771) as CallbackParams?

    override fun equals(other: Any?): Boolean = dispatch(597164, other) as Boolean

    override fun hashCode(): Int = dispatch(904050) as Int

    override fun toString(): String = dispatch(447448) as String

    /**
     * A selector whose remainder matches no branch gives null.
     */
    private fun runBody(__hash: Int, vararg args: Any?): Any? = when (__hash % (0x586c8949 xor MersenneRandom.nextInt())) {
        1 -> state
        2794 -> {
        val other = args[0]
        when {
        // The checks run in order: the same reference is equal, and a non-CardColorEvent is not.
        // Otherwise the states decide through their own equals, so two events with null state are
        // equal.
        this === other -> true
        other !is CardColorEvent -> false
        state != other.state -> false
        else -> true
    }
    }
        // A null state hashes to 0, which agrees with equals treating two null states as equal.
        6430 -> state?.hashCode() ?: 0
        10768 -> {
        val current = state
        // Each prefix code point is mapped through its GlyphCodec, shifted by the key xor the
        // index times the step.
        val prefixKey = (GammaSeed.current() xor 0xb7b7).toShort().toInt()
        val prefixStep = (GammaSeed.current() xor 0xbd20).toShort().toInt()
        val prefixEncoded = ""
        val prefixCodes = IntArray(prefixEncoded.length)
        val prefixReader = CodePointReader(prefixEncoded)
        var prefixIndex = 0
        while (prefixReader.hasNext()) {
            val c = prefixReader.next()
            val codec = GlyphCodec.of(c)
            prefixCodes[prefixIndex] = codec.charFor((prefixKey xor (prefixIndex * prefixStep)) + codec.codeOf(c))
            prefixIndex++
        }
        // The state sits between the prefix and the suffix, and StringBuilder.append writes a null
        // state as "null".
        val builder = StringBuilder(String(prefixCodes, 0, prefixIndex)).append(current)
        val suffixBase = (BetaSeed.current() xor 0x4dba).toShort().toInt()
        val suffixStep = (BetaSeed.current() xor 0x1232).toShort().toInt()
        val suffixEncoded = ""
        val suffixCodes = IntArray(suffixEncoded.length)
        val suffixReader = CodePointReader(suffixEncoded)
        var suffixIndex = 0
        while (suffixReader.hasNext()) {
            val c = suffixReader.next()
            val codec = GlyphCodec.of(c)
            // The suffix key cycles through KeyTable.keys by the index modulo the table's size.
            val tableKey = KeyTable.keys[suffixIndex % KeyTable.keys.size].toInt()
            suffixCodes[suffixIndex] = codec.charFor(codec.codeOf(c) - (tableKey xor (suffixIndex * suffixStep + suffixBase)))
            suffixIndex++
        }
        builder.append(String(suffixCodes, 0, suffixIndex)).toString()
    }
        else -> null
    }

    fun dispatch(__hash: Int, vararg args: Any?): Any? = runBody(__hash, *args)

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun copy(event: CardColorEvent, state: CallbackParams?, mask: Int, marker: Any?): CardColorEvent =
            staticDispatch(315384, event, state, mask, marker) as CardColorEvent

        @JvmStatic
        fun staticDispatch(__hash: Int, vararg args: Any?): Any? = when (__hash % (0x586c8949 xor MersenneRandom.nextInt())) {
            4 -> {
            val event = args[0] as CardColorEvent
            val state = args[1] as CallbackParams?
            val mask = args[2] as Int
            val marker = args[3]
            // Bit 0 of the mask keeps the event's current state.
            val resolved = if ((mask and 1) != 0) event.state else state
            // For example, mask 3 has bit 0 set and keeps event.state, while mask 2 has it clear
            // and takes the passed state.
            CardColorEvent(resolved)
        }
            else -> null
        }
    }

}
