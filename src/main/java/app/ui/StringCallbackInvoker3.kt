/*
 * Callback that passes the view model's label (null becomes "") and a decoded second value to the
 * stored callback.
 */
package app.ui

class StringCallbackInvoker3(
    private val callback: (String, String) -> Unit,
    private val viewModel: CardItem2
) : () -> Unit {
    override fun invoke() {
        val cardNumber = viewModel.label ?: ""
        val decodedValue = ZetaDecoder.decode("", (EpsilonSeed.value() xor 19659).toShort())
        callback(cardNumber, decodedValue)
    }
}
