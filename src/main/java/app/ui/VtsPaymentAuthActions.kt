/*
 * Turns payment-auth callbacks into requests on VtsPaymentAuthActivity's view models. The result
 * and status callbacks each copy the payment view model's transaction id onto the activity and
 * collect the device id and the selected method id. Each then picks an encoded gateway name by the
 * method's PG code, using seed-derived short keys. The result path calls fetchSubsetInfo, while
 * the status path raises the progress flag and then calls requestStatusUpdate. onClose finishes
 * the activity only when its root layout is not hidden.
 */
package app.ui

import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity
import com.ixdatro.payco.entity.payment.PgCode

class VtsPaymentAuthActions(val activity: VtsPaymentAuthActivity) : AuthCallback2 {

    override fun onPaymentResult(
        pgCode: String,
        vtsPaymentSeq: String,
        crmUserKey: String,
        crmUserInfoMbrNo: Long
    ) {
        // The id is stored on the activity before the request, so the activity and the request
        // carry the same transaction id.
        val transactionId = VtsPaymentAuthActivity.getPaymentViewModel(activity).transactionId
        VtsPaymentAuthActivity.setTransactionId(activity, transactionId)
        val viewModel = VtsPaymentAuthActivity.getAuthViewModel(activity)
        val deviceId = DeviceUtil.getDeviceId(activity)
        // The method id is sent as an empty string when no payment method is selected.
        val methodId = activity.paymentMethod?.methodId ?: ""
        // Encoded value picked by the payment gateway of the selected method
        val pgName = when (PgCode.find(activity.paymentMethod?.pgCode ?: "")) {
            PgCode.KCP -> {
                // Two separate seed reads feed the two keys. Each key mixes seed bits with
                // inverted seed bits under fixed masks and is then narrowed to a Short.
                val seed = CipherSeed.get()
                val seed2 = CipherSeed.get()
                PairKeyCipher.decode(
                    "",
                    (((-26707).inv() and seed) or (seed.inv() and 0x6852.inv())).toShort(),
                    (((-29342).inv() and seed2) or (seed2.inv() and 0x729d.inv())).toShort()
                )
            }
            PgCode.NICE -> {
                val seed = CipherSeed.get()
                StringCipher.decode(
                    "",
                    ((seed or 0xffffddfa.toInt()) and (seed.inv() or (-8710).inv())).toShort()
                )
            }
            else -> {
                // Any PG code other than KCP or NICE lands here and takes its key from KeySeed
                // rather than CipherSeed.
                val seed = KeySeed.get()
                TextCipher.decode(
                    "",
                    (((-27562).inv() and seed) or (seed.inv() and 0x6ba9.inv())).toShort()
                )
            }
        }
        // pgCode is forwarded as the callback received it, separate from the activity's method PG
        // code used to choose pgName.
        viewModel.fetchSubsetInfo(
            deviceId,
            methodId,
            transactionId,
            pgCode,
            crmUserKey,
            vtsPaymentSeq,
            pgName
        )
    }

    override fun onStatusChanged(status: String, step: Long) {
        val transactionId = VtsPaymentAuthActivity.getPaymentViewModel(activity).transactionId
        VtsPaymentAuthActivity.setTransactionId(activity, transactionId)
        val viewModel = VtsPaymentAuthActivity.getAuthViewModel(activity)
        val deviceId = DeviceUtil.getDeviceId(activity)
        val methodId = activity.paymentMethod?.methodId ?: ""
        // The step is sent as its decimal string, so step 3 becomes "3".
        val stepValue = step.toString()
        // Encoded value picked by the payment gateway of the selected method
        val pgName = when (PgCode.find(activity.paymentMethod?.pgCode ?: "")) {
            PgCode.KCP -> {
                val first = (TextSeed.get() xor 0x4179).toShort()
                val seed = TextSeed.get()
                DualKeyCipher.decode(
                    "",
                    first,
                    ((seed or 0x352b) and (seed.inv() or 13611.inv())).toShort()
                )
            }
            PgCode.NICE -> ShortKeyCipher.decode("", (TextSeed.get() xor 0x1ed0).toShort())
            else -> {
                val seed = CipherSeed.get()
                IntMath.decode("",
                    ((seed or 0xffff836f.toInt()) and (seed.inv() or (-31889).inv())).toShort(),
                    (CipherSeed.get() xor 0xffffc361.toInt()).toShort()
                )
            }
        }
        // Progress is switched on before the status request is issued.
        viewModel.progress.value = true
        viewModel.requestStatusUpdate(deviceId, methodId, stepValue, status, transactionId, pgName)
    }

    override fun onClose() {
        // When the root layout is hidden, closing does nothing and leaves the activity open.
        if (!activity.hideRootLayout) {
            activity.finish()
        }
    }
}
