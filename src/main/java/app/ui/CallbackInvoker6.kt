/*
 * Invoking it passes one string, decoded with two seed-derived keys, to the wrapped callback.
 */
package app.ui

class CallbackInvoker6(val callback: (String) -> Unit) : () -> Unit {
    override fun invoke() { callback(PairKeyStringDecoder.decode("", (KeySeed.current() xor 0xffffc557.toInt()).toShort(), (KeySeed.current() xor 0xfffff3b7.toInt()).toShort())) }
}
