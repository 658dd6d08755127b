/*
 * Receives status callbacks from the app-card payment flow for a FromAppCardActivity and then
 * starts card registration. On a status change it writes the reported status code and status, plus
 * two more entries, into the activity's params map under keys built at runtime. It then hands
 * those params to CardRegistCoroutine on the view model's scope, so all the writes must finish
 * before the launch. Payment results are ignored, and a close finishes the activity.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.payment.method.registration.appcard.FromAppCardActivity
import kotlinx.coroutines.launch

/**
 * Every callback acts on this one activity: its params map, its view model or its lifecycle.
 */
class AppCardBridge(
    private val activity: FromAppCardActivity
) : PaymentResultCallback {
    override fun onStatusChanged(statusCode: String?, status: Long) {
        activity.params.apply {
            // The seed is XORed with a constant and cut to 16 bits, so the shift is sign-extended
            // into -32768..32767 before use.
            val codeKeyShift = (TextSeed.get() xor -32455).toShort().toInt()
            val codeKeyPoints = IntArray("".length)
            val codeKeyReader = CodePointReader("")
            var codeKeyLength = 0
            while (codeKeyReader.hasNext()) {
                val point = codeKeyReader.next()
                val codec = CharCodec.of(point)
                // Each output value is the input value plus the shift plus its index, so position
                // 0 gets shift+0 and position 1 gets shift+1; CharCodec converts between the code
                // point and its numeric value.
                codeKeyPoints[codeKeyLength] = codec.fromValue(codeKeyShift + codeKeyLength + codec.toValue(point))
                codeKeyLength++
            }
            put(
                String(codeKeyPoints, 0, codeKeyLength),
                (statusCode ?: "")
            )

            val statusKeyShift = (AuxSeed.get() xor 0x46a8).toShort().toInt()
            val statusKeyPoints = IntArray("".length)
            val statusKeyReader = CodePointReader("")
            var statusKeyLength = 0
            while (statusKeyReader.hasNext()) {
                val point = statusKeyReader.next()
                val codec = CharCodec.of(point)
                // The shift is added three times plus the index; with shift 2 at index 1 that adds
                // 2+2+2+1 = 7.
                statusKeyPoints[statusKeyLength] = codec.fromValue(statusKeyShift + statusKeyShift + statusKeyShift + statusKeyLength + codec.toValue(point))
                statusKeyLength++
            }
            // The Long status is stored as its decimal text.
            put(String(statusKeyPoints, 0, statusKeyLength), status.toString())

            // A third entry whose key and value both come from decoder helpers given two
            // seed-derived 16-bit parameters each.
            put(
                TableDecoder.decode("", (WordSeed.get() xor 0x60d2).toShort(), (WordSeed.get() xor 0x660d).toShort()),
                PairKeyDecoder.unmask("", (AuxSeed.get() xor 0x7427).toShort(), (AuxSeed.get() xor 0x4438).toShort())
            )

            val extraKeyBase = (ValueSeed.get() xor 0x4778).inv().toShort().toInt()
            val extraKeyStep = (ValueSeed.get() xor -27189).toShort().toInt()
            val extraKeyPoints = IntArray("".length)
            val extraKeyReader = CodePointReader("")
            var extraKeyLength = 0
            while (extraKeyReader.hasNext()) {
                val point = extraKeyReader.next()
                val codec = CharCodec.of(point)
                val value = codec.toValue(point)
                // The per-position offset is index*step+base, XORed with a KeyTable entry picked
                // by index modulo table size, then subtracted; index 2, step 3, base 1 gives mix 7
                // before the XOR.
                val mix = extraKeyLength * extraKeyStep + extraKeyBase
                extraKeyPoints[extraKeyLength] = codec.fromValue(value - (mix xor KeyTable.table[extraKeyLength % KeyTable.table.size].toInt()))
                extraKeyLength++
            }
            put(
                String(extraKeyPoints, 0, extraKeyLength),
                MixedDecoder.unmask("", (KindSeed.get() xor 0x4e44).toShort(), (KindSeed.get() xor 0x6214).toShort())
            )
        }
        // Params are read back only after all four puts above, so the coroutine receives the
        // completed map.
        val viewModel = FromAppCardActivity.getViewModel(activity)
        val params = activity.params
        // Progress is switched on synchronously, before the registration coroutine is launched.
        viewModel.progress.value = true
        // viewModelScope ties the registration to the view model's lifetime and cancels it when
        // the view model is cleared.
        viewModel.viewModelScope.launch {
            CardRegistCoroutine(
                viewModel,
                params
            ).invoke()
        }
    }

    /**
     * Only status changes and close are acted on; payment results are dropped.
     */
    override fun onPaymentResult(code: String?, message: String?, extra: String?, value: Long) {
    }

    override fun onClose() {
        // Closing the flow ends the activity directly.
        activity.finish()
    }
}
