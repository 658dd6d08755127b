/*
 * Zero-argument function that passes a decoded string to the wrapped callback each time it is
 * invoked.
 */
package app.ui

internal class ClickCallbackLambda(
    private val callback: (String?) -> Unit
) : Function0<Unit> {
    override fun invoke() { callback(ApkCertLoader.decodeString("", (PcgRandom.seedInt() xor -0x422a).toShort())) }
}
