/*
 * Builds an EasyPaymentRequest for an insufficient-balance charge when a view is clicked, and
 * hands it to an optional callback. The PG sequence comes from the payment method detail. The
 * reference key, inflow path and direct-debit flag come from the auto-charge arguments when those
 * are present. The callback's primary action is used when those arguments carry settings, and the
 * secondary action otherwise.
 */
package app.ui

import android.view.View

class ChargeClickListener(
    private val pointSwapRequest: AttachmentViewHolder,
    private val merchant: PaymentMethodDetail,
    private val swapInfo: AutoChargeArgs?,
    private val callback: ActionCallback14?
) : View.OnClickListener {
    override fun onClick(v: View) {
        val easyPaymentRequest = EasyPaymentRequest().apply {
            apiVersion = TextDecoder.decodeText("", (OffsetKey.get() xor -19187).toShort())
            chargeType = BaseResponse2.CHARGE_TYPE.INSUFFICIENT.type
            easyPaymentPgSeq = merchant.easyPaymentPgSeq.toLong()

            // When swapInfo is null, both of these fields are set to null.
            paymentReferenceKey = swapInfo?.paymentReferenceKey
            paymentInflowPath = swapInfo?.paymentInflowPath

            swapInfo?.let {
                it.settings?.let { autoChargeSettings ->
                    if (autoChargeSettings.showDirectDebitButtonYn) {
                        useDirectDebitYn = if (autoChargeSettings.useDirectDebitYn) {
                            val shift = (BlendKey.get() xor -2302).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val transform = CharTransform.of(codePoint)
                                // Each code point is lowered by twice the shift plus its index, so
                                // the offset grows by one per character: with shift 5, the
                                // character at count 2 drops by 12.
                                codes[count] = transform.encode(transform.decode(codePoint) - (shift + shift + count))
                                count++
                            }
                            String(codes, 0, count)
                        } else {
                            StringUnmasker.unmaskText("", (MaskKey.get() xor 0xfffff9c0.toInt()).toShort())
                        }
                    }
                }
            }
        }

        // This mirrors the settings check above: only requests built with settings go to
        // onPrimaryAction, and a null callback means nothing is sent.
        if (swapInfo?.settings != null) {
            callback?.onPrimaryAction(easyPaymentRequest)
        } else {
            callback?.onSecondaryAction(easyPaymentRequest)
        }
    }
}
