/*
 * Wraps one value of any type as a PaycoMarker data class, so equality and hashing follow coord.
 * Its toString joins a decoded prefix and coord with text built by a per-character loop.
 */
package app.ui

data class ValueHolder3<T>(val coord: T) : PaycoMarker {
    override fun toString(): String {
        val rgbIsland = StringBuilder(
            Sha256Util.decodeString("",
                (StringKey.value() xor -20248).toShort(),
                (StringKey.value() xor -28030).toShort()
            )
        ).append(coord).toString()
        val key = (MersenneRandom.nextInt() xor 0xffff8693.toInt()).toShort()
        val rgbGoesHere = IntArray("".length)
        var i = 0
        val itr = StringCursor("")
        while (itr.hasNext()) {
            val b = itr.nextChar()
            // The character picks a ShiftStrategy; its measure is added to the index xor key, and
            // transform turns the sum into a code point.
            val strategy1 = ShiftStrategy.forCode(b)
            val strategy = strategy1.measure(b)
            var working = i xor key.toInt()
            var toCharArr = strategy
            // Adds by carries: xor gives the sum bits, and the and-bits shifted left are the
            // carry, e.g. 5 and 3 give 8.
            while (toCharArr != 0) {
                val u = working.and(toCharArr)
                working = working.xor(toCharArr)
                toCharArr = u.shl(1)
            }
            val g = strategy1.transform(working)
            rgbGoesHere[i] = g
            i++
        }
        return rgbIsland + String(rgbGoesHere, 0, i)
    }
}
