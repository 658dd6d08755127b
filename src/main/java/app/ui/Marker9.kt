/*
 * Singleton InviteEvent2 whose equals, hashCode and toString all go through dispatch. Dispatch
 * picks a branch from the id modulo a divisor computed at call time and yields null when no key
 * matches.
 */
package app.ui

object Marker9 : InviteEvent2 {

    const val NONE = 0

    override fun equals(other: Any?): Boolean {
        return dispatch(99834, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(1170910) as Int
    }

    override fun toString(): String {
        return dispatch(204848) as String
    }

    fun call(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    // Members are selected by id modulo a runtime-derived divisor.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor RandomGenerator.nextInt())) {
            2794 -> {
                val other = args[0]
                // The object is equal to itself or to any Marker9; as an object there is only one
                // instance.
                this === other || other is Marker9
            }
            // Fixed hash constant.
            6430 -> 1549174940
            10768 -> {
                // Builds the text representation from encoded code points.
                val seed = (SeedProvider3.computeIntHash() xor 0x4964).toShort()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    val shift = strategy.measure(codePoint)
                    val offset = seed + seed + length
                    chars[length] = strategy.transform(offset + shift)
                    length++
                }
                String(chars, 0, length)
            }
            else -> null
        }
    }
}
