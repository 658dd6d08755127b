/*
 * Handles the order detail emitted once an offline payment finishes. The fragment's payment, card
 * and card-list state is cleared, a helper intent is launched and payments are refreshed. A
 * message is logged, the fragment is marked completed, and the completion screen opens with the
 * response. Last, the selected payment's gateway key is posted on the EventBus.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity
import com.ixdatro.payco.entity.payment.PgCode
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class RenewalFlowCollector<T>(
    val fragment: OfflinePaymentFragment2
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes every emitted value is an OrderDetailResponse, and any other type
        // throws ClassCastException.
        val response =  value as OrderDetailResponse

        with(fragment) {
            paymentInfo = null
            currentCard = null
            cardList = null

            patyPaymentHelper.launchIntent(requireContext())

            refreshPayments()

            // Decodes the logged message.
            val shift = (CipherSeed.value() xor 0x552c).toShort()
            val offset = (CipherSeed.value() xor 0x57bc).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.of(codePoint)
                codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + count) - offset)
                count++
            }
            PaymentLog.record(String(codes, 0, count))

            isCompleted = true
            capturing = false

            val intent = OfflinePaymentCompleteRenewalActivity.createIntent(
                requireContext(), response
            )
            startActivity(intent)

            val payment = selectedPayment

            // NICEPAY and WECHAT_PAY post the pgCode itself, LP_PAY posts easyPaymentPgSeq, and
            // every other matched code posts a null key.
            EventBus.getDefault().post(
                PaymentGatewayKey(
                    when (PgCode.fromCode(payment.pgCode)) {
                        PgCode.NICEPAY -> payment.pgCode
                        PgCode.WECHAT_PAY -> payment.pgCode
                        PgCode.LP_PAY -> payment.easyPaymentPgSeq
                        else -> null
                    }
                )
            )
        }

    }
}
