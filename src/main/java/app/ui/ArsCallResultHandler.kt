/*
 * Sends a card registration result on to the next screen. When arsYn matches a fixed flag string,
 * it starts ARSCallActivity with the certificate sequence and the APP_CARD_ADD step kind as extras
 * and closes this screen. Otherwise it opens signature entry, password setup or completion,
 * checked in that order.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.common.ARSCallActivity
import com.milevo.payapp.menu.common.ARSStepKindEnum
import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity
import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity
import java.io.Serializable

class ArsCallResultHandler(
    val activity: PaymentMethodCardRegistrationActivity,
) : (CardRegistrationInfo) -> Unit {

    private fun dispatchResult(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        6663 -> {
            val registrationInfo = os[0] as CardRegistrationInfo
            // The ARS check comes first, so a result that also needs a signature goes to the ARS
            // call only.
            if (StringKeys.decode("", (MersenneRandom.nextInt() xor 0xffffb4b1.toInt()).toShort()) == registrationInfo.arsYn) {
                val intent = Intent(activity, ARSCallActivity::class.java)
                // decode the extra key for the certificate sequence
                val seqKey = (RuntimeSeed.current() xor 0x5c6d).toShort().toInt()
                val seqCodes = IntArray("".length)
                val seqReader = CodePointIterator("")
                var seqIndex = 0
                while (seqReader.hasNextCode()) {
                    val code = seqReader.nextCode()
                    val codec = CharThemes.forCode(code)
                    val value = codec.calculate(code)
                    // (a and a) + (a or a) is a + a, so each step starts from twice the key, and
                    // the carry loop then adds seqIndex without using plus. For example, key 3 and
                    // index 2 give 6 + 2 = 8.
                    var shift = (seqKey and seqKey) + (seqKey or seqKey)
                    var carry = seqIndex
                    while (carry != 0) {
                        val sum = shift xor carry
                        carry = (shift and carry) shl 1
                        shift = sum
                    }
                    seqCodes[seqIndex] = codec.average(shift + value)
                    // This loop adds one to seqIndex by the same carry method, and seqIndex is
                    // also the length used to build the key string.
                    var increment = 1
                    while (increment != 0) {
                        val sum = seqIndex xor increment
                        increment = (seqIndex and increment) shl 1
                        seqIndex = sum
                    }
                }
                intent.putExtra(String(seqCodes, 0, seqIndex), registrationInfo.cardCertificateSeq)
                val stepKind: Serializable = ARSStepKindEnum.APP_CARD_ADD
                // decode the extra key for the ARS step kind
                val stepSeed = SecureSeed.randomInt()
                // (s or k) and (s.inv() or k.inv()) equals s xor k, so stepKey1 is the seed xored
                // with 0x7ef and cut to 16 bits.
                val stepKey1 = ((stepSeed or 0x7ef) and (stepSeed.inv() or 2031.inv())).toShort()
                val stepKey2 = (SecureSeed.randomInt() xor 0x1372).toShort()
                val stepCodes = IntArray("".length)
                val stepReader = CodePointIterator("")
                var stepIndex = 0
                while (stepReader.hasNextCode()) {
                    val code = stepReader.nextCode()
                    val codec = CharThemes.forCode(code)
                    // Each code point is lowered by (index times stepKey2) xor stepKey1, so the
                    // offset changes with position.
                    stepCodes[stepIndex] = codec.average(codec.calculate(code) - ((stepIndex * stepKey2) xor stepKey1.toInt()))
                    // (n and 1) + (n or 1) equals n + 1, so index 2 gives 0 + 3 = 3.
                    stepIndex = (stepIndex and 1) + (stepIndex or 1)
                }
                intent.putExtra(String(stepCodes, 0, stepIndex), stepKind)
                activity.startActivity(intent)
                BaseActivity1.closeAndGoBack(activity)
            } else if (registrationInfo.isSignDataNeeded()) {
                PaymentCardSignatureRegistrationActivity.launch(activity, activity.cardInfo)
            } else if (registrationInfo.isRegistPasswordNeeded()) {
                // The password step gets an empty Bundle, so no card data is passed to it from
                // here.
                BaseActivity1.openWithBundle(activity, Bundle())
            } else {
                PaymentMethodCardRegistrationActivity.completeRegistration(activity)
            }
            Unit
        }
        else -> null
    }

    override operator fun invoke(p1: CardRegistrationInfo) { dispatchResult(225003, p1) }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchResult(i, *os)
}
