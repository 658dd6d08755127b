/*
 * Two-argument suspend lambda that opens a screen on the captured activity with the target text.
 * create builds a copy bound to a new completion. invoke creates that copy and starts it with a
 * success Unit result. invokeSuspend runs the body. All three go through dispatch, whose branch
 * depends on the remainder of the code against a divisor mixed with MersenneRandom.nextInt().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.milevo.payapp.menu.point.charge.mobile.PointChargeMobileActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class ChargeMobileOpenCoroutine(
    @JvmField val activity: PointChargeMobileActivity,
    @JvmField val target: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(485206, result)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(230473, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return dispatch(225004, p1, p2)
    }

    // Routes each entry point by its operation code.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Copies the captured activity and target into a fresh instance; args[0], the receiver
            // value, is not used.
            3 -> ChargeMobileOpenCoroutine(activity, target, args[1] as Continuation<Any?>?)
            6 -> {
                // Only label 0 runs the body; getOrThrow rethrows any failure that was passed in
                // before the screen opens.
                if (this.label == 0) {
                    (args[0] as Result<Any?>).getOrThrow()
                    ActivityHelper.openScreenWithText(this.activity, this.target)
                    Unit
                } else {
                    val seed = SeedProviderT.currentSeed()
                    // The or/and mix equals seed xor -26736, because 26735 is the bitwise inverse
                    // of -26736; the result is then truncated to a short.
                    val key = ((seed or -26736) and (seed.inv() or 26735)).toShort()
                    // Builds the exception message from the encoded text.
                    val codePoints = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        // The inner loop is carry-propagating addition, so sum ends as key + key +
                        // index; for example, key 3 at index 2 gives 6 + 2 = 8.
                        var sum = key + key
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // Each code point is shifted by that sum in the value space of the codec
                        // chosen for it.
                        codePoints[index] = codec.fromValue(sum + value)
                        index++
                    }
                    // A nonzero label always ends here with the built text as the message.
                    throw IllegalStateException(String(codePoints, 0, index))
                }
            }
            // Invoke path: build a fresh instance with completion args[1], then run its body at
            // once.
            6664 -> (create(args[0], args[1] as Continuation<*>) as ChargeMobileOpenCoroutine).invokeSuspend(Result.success(Unit))
            else -> null
        }
    }

    /**
     * State-machine position; no code in this class assigns it, so it stays 0 unless set from
     * outside.
     */
    @JvmField
    var label = 0
}
