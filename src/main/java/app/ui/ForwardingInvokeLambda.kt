/*
 * When invoked, reads the source's next URL, decodes a second string with two seed-derived keys
 * and a repeating short table, and passes both strings to the callback.
 */
package app.ui

class ForwardingInvokeLambda(
    private val onResult: (String, String) -> Unit,
    private val source: PointRedirect
) : Function0<Unit> {
    override fun invoke() {
        val urlString = source.nextUrl
        val firstSeed = SeedProviderT.seed()
        // Each key mixes a fresh seed with a fixed constant through bitwise and/or; toShort keeps
        // the low 16 bits and toInt sign-extends them.
        val keyMask = (((-7223).inv() and firstSeed) or (firstSeed.inv() and 0x1c36.inv())).toShort().toInt()
        val secondSeed = SeedProviderT.seed()
        val keyStep = ((secondSeed or -2454) and (secondSeed.inv() or (-2454).inv())).toShort().toInt()

        // decodes the second argument code point by code point
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val strategy = ShiftStrategy.forCode(codePoint)
            val measured = strategy.measure(codePoint)
            // Indexing modulo the table size makes the table repeat for input longer than the
            // table.
            val tableValue = ShortTable.values[count % ShortTable.values.size].toInt()
            val step = count * keyStep
            // Because (a and b) + (a or b) equals a + b, each position subtracts the table entry
            // xored with count * keyStep + keyMask.
            chars[count] = strategy.transform(measured - (tableValue xor ((step and keyMask) + (step or keyMask))))
            count++
        }
        // Only the first count entries are used, which drops any slack left when surrogate pairs
        // fold into one code point.
        onResult(urlString, String(chars, 0, count))
    }
}
