/*
 * Passes a positive index with its last decimal digit dropped to the callback, so 57 gives 5.
 */
package app.ui

class IndexParseCallback(
    private val index: Int,
    private val callback:(Int) -> Unit
): Function0<Unit> {
    override fun invoke() {
        val parsedIndex = index.toString()
        // Zero and negative indexes never reach the callback.
        if (index > 0) {
            var result = parsedIndex.removeRange(parsedIndex.length - 1, parsedIndex.length)
            // A single-digit index such as 7 leaves nothing, so decoded text is parsed instead.
            if (result.isEmpty()) {
                val seed1 = CoreKeySeed.value()
                val seed2 = CoreKeySeed.value()
                result = DualKeyDecoder.decodeMixed(
                    "]",
                    (((-31927).inv() and seed1) or (seed1.inv() and 0x7cb6.inv())).toShort(),
                    (((-6548).inv() and seed2) or (seed2.inv() and 0x1993.inv())).toShort()
                )
            }
            callback(result.toInt())
        }
    }

}
