// SuspendLambda and throwOnFailure are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs an error caught by a flow. As a three-argument suspend lambda it takes a collector, a
 * Throwable and a continuation, and every entry point forwards to _dispatch. In _dispatch, the
 * opcode reduced by a runtime-keyed modulus picks the branch to run. One branch builds a new
 * instance that holds the Throwable in error and starts it with a successful Result. The other
 * branch, when stateIndex is 0, builds a log tag and a message from tag and the cause's message
 * and passes both, with the cause, to Log2.e.printSend; otherwise it throws IllegalStateException.
 */
internal class LogErrorHandler2(@JvmField val tag: String, continuation: Continuation<in LogErrorHandler2>) :
    SuspendLambda(3, continuation as Continuation<Any?>), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds the Throwable that branch 6665 stores and branch 6 casts back and logs.
     */
    @JvmField
    var error: Any? = null

    /**
     * Branch 6 logs only when this is 0; any other value takes the throwing path.
     */
    @JvmField
    var stateIndex: Int = 0

    // Both entry points are routed through one keyed switch
    private fun _dispatch(opcode: Int, vararg params: Any?): Any? {
        // The divisor mixes a constant with MersenneRandom.nextInt(), so the branch depends on
        // that generator's state as well as on opcode. Any remainder other than 6 or 6665 falls
        // through to return null.
        when (opcode % (0x586c8949.toInt() xor MersenneRandom.nextInt())) {
            6 -> {
                val result = params[0] as Result<Any?>
                if (stateIndex == 0) {
                    // Any failure carried by the resumed Result is rethrown here, before error is
                    // cast and logged.
                    result.throwOnFailure()
                    val cause = error as Throwable
                    val logger = Log2.e
                    val tag = this.tag
                    val message = cause.message
                    val seed = MersenneRandom.nextInt()
                    val prefix = StringDecoder.decode(
                        "",
                        (((-2913).inv() and seed) or (seed.inv() and 0xb60.inv())).toShort(),
                        (MersenneRandom.nextInt() xor 0xfffff8d1.toInt()).toShort()
                    )
                    val builder = StringBuilder(prefix).append(tag)
                    val offsetSeed = KeySource.nextKey()
                    val offset = ((18008.inv() and offsetSeed) or (offsetSeed.inv() and 0x4658)).toShort()
                    val stepSeed = KeySource.nextKey()
                    val step = ((stepSeed or 0x14df) and (stepSeed.inv() or 5343.inv())).toShort()
                    val resultChars = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        var measured = strategy.measure(code)
                        val key = ShortTable.values[index % ShortTable.values.size]
                        var sum = offset + offset
                        var carry = index * step
                        // Adds carry into sum using only xor and shifted and. For example, sum 3
                        // and carry 5 go to (6,2), then (4,4), then (0,8), ending with sum 8.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        var mixed = (sum.inv() and key.toInt()) or (key.toInt().inv() and sum)
                        while (measured != 0) {
                            val partial = mixed xor measured
                            measured = (mixed and measured) shl 1
                            mixed = partial
                        }
                        resultChars[index] = strategy.transform(mixed)
                        // (i and 1) + (i or 1) equals i + 1; for example, 2 gives 0 + 3 = 3.
                        index = (index and 1) + (index or 1)
                    }
                    // If message is null, StringBuilder.append writes the text "null".
                    val text = builder.append(String(resultChars, 0, index)).append(message).toString()
                    val tagSeed = HashSource.computeIntHash()
                    val tagKey = ((28065.inv() and tagSeed) or (tagSeed.inv() and 0x6da1)).toShort()
                    val tagChars = IntArray("".length)
                    val tagCursor = StringCursor("")
                    var tagIndex = 0
                    while (tagCursor.hasNext()) {
                        val code = tagCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        tagChars[tagIndex] = strategy.transform(
                            strategy.measure(code) - ((tagIndex.inv() and tagKey.toInt()) or (tagKey.toInt().inv() and tagIndex))
                        )
                        tagIndex++
                    }
                    logger.printSend(String(tagChars, 0, tagIndex), text, cause)
                    // Returning Unit completes the lambda without suspending.
                    return Unit
                } else {
                    val shiftSeed = SecureSeed.randomInt()
                    val shift = ((shiftSeed or 0xf2d) and (shiftSeed.inv() or 3885.inv())).toShort()
                    val maskSeed = SecureSeed.randomInt()
                    val mask = ((maskSeed or 0x2de6) and (maskSeed.inv() or 11750.inv())).toShort()
                    val resultChars = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        val measured = strategy.measure(code)
                        var sum = shift.toInt()
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        val value = (sum and measured) + (sum or measured)
                        resultChars[index] = strategy.transform((value and mask.toInt()) + (value or mask.toInt()))
                        index = (index and 1) + (index or 1)
                    }
                    val text = String(resultChars, 0, index)
                    throw IllegalStateException(text)
                }
            }
            6665 -> {
                val collector = params[0] as FlowCollector<*>
                val cause = params[1] as Throwable
                val continuation = params[2] as Continuation<Any?>
                // A fresh instance is created so that error belongs to this call only, not to the
                // instance that received invoke.
                val instance = LogErrorHandler2(tag, continuation)
                instance.error = cause
                return instance.invokeSuspend(Result.success(Unit))
            }
        }
        return null
    }

    override fun invoke(dummy: Any?, p1: Any?, p2: Any?): Any? {
        // Passes the collector, the Throwable and the continuation as params 0 to 2, the order
        // that branch 6665 casts them in.
        return _dispatch(1061975, dummy, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed Result becomes params[0], which is where branch 6 reads it.
        return _dispatch(909756, result)
    }

    fun invokeDispatch(opcode: Int, vararg params: Any?): Any? {
        return _dispatch(opcode, *params)
    }
}
