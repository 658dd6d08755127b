/*
 * Holds one process-wide string in a singleton. setCurrentValue stores it, and getCurrentValue
 * returns it behind a prefix built on each call. keyPrefix and keySuffix are computed once from
 * random seeds when the object is first initialized.
 */
package app.ui

object SessionState {
    val keyPrefix: String = ApkCertLoader.decodeString("", (SecureSeed.randomInt() xor 12598).toShort())

    @JvmField
    var currentValue: String = ""

    val keySuffix: String = SecureSeed.randomInt().let { seed ->
        ByteUtils4.decodeText("", (((seed and 3373.inv()) or (seed.inv() and 3373)).toShort()))
    }

    fun setCurrentValue(value: String) {
        if (currentValue == value) return
        currentValue = value
    }

    fun getCurrentValue(): String {
        // Prefix decoded in place
        val key = (SeedStore.getInt() xor 0xffffec09.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forChar(code)
            // The key is added three times, plus the position, to each code unit.
            codes[index] = codec.fromCode(key + key + key + index + codec.toCode(code))
            index++
        }
        return String(codes, 0, index) + this.currentValue
    }

    /**
     * This is 100 × 1,048,576 = 104,857,600 bytes, fixed at compile time.
     */
    const val MAX_CACHE_BYTES: Int = 100 * 1048576
}
