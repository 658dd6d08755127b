/*
 * Runs as a coroutine body. On its first step, it dismisses the activity's loading dialog, starts
 * the pay screen with the device id and payment info as extras, and then finishes the auth screen.
 * create, invoke and invokeSuspend all call execute, which picks a case from the remainder of its
 * number against a mask from MersenneRandom.nextInt(); unmatched cases return null.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentPayActivity
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class VtsPaymentAuthCoroutine(
    val activity: VtsPaymentAuthActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Step of the state machine; only 0 is handled, and any other value throws.
     */
    var label: Int = 0

    private fun execute(i: Int, vararg oz: Any?): Any? {
        var obj: Any? = null
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Builds a new instance for the same activity, with oz[1] as its completion.
            3 -> {
                return VtsPaymentAuthCoroutine(this.activity, oz[1] as Continuation<Any?>?)
            }

            6 -> {
                val result = oz[0] as Result<Unit>
                if (label == 0) {
                    // A failed result is rethrown here, before any screen change.
                    result.getOrThrow()
                    this.activity.loadingDialog.dismiss()
                    val intent = Intent(
                        activity as Context,
                        VtsPaymentPayActivity::class.java
                    )
                    val deviceId = this.activity.deviceId

                    // decode the extra keys
                    val firstBase = (MixSource.value() xor 0x4ea9).toShort().toInt()
                    val firstShift = (MixSource.value() xor 0x64f0).toShort().toInt()
                    val firstCodes = IntArray("".length)
                    val firstReader = CodePointReader("")
                    var firstLength = 0
                    while (firstReader.hasNext()) {
                        val codePoint = firstReader.next()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        // Each code point loses the base plus the index and gains the shift, so
                        // with base 10 and shift 4 at index 1 it drops by 7.
                        firstCodes[firstLength] = strategy.transform(
                            strategy.measure(codePoint) - (firstBase + firstLength) + firstShift
                        )
                        firstLength++
                    }
                    intent.putExtra(String(firstCodes, 0, firstLength), deviceId)

                    // paymentInfo must be Serializable, or the cast throws ClassCastException.
                    val userInfo = this.activity.paymentInfo as Serializable
                    val secondBase = (TweakSource.value() xor 0x2d0e).toShort().toInt()
                    val secondScale = (TweakSource.value() xor 0x2757).toShort().toInt()
                    val secondCodes = IntArray("".length)
                    val secondReader = CodePointReader("")
                    var secondLength = 0
                    while (secondReader.hasNext()) {
                        val codePoint = secondReader.next()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        // The offset is the index times the scale, xor the base: index 2, scale 3
                        // and base 5 give (2*3) xor 5 = 3.
                        secondCodes[secondLength] = strategy.transform(
                            ((secondLength * secondScale) xor secondBase) + strategy.measure(codePoint)
                        )
                        secondLength++
                    }
                    intent.putExtra(String(secondCodes, 0, secondLength), userInfo)
                    // The pay screen is started before this activity finishes.
                    this.activity.startActivity(intent)
                    this.activity.finish()
                    return Unit
                } else {
                    // Any label other than 0 rebuilds a message and throws IllegalStateException
                    // with it.
                    val messageBase = (OffsetSource.value() xor -3554).toShort().toInt()
                    val messageScale = (OffsetSource.value() xor -21329).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.next()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        val measured = strategy.measure(codePoint)
                        // The table entry is chosen by the index modulo the table size and xored
                        // with the index times the scale plus the base.
                        val tableValue = KeyTable.KEYS[messageLength % KeyTable.KEYS.size].toInt()
                        val mixed = messageLength * messageScale + messageBase
                        messageCodes[messageLength] = strategy.transform(measured - (tableValue xor mixed))
                        messageLength++
                    }
                    throw IllegalStateException(String(messageCodes, 0, messageLength))
                }
            }

            // Builds a fresh coroutine through create and runs its first step with a successful
            // Unit result.
            6664 -> {
                obj = (create(
                    oz[0],
                    oz[1] as Continuation<*>
                ) as VtsPaymentAuthCoroutine).invokeSuspend(Result.success(Unit))
            }

        }
        return obj
    }

    /**
     * create passes the value and completion to execute, where case 3 builds the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return execute(618633, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return execute(613164, p1, p2) as Any?
    }

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        return execute(278996, p1)
    }

    fun dispatch(i: Int, vararg oz: Any?): Any? = execute(i, *oz)
}
