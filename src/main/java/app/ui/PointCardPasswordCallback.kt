/*
 * Connects PaymentCallback events to a point card password screen. The callbacks share finishFlag,
 * a Ref.BooleanRef held together with the caller. A payment result or a status change clears it,
 * and close finishes the activity only while it is still set, so a close after either event leaves
 * the activity open. A status change also decodes two strings and submits them, with the message
 * and amount, through the activity's presenter. Each callback enters dispatchSwitch, which picks
 * its case by the remainder modulo 0x586c8949 XOR MersenneRandom.nextInt().
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity
import kotlin.jvm.internal.Ref

/**
 * 콜백 구현체 — 닫힐 때 플래그가 남아 있으면 액티비티를 종료한다.
 */
class PointCardPasswordCallback(
    val finishFlag: Ref.BooleanRef,
    val activity: PaycoPointCardCommonV2PasswordActivity
) : PaymentCallback {

    private fun dispatchSwitch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            812 -> {
                val paymentKey = os[0] as String?
                val orderId = os[1] as String?
                val message = os[2] as String?
                val amount = os[3] as Long
                // The payment result arguments are cast but unused; only the flag changes.
                finishFlag.element = false
            }
            7055 -> {
                    // The activity is finished only if no earlier result or status event cleared
                    // the flag.
                    if (finishFlag.element) {
                        activity.finish()
                    }
                }
            11442 -> {
                        var message = os[0] as String?
                        val amount = os[1] as Long
                        // Cleared before submitting, so a later close does not finish the
                        // activity.
                        finishFlag.element = false
                        val presenter = PaycoPointCardCommonV2PasswordActivity.getPresenter(activity)
                        // A null message is sent as an empty string, so submitTransaction never
                        // receives null for it.
                        if (message == null) {
                            message = ""
                        }
                        // 인코딩된 첫 번째 인자 문자열 디코딩
                        val maskSeed = MaskKeyProvider.key()
                        // (-27487).inv() is 0x6b5e, and the expression keeps the bits where
                        // maskSeed and 0x6b5e agree. So mask is the complement of (maskSeed XOR
                        // 0x6b5e), narrowed to a short.
                        val mask = ((-27487).inv() and maskSeed or (maskSeed.inv() and 0x6b5e.inv())).toShort().toInt()
                        val firstChars = IntArray("".length)
                        val firstCursor = StringCursor("")
                        var firstIndex = 0
                        while (firstCursor.hasNext()) {
                            val code = firstCursor.nextChar()
                            val strategy = ShiftStrategy.forCode(code)
                            // Each code is the measured value minus (mask + index); for example,
                            // mask 10 at index 3 subtracts 13.
                            firstChars[firstIndex] = strategy.transform(strategy.measure(code) - (mask + firstIndex))
                            firstIndex = (firstIndex and 1) + (firstIndex or 1)
                        }
                        val firstArgument = String(firstChars, 0, firstIndex)
                        // 인코딩된 두 번째 인자 문자열 디코딩
                        val shiftSeed = ShiftKeyProvider.key()
                        // By the XOR identity, shift is ShiftKeyProvider.key() XOR 0x503b, kept to
                        // 16 signed bits.
                        val shift = (20539.inv() and shiftSeed or (shiftSeed.inv() and 0x503b)).toShort().toInt()
                        val secondChars = IntArray("".length)
                        val secondCursor = StringCursor("")
                        var secondIndex = 0
                        while (secondCursor.hasNext()) {
                            val code = secondCursor.nextChar()
                            val strategy = ShiftStrategy.forCode(code)
                            // (shift and shift) + (shift or shift) + shift is 3 * shift, so the
                            // offset is 3 * shift + index. Shift 4 at index 1 subtracts 13.
                            secondChars[secondIndex] = strategy.transform(strategy.measure(code) - ((shift and shift) + (shift or shift) + shift + secondIndex))
                            var carry = 1
                            while (carry != 0) {
                                val next = secondIndex xor carry
                                carry = (secondIndex and carry) shl 1
                                secondIndex = next
                            }
                        }
                        // Arguments in order: first decoded string, second decoded string,
                        // message, amount.
                        presenter.submitTransaction(firstArgument, String(secondChars, 0, secondIndex), message, amount)
                    }
            else -> return null
        }
        // All three cases fall through to null, and the callbacks ignore the result.
        return null
    }

    override fun onPaymentResult(paymentKey: String?, orderId: String?, message: String?, amount: Long) { dispatchSwitch(73592, paymentKey, orderId, message, amount) }
    override fun onClose() { dispatchSwitch(79835) }
    override fun onStatusChanged(status: String?, amount: Long) { dispatchSwitch(824152, status, amount) }
    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchSwitch(i, *os)
}
