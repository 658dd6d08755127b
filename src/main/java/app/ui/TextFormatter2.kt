/*
 * String helpers join a prefix with an optional suffix and treat a null suffix as empty. Number
 * variants format through AmountFormatter.formatObject before joining, and concatWithDefault picks
 * the suffix by a flag bit. STATIC_TEXT is built once at class load.
 */
package app.ui

object TextFormatter2 {
    // Decoded at class load with a key derived at runtime.
    @JvmField
    val STATIC_TEXT: String =
        "".run {
            val r1 = SeedProviderW.randomInt()
            // Both constants are the same value, so this is r1 xor 0x526aafa1.
            val base = (r1 and 0x526aafa1.inv()) or (r1.inv() and 1382723489)
            val r2 = SeedProvider2.seedInt()
            // Again an xor, base xor r2, cut to its low 16 bits.
            val seed = ((base.inv().and(r2)).or(r2.inv().and(base))).toShort()
            val seedValue = seed.toInt()
            val codes = IntArray(length)
            val cursor = StringCursor(this)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // The subtracted term is seedValue xor index: seed 5 at index 3 subtracts 6.
                codes[index] = codec.fromIndex(codec.toIndex(codePoint) - ((seedValue or index) and (seedValue.inv() or index.inv())))
                index++
            }
            String(codes, 0, index)
        }

    private const val EMPTY_STRING = ""

    @JvmStatic
    fun concat(first: String, second: String): String = "$first$second"

    @JvmStatic
    fun concatInt(first: Int, second: String): String = concatLong(first.toLong(), second)

    @JvmStatic
    fun concatLong(prefix: Long, unit: String): String = concatNullable(AmountFormatter.formatObject(prefix), unit)

    /**
     * The elvis keeps a null second from printing as the text null.
     */
    @JvmStatic
    fun concatNullable(first: String, second: String?): String = "$first${second ?: EMPTY_STRING}"

    @JvmStatic
    fun concatWithDefault(
        first: String,
        second: String?,
        defaultSize: Int,
        default: Any?,
    ): String {
        // Bit 0 of the mask selects the default (empty) second part.
        val secondStr = if ((defaultSize and 1) != 0) EMPTY_STRING else second
        // defaultSize 3 has bit 0 set and returns first alone, while 2 returns first plus second.
        return concatNullable(first, secondStr)
    }
}
