/*
 * Handles a chosen payment method in two steps: it logs an analytics event whose key and name are
 * built at run time, then routes the method. Card and bank methods can start a payment coroutine
 * on the scanner's scope instead, and every other path ends in selectPayment.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.ixdatro.payco.entity.payment.PgCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PayResultHandler(
    val viewModel: FlowSource
) : (PaymentMethod) -> Unit {

    override fun invoke(method: PaymentMethod) {
        // 1) Log selection for analytics
        val seed = RandomGenerator.getSeedInt()
        val mask = ((seed or 0xFFFFDC1F.toInt()) and (seed.inv() or 0x23E0)).toShort()
        val offset = (RandomGenerator.getSeedInt() xor 0xFFFFE8FF.toInt()).toShort()
        // Decode the bundle key
        val cipher2 = ""
        val cps2 = IntArray(cipher2.length)
        var j2 = 0
        val it2 = CodePointIterator(cipher2)
        while (it2.hasNext()) {
            val cp = it2.nextChar()
            val codec2 = CharCodec.forCode(cp)
            val idx2 = codec2.measure(cp)
            var v2 = mask.toInt()
            var c2 = j2
            // Adds j2 to v2 without the plus operator: xor gives the sum without carries, and the
            // shifted and gives the carries. For v2 = 5 and c2 = 3 the pairs go (6,2), (4,4),
            // (0,8), (8,0), ending at 8.
            while (c2 != 0) {
                val nv2 = v2 xor c2
                c2 = (v2 and c2) shl 1
                v2 = nv2
            }
            // (v2 and idx2) + (v2 or idx2) equals v2 + idx2, so each code point becomes mask +
            // position + measured value - offset before the codec transforms it.
            cps2[j2++] = codec2.transform((v2 and idx2) + (v2 or idx2) - offset)
        }
        val extra2 = Bundle().apply {
            // A null paymentMethodKind is logged as an empty string.
            putString(String(cps2, 0, j2), method.paymentMethodKind ?: "")
        }
        Analytics.logEventWithParams(
            StringDecoderM.decodeStringB(
                "",
                run {
                    val seed2 = RandomGenerator.getSeedInt()
                    ((seed2 and 0x49B3) or (seed2.inv() and 0x49B3.inv())).toShort()
                }
            ),
            extra2
        )

        // 2) Handle PG flows
        val pm = method
        when (PgCode.fromCode(pm.pgCode)) {
            PgCode.CARD, PgCode.BANK -> {
                // The stored-setting check runs only when direct auth is off and the barcode is
                // blank.
                if (!viewModel.isDirectAuth && viewModel.barcodeValue.isBlank()) {
                    val settings = AppSettings.getInstance()
                    val mgr = AuthFlowManager.getInstance()
                    val token = mgr.getSavedToken()
                    val key = run {
                        val seed3 = RandomGenerator.getSeedInt()
                        StringDecoderU.transformString(
                            "",
                            ((seed3 and 0x6A77) or (seed3.inv() and 0x6A77.inv())).toShort()
                        )
                    }
                    // With a default of true, a token that has no value stored under this key
                    // takes the coroutine path.
                    if (settings.getBoolean(token + key, true)) {
                        val fvm = viewModel.getScanner()
                        fvm.viewModelScope.launch(
                            block = PaymentCoroutine(fvm, pm, null) as suspend CoroutineScope.() -> Unit
                        )
                        // Returning here skips selectPayment, so the launched coroutine handles
                        // this payment.
                        return
                    }
                }
            }
            else -> {}
        }
        viewModel.selectPayment(pm)
    }
}
