/*
 * Action that passes a fixed string, computed on each call, to the callback.
 */
package app.ui

class StringCallbackAction(val callback: (String) -> Unit) : () -> Unit {

    override fun invoke() = callback(ShortKeyDecoder.decode("", (KeySeed.value() xor -15043).toShort()))

}
