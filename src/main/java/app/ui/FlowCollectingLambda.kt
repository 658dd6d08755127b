/*
 * A hand-built suspend lambda that collects the scanner's autoFocus flow from an
 * OfflinePaymentFragment2 into a HandlerEmitter built around the same fragment. invoke makes a
 * fresh instance through create and drives it with invokeSuspend. The label field records how far
 * that state machine has got: 0 starts collection, 1 handles resumption, and any other value
 * throws. The file-level suppression lets the class extend SuspendLambda directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectingLambda(private val owner: OfflinePaymentFragment2, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
        var label: Int = 0

        /**
         * Each start gets its own instance, so label state is never shared between runs.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val i = FlowCollectingLambda(owner, completion as Continuation<Any?>)
            return i
        }

        /**
         * p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
         * ClassCastException.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as FlowCollectingLambda).invokeSuspend(Result.success(Unit))
        }

        override fun invokeSuspend(result: Result<Any?>): Any? {
            when (label) {
                0 -> {
                    result.getOrThrow()
                    val wl = OfflinePaymentFragment2.getScanner(owner).autoFocus
                    val collector = HandlerEmitter(owner) as FlowCollector<String>
                    // This is set before collecting, so a resume after suspension lands in branch
                    // 1 instead of starting a second collection.
                    label = 1
                    // 수집이 중단되면 이 람다가 재개 대상이 된다
                    val collected = suspend { wl.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                    // If collect finished without suspending, control falls through to return
                    // Unit.
                    if (collected == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // On resume, a failed result rethrows its exception here, and a success returns
                // Unit.
                1 -> result.getOrThrow()
                else -> {
                    // Reached only when label is neither 0 nor 1, it rebuilds a message from keyed
                    // tables and throws it.
                    val encodedMessage = ""
                    val messageKey = (BaseKeySource.key() xor -0x57d5).toShort()
                    val chars = IntArray(encodedMessage.length)
                    var idx = 0
                    val iter = StringCursor(encodedMessage)
                    while (iter.hasNext()) {
                        val c = iter.nextChar()
                        val shift = ShiftStrategy.forCode(c)
                        val charIntVal = shift.measure(c)
                        val tableKey = ShortTable.values[idx % ShortTable.values.size]
                        chars[idx] = shift.restore(charIntVal - ((messageKey + idx) xor tableKey.toInt()))
                        idx++
                    }
                    throw IllegalStateException(String(chars, 0, idx))
                }
            }
            return Unit
        }
    }
