/*
 * Acts as a five-string callback that builds a fresh Bundle of runtime-decoded entries plus the
 * amount, wraps it in a LabeledBundle, then posts a PaymentMethodInfo6 event to the injected view
 * model, which is the only state it holds.
 */
package app.ui

import android.os.Bundle
import kotlin.jvm.functions.Function5

/**
 * Because it implements Function5, an instance can go wherever a five-string lambda returning Unit
 * is expected.
 */
class CycleSubmitAction(
    private val sink: WalletMainViewModel,
) : Function5<String, String, String, String, String, Unit> {
    override fun invoke(
        ucid: String,
        walletName: String,
        paymentAddress: String,
        amount: String,
        updateDate: String,
    ) {
        val bundle = Bundle()
        // Bundle keys, values and the label are stored encoded and decoded at runtime.
        val keyBase = (SeedSource.value() xor 0xffff8605.toInt()).toShort()
        val keyStep = (SeedSource.value() xor -7351).toShort()
        val keyCodes = IntArray("".length)
        val keyCursor = CodePointCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val codePoint = keyCursor.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is decoded with its own codec, shifted back by base plus position,
            // forward by step, then re-encoded.
            keyCodes[keyLength] = codec.encode(codec.decode(codePoint) - (keyBase + keyLength) + keyStep)
            keyLength++
        }
        // keyLength bounds the string, so only the slots the loop wrote are used.
        val key = String(keyCodes, 0, keyLength)
        val valueBase = (SeedSource.value() xor 0xffffc94e.toInt()).toShort()
        val valueStep = (SeedSource.value() xor -939).toShort()
        val valueCodes = IntArray("".length)
        val valueCursor = CodePointCursor("")
        var valueLength = 0
        while (valueCursor.hasNext()) {
            val codePoint = valueCursor.next()
            val codec = GlyphCodec.of(codePoint)
            valueCodes[valueLength] =
                codec.encode((valueLength * valueStep xor valueBase.toInt()) + codec.decode(codePoint))
            valueLength++
        }
        bundle.putString(key, String(valueCodes, 0, valueLength))
        // The amount goes under a second key, decoded from MaskSource-derived parameters.
        bundle.putString(
            PairedStringCipher.decode(
                "",
                (MaskSource.value() xor 0x152d).toShort(),
                (MaskSource.value() xor 0x3c87).toShort(),
            ),
            amount,
        )
        LabeledBundle(
            LayeredStringCipher.decode(
                "",
                (MaskSource.value() xor 0x6c41).toShort(),
                (MaskSource.value() xor 0x62b2).toShort(),
            ),
            bundle,
        )
        // ucid, walletName, paymentAddress, amount and updateDate map by name to registrationId,
        // cycleName, submissionDate, customerId and orderId.
        sink.postEvent(
            PaymentMethodInfo6(
                registrationId = ucid,
                cycleName = walletName,
                submissionDate = paymentAddress,
                customerId = amount,
                orderId = updateDate,
            )
        )
    }
}
