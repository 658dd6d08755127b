/*
 * Three-argument suspend lambda that takes a flow collector and a throwable for the offerwall
 * history view model. invoke builds a fresh instance holding the throwable and runs it.
 * invokeSuspend logs the error through Log2.e, then emits a ConfirmRequest with the error message
 * and a DISMISS action on the view model's sideEffects. The label field tracks the state machine:
 * 0 before the emit, 1 after it. Every entry point routes through dispatch, whose branch depends
 * on the remainder against a divisor mixed with MersenneRandom.nextInt().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.FlowCollector

class PointOfferwallErrorCollector(
    @JvmField val viewModel: PointOfferwallHistoryViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(3, continuation), Function3<FlowCollector<*>?, Throwable?, Continuation<*>?, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(1031056, result)
    }

    override fun invoke(p1: FlowCollector<*>?, p2: Throwable?, p3: Continuation<*>?): Any? {
        return dispatch(103705, p1, p2, p3)
    }

    // Routes each entry point by its operation code.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6 -> {
                val result = args[0] as Result<Any?>
                val coroutine_suspended = COROUTINE_SUSPENDED
                // Label 1 is the resume after a suspended emit; any other nonzero label is invalid
                // and throws.
                if (this.label != 0) {
                    if (this.label != 1) {
                        val key1 = KeyTable.getIntValue() xor 0x55
                        val key2 = KeyTable.getIntValue() xor 0x4da9
                        throw IllegalStateException(AppUtils2.decodeWithKey("", key1.toShort(), key2.toShort()))
                    }
                    // Rethrows a failure from the resumed emit before the body finishes with Unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The non-null cast requires error to have been set, as the invoke branch
                    // does, before state 0 runs.
                    val th = this.error as Throwable
                    val e = Log2.e
                    val message = th.message
                    val extractIntValue = SeedGenerator.getCachedInt() xor 0x8ad
                    val secondTagKey = SeedGenerator.getCachedInt() xor 0x3d42
                    e.printSend(ByteUtils2.decodeWithKey("", extractIntValue.toShort(), secondTagKey.toShort()), message, th)
                    val request = ConfirmRequest(th.message, ConfirmActionType.DISMISS)
                    this.label = 1
                    // Emits with this coroutine as the continuation; a suspended emit resumes it in state 1.
                    val emit = suspend { this.viewModel.sideEffects.emit(request) }
                        .startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                    if (emit === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                Unit
            }
            6665 -> {
                // Each invoke builds a new instance with continuation args[2]; args[0], the
                // collector, is not used.
                val pointOfferwallErrorCollector = PointOfferwallErrorCollector(
                    viewModel = this.viewModel,
                    continuation = args[2] as Continuation<Any?>?
                )
                pointOfferwallErrorCollector.error = args[1] as Throwable?
                pointOfferwallErrorCollector.invokeSuspend(Result.success(Unit))
            }
            else -> null
        }
    }

    /**
     * Throwable captured per instance and read only in state 0.
     */
    @JvmField
    var error: Any? = null

    @JvmField
    var label: Int = 0
}
