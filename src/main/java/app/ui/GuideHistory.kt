/*
 * Pairs a list of guide texts with a list of ChargeSummary entries, and sends equality, hashing
 * and string building through one keyed dispatch. Each override passes a fixed id and casts the
 * result, so the branch it reaches must return the type that override casts to.
 */
package app.ui

data class GuideHistory(
    var guideTextList: List<String>,
    var histories: List<ChargeSummary>
) {
    // Routes an operation id, reduced by a runtime key, to its implementation.
    fun dispatch(id: Int, vararg extras: Any?): Any? = when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
        // True only for this same instance, or for a GuideHistory whose two lists are equal
        // element by element.
        2794 -> {
            (this === extras[0]) || (extras[0] is GuideHistory) && !(
                          (guideTextList != (extras[0] as GuideHistory).guideTextList) ||
                          (histories != (extras[0] as GuideHistory).histories)
                      )
        }
        // Combines the list hashes as the guideTextList hash times 31 plus the histories hash, so
        // hashes 2 and 5 give 67.
        6430 -> guideTextList.hashCode().times(31) + histories.hashCode()
        // Appends, in this order, a decoded prefix, guideTextList, a decoded separator, histories
        // and a decoded suffix.
        10768 -> buildString {
            append(KeyedStringDecoder.decode("", (CounterSeed.read() xor -1404).toShort(), (CounterSeed.read() xor -3883).toShort()))
            append(guideTextList)
            // Decodes the obfuscated separator literal code point by code point.
            val base = (CounterSeed.read() xor -3004).toShort()
            val step = (CounterSeed.read() xor -16963).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CharMapper.forCodePoint(codePoint)
                val key = KeyTable.keys[count % KeyTable.keys.size]
                codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - ((count * step + base) xor key.toInt()))
                count++
            }
            append(String(codes, 0, count))
            append(histories)
            append(ByteUtils2.decodeWithKey("", (HashSeed.read() xor 0x670b).toShort(), (HashSeed.read() xor 0x4e7e).toShort()))
        }
        else -> null
    }

    override fun equals(other: Any?) = dispatch(754854, other) as Boolean

    override fun hashCode() = dispatch(831270) as Int

    override fun toString() = dispatch(229108) as String
}
