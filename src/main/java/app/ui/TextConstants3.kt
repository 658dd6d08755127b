/*
 * Builds a label string once, when the object is first initialised. It shifts each code point of a
 * source string by a table entry for its position, mixed with two seeds drawn from SecureSeed.
 * Because those seeds are read at initialisation, the label stays fixed only while this object
 * stays loaded.
 */
package app.ui

object TextConstants3 {
    @JvmField
    val label: String = run {
        val a = 48948292 or 48928508 and (48928508.inv() or 48948292.inv())
        val b = 933571598.inv() and 0x31DD2C15 or (836578325.inv() and 0x37A52C0E)
        val c = b or 108559567 and (108559567.inv() or b.inv())

        val firstSeed = SecureSeed.randomInt()
        // (x or k) and (x.inv() or k.inv()) equals x xor k, so seedA and seedB are the SecureSeed
        // values XORed with a and c, narrowed to 16 bits.
        val seedA = ((firstSeed or a) and (firstSeed.inv() or a.inv())).toShort().toInt()
        val secondSeed = SecureSeed.randomInt()
        val seedB = ((secondSeed or c) and (secondSeed.inv() or c.inv())).toShort().toInt()

        // Each code point is shifted by a table entry mixed with the seeds.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var idx = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val strategy = ShiftStrategy.forCode(ch)
            var shift0 = strategy.measure(ch)
            val ticket0 = ShortTable.values[idx % ShortTable.values.size].toInt()
            val doubled = seedA + seedA
            val scaled = idx * seedB
            // By the sum identity, seed0 equals 2 * seedA + idx * seedB. For example, seedA 3,
            // seedB 5 and idx 2 give 16.
            val seed0 = (doubled and scaled) + (doubled or scaled)
            var mixed = (ticket0 or seed0) and (ticket0.inv() or seed0.inv())
            // Adds the measured code point to mixed by propagating the carry until none remains.
            while (shift0 != 0) {
                val sum = mixed xor shift0
                shift0 = (mixed and shift0) shl 1
                mixed = sum
            }
            codes[idx] = strategy.transform(mixed)
            // Advances idx by one, so idx ends as the count of code points written to codes.
            idx = (idx and 1) + (idx or 1)
        }
        val raw = String(codes, 0, idx)
        raw
    }
}
