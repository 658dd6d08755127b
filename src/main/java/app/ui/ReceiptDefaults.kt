/*
 * Holds a zero default index and a default text decoded once from two seed-derived short keys.
 */
package app.ui

/** Shared default values. */
class ReceiptDefaults {
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmField
        val DEFAULT_TEXT: String = run {
            val key1 = DispatchKey.seedInt()
            val key2 = DispatchKey.seedInt()
            // Each key is masked with its own constant before being narrowed to Short.
            StringDecoder.decode(
                "",
                (((-4002).inv() and key1) or (key1.inv() and 0xfa1.inv())).toShort(),
                (((-28614).inv() and key2) or (key2.inv() and 0x6fc5.inv())).toShort(),
            )
        }
    }
}
