/*
 * Wraps a two-string callback as a no-argument function that passes it two decoded strings on each
 * call.
 */
package app.ui

class StringPairAction(val callback: (String, String) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(
            SeedDecoder.decode("", (OffsetProvider.getSeed() xor 30615).toShort()),
            IntMath.decode("", (MaskProvider.getSeed() xor 31981).toShort())
        )
    }
}
