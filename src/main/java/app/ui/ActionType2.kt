/*
 * Wraps a single actionType string as a value type whose equality, hash and text form all run
 * through one private handleState switch. Each override passes its own id, plus its arguments, and
 * casts the reply. The switch picks a branch from the remainder of that id modulo a value mixed
 * from a constant and MersenneRandom.nextInt(). Any remainder without a branch yields null.
 */
package app.ui

/**
 * Holds an action type identifier.
 */
data class ActionType2(val actionType: String) : MarkerInterface7 {
    override fun equals(other: Any?): Boolean {
        return handleState(1203664, other) as Boolean
    }

    override fun hashCode(): Int {
        return handleState(91340) as Int
    }

    override fun toString(): String {
        return handleState(811348) as String
    }

    fun dispatch(actionId: Int, vararg args: Any?): Any? = handleState(actionId, *args)
    private fun handleState(actionId: Int, vararg args: Any?): Any? {
        // The branch depends on MersenneRandom's output at call time, so an actionId reaches a
        // given case only if the generator returns the matching value.
        when (actionId % (0x586c8949 xor MersenneRandom.nextInt())) {
            2794 -> {
                val other = args[0]
                if (this === other) return true
                // The type check follows the identity test, so anything that is not an
                // ActionType2, null included, is unequal.
                if (other !is ActionType2) return false
                if (actionType != other.actionType) return false
                return true
            }
            // The hash comes only from actionType, which matches the equality branch comparing
            // only that field.
            6430 -> return actionType.hashCode()
            1 -> return actionType
            10768 -> {
                val value = actionType
                val prefix = PayloadParser.transformStringWithTable("", (MersenneRandom.nextInt() xor 0xffffc3ae.toInt()).toShort())
                val suffixKey = (SeedProviderT.nextValue() xor -28409).toShort().toInt()
                val suffixOffset = (SeedProviderT.nextValue() xor 0xffffeee2.toInt()).toShort().toInt()
                // The suffix is built one code point at a time: each is mapped to a code by its
                // GlyphMapper, shifted by suffixKey plus its position minus suffixOffset, then
                // mapped back.
                val suffixCodes = IntArray("".length)
                val suffixCursor = CodePointCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val codePoint = suffixCursor.next()
                    val mapper = GlyphMapper.of(codePoint)
                    suffixCodes[suffixLength] = mapper.fromCode(
                        suffixKey + suffixLength + mapper.toCode(codePoint) - suffixOffset
                    )
                    suffixLength++
                }
                // The result is prefix, the raw actionType, then the transformed suffix, using
                // only the filled part of suffixCodes.
                return prefix + value + String(suffixCodes, 0, suffixLength)
            }
        }
        return null
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
