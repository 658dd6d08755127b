/*
 * Bridges payment callbacks from the easy payment password setup screen to that screen's view
 * model. A payment result and a status change each fetch the view model through the activity. Each
 * then submits a transfer carrying the activity's confirmRequired flag, two runtime-decoded texts,
 * the given number and the given strings. Closing only finishes the activity, and the dispatch
 * entry routes integer codes to these three callbacks.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingPasswordActivity

class EasyPaymentSettingPasswordCallback(
    @JvmField val activity: RenewalOfflinePaymentEasyPaymentSettingPasswordActivity
) : PaymentCallback5 {
    /**
     * Closing ends the activity without submitting any transfer.
     */
    override fun onClose() {
        activity.finish()
    }

    override fun onPaymentResult(
        param1: String?,
        param2: String?,
        param3: String?,
        param4: Long
    ) {
        // The view model is looked up on every call rather than kept in a field.
        val rosTabWebViewManager = RenewalOfflinePaymentEasyPaymentSettingPasswordActivity.getViewModel(activity)
        val textKeySeed = BaseSeed.value()
        // This longer submitTransfer form takes the amount, then a null, then the three result
        // strings in their received order.
        rosTabWebViewManager.submitTransfer(
            activity.confirmRequired,
            TextCipher.decode("", (textKeySeed xor -15852).toShort()),
            ShortCipher.decode("", (MaskSeed.value() xor 0x1106).toShort()),
            param4,
            null,
            param1,
            param2,
            param3
        )
    }

    override fun onStatusChanged(
        param1: String?,
        param2: Long
    ) {
        val rosTabWebViewManager2 = RenewalOfflinePaymentEasyPaymentSettingPasswordActivity.getViewModel(activity)
        val transferType = OffsetCipher.decode("", (SaltSeed.value() xor 0xfffffe82.toInt()).toShort())

        // Decodes the second transfer text.
        val transferKeyBase = (BaseSeed.value() xor 0xffffc802.toInt()).toShort().toInt()
        val transferKeyCodes = IntArray("".length)
        val transferKeyReader = CodePointReader("")
        var transferKeyLength = 0
        while (transferKeyReader.hasNext()) {
            val codePoint = transferKeyReader.next()
            val codec = GlyphCodec.of(codePoint)
            transferKeyCodes[transferKeyLength] =
                codec.encode(transferKeyBase + transferKeyLength + codec.decode(codePoint))
            transferKeyLength++
        }

        // This shorter form passes the number before the single string, reversing the callback's
        // parameter order.
        rosTabWebViewManager2.submitTransfer(
            activity.confirmRequired,
            transferType,
            String(transferKeyCodes, 0, transferKeyLength),
            param2,
            param1
        )
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // Every path returns null, so a caller cannot tell a matched code from an unmatched one.
        when (code % (0x586c8949 xor BaseSeed.value())) {
            812 -> onPaymentResult(args[0] as String?, args[1] as String?, args[2] as String?, args[3] as Long)
            7055 -> onClose()
            11442 -> onStatusChanged(args[0] as String?, args[1] as Long)
        }
        return null
    }
}
