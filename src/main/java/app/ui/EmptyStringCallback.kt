/*
 * Wraps a string consumer as a no-argument function that hands it a key produced by PayloadCodec.
 */
package app.ui

class EmptyStringCallback(val callback: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        val key = PayloadCodec.decodeStringWithKey("", (SeedGenerator.getCachedInt() xor 0x1DBD).toShort())
        callback(key)
    }
}
