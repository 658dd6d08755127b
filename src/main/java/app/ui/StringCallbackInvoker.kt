/*
 * Turns a string callback into a no-argument action that supplies one fixed decoded string.
 */
package app.ui

internal class StringCallbackInvoker(
    private val callback: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        callback(TextCodec.decode("", (KeySource.value() xor 0xfffff131.toInt()).toShort()))
    }
}
