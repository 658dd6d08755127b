/*
 * Computes one string when the object is first initialized by shifting each code point of its
 * source through CharCodec with two 16-bit keys derived from seeds.
 */
package app.ui

/**
 * String constants storage.
 */
object TextConstants {
    @JvmField
    val text: String

    init {
        val k07 = (9075460.inv() and 0x3FF651F1) or (1073107441.inv() and 0x8A7B04)
        // The form (a or b) and (not a or not b) equals a xor b, and k12 and k13 use the same
        // pattern.
        val k08 = (k07 or -1065091632) and (k07.inv() or (-1065091632).inv())

        val k09 = SeedProviderW.seed()
        // The form (not x and C) or (not C and x) equals x xor C.
        val k10 = (k09.inv() and 0x526ABE0E) or (1382727182.inv() and k09)

        val k11 = SeedProviderT.seed()
        val k12 = ((k08.inv() and k11) or (k08 and k11.inv())).toShort()

        val k14 = SeedProviderT.seed()
        val k13 = ((k14 or k10) and (k14.inv() or k10.inv())).toShort()

        val decoded = IntArray("".length)
        var cIndex = 0
        val iterator = CodePointIterator("")
        while (iterator.hasNext()) {
            val ch = iterator.nextChar()
            val cc = CharCodec.forCode(ch)
            // The sum (k12 and i) + (k12 or i) equals k12 + i. So with k12 2, index 3 and k13 1,
            // each value drops by 6.
            val origCh = cc.transform(((cc.measure(ch) - ((k12.toInt() and cIndex) + (k12.toInt() or cIndex))) - k13))
            decoded[cIndex] = origCh
            cIndex++
        }
        text = String(decoded, 0, cIndex)
    }
}
