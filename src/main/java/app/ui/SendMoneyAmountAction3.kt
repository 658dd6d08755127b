/*
 * Reads the amount from the activity's input view and submits it to the activity's view model.
 * invoke and dispatch share one selector, which runs this for one remainder of the code and
 * returns null otherwise. A null binding ends in an UninitializedPropertyAccessException whose
 * property name is decoded from text.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import kotlin.jvm.internal.Intrinsics

/**
 * Passes the amount read from the activity's binding to its view model.
 */
class SendMoneyAmountAction3(
    private val activity: SendMoneyInputAmountActivity,
) : Function0<Unit> {

    override fun invoke() {
        sendAmount(807242)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = sendAmount(i, *os)

    // Runs the operation selected by the given code.
    private fun sendAmount(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> {
                // The view model is fetched before the binding is checked.
                val viewModel = SendMoneyInputAmountActivity.getViewModel(activity)
                val binding = activity.binding
                if (binding == null) {
                    // Decodes the property name for the uninitialized-property error.
                    val base = (DispatchSeed.value() xor -30436).toShort()
                    val stepSeed = DispatchSeed.value()
                    val step = (stepSeed xor -1771).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        val key = KeyTable.KEYS[length % KeyTable.KEYS.size]
                        // Each code is the value minus (position times step plus base) XORed with
                        // a cycling key. For example, step 2, base 1, position 3 and key 0
                        // subtract 7.
                        codes[length] = codec.fromValue(value - ((length * step + base) xor key.toInt()))
                        length++
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(String(codes, 0, length))
                }
                // Reached only with a non-null binding, because the Intrinsics call above always
                // throws.
                viewModel.submitAmount(binding!!.amountInputView.readAmount())
                Unit
            }
            else -> null
        }
    }
}
