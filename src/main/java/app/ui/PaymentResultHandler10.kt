/*
 * Turns a payment result into two events on WalletMainViewModel. The first is a Bundle holding one
 * value from CaptchaUtils, stored under a key that depends on whether resultCode is the primary PG
 * code, plus the card name under a second key. That Bundle is posted inside a LabeledBundle, and
 * after it all five arguments are posted as PaymentMethodInfo6.
 */
package app.ui

import android.os.Bundle
import com.ixdatro.payco.entity.payment.PgCode

class PaymentResultHandler10(private val presenter: WalletMainViewModel)
    : (String, String, String, String, String) -> Unit {

    override fun invoke(
        resultCode: String,
        paymentMethod: String,
        cardId: String,
        cardName: String,
        cardNumber: String
    ) {
        presenter.apply {
            // Only an exact match with PgCode.PRIMARY's code selects the first key; any other code
            // takes the key built in the loop.
            val isPrimaryPg = resultCode == PgCode.PRIMARY.code
            val value = CaptchaUtils.decryptData(
                "",
                (CipherMask.value() xor 0x4b8c).toShort(),
                (CipherMask.value() xor 0x5e83).toShort()
            )
            val bundle = Bundle().apply {
                if (isPrimaryPg) {
                    putString(
                        ByteUtils4.decodeTextAlt("", (CipherOffset.value() xor 0x24d9).toShort()),
                        value
                    )
                } else {
                    val key = (CipherSalt.value() xor 0x483e).toShort()
                    val codes = IntArray("".length)
                    val reader = CodeIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.nextCode()
                        val strategy = ShiftStrategy.forCode(code)
                        val measured = strategy.measure(code)
                        // The mask cycles through ShortTable.values by position and wraps back to
                        // the first entry once index reaches the table size.
                        val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                        // Unlike the other builders, this one adds the key twice and xors the sum
                        // with the mask before adding the measure.
                        val shifted = (key + key + index) xor mask
                        codes[index] = strategy.transform(shifted + measured)
                        index++
                    }
                    putString(String(codes, 0, index), value)
                }
                // The card name is stored in both branches, while method, card id and number
                // travel only in the second event.
                putString(ApkCertLoader.decodeString("",
                    (CipherOffset.value() xor 0x6999).toShort()), cardName)
            }
            // The labeled bundle is posted before the PaymentMethodInfo6 event, so observers
            // receive the two in that order.
            postEvent(LabeledBundle(ByteUtils4.
            decodeText("", (CipherSeed.value() xor 0xffffc452.toInt()).toShort()), bundle))

            postEvent(PaymentMethodInfo6(
                resultCode,
                paymentMethod,
                cardId,
                cardName,
                cardNumber
            ))
        }
    }
}
