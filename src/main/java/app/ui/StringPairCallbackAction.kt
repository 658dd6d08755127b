/*
 * When invoked, passes the source's next URL and a string decoded from the current key seed to a
 * two-string callback.
 */
package app.ui

class StringPairCallbackAction(
    private val callback: (String, String) -> Unit,
    private val source: LabeledInt
) : () -> Unit {
    fun dispatchInvoke() {
        val nextUrl = source.nextUrl
        val seed = KeySeed.current()
        // A null nextUrl throws here, before the callback runs.
        callback(nextUrl!!, StringCodec.decode("", (seed xor -4093).toShort()))
    }

    override fun invoke() {
        dispatchInvoke()
    }
}
