/*
 * A coroutine body with two parameters that reports the stored enabled flag to callback. create
 * makes a new instance bound to a completion, invoke creates one and starts it with a Unit result,
 * and invokeSuspend runs the body. All three go through resume, which picks its branch from a
 * fixed code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class NotifyBooleanSuspendLambda(
    @JvmField val callback: (Boolean) -> Unit,
    @JvmField val enabled: Boolean,
    continuation: Continuation<in NotifyBooleanSuspendLambda>
) : SuspendLambda(2, continuation as Continuation<Any?>), (Any?, Any?) -> Any? {
    /**
     * Stays 0 here; a nonzero value makes the body throw.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        resume(642893, value, completion) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = resume(528254, p1, p2)

    public override fun invokeSuspend(result: Result<Any?>): Any? = resume(1128096, result)

    private fun resume(vararg args: Any?): Any? {
        val code = args[0] as Int
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            // A fresh instance carries the same callback and flag, so each coroutine start has its
            // own label.
            0x3 -> NotifyBooleanSuspendLambda(callback, enabled, args[2] as Continuation<in NotifyBooleanSuspendLambda>)
            0x6 -> {
                // Guards against the body running again after its state has moved on.
                if (label != 0) {
                    val message = ByteUtils2.decodeWithShift(
                        "",
                        (DispatchSeed.seed() xor 0x7f7d).toShort()
                    )
                    throw IllegalStateException(message)
                }
                (args[1] as Result<Any?>).getOrThrow()
                // Runs only after getOrThrow above has rethrown any failed result.
                callback.invoke(enabled)
                Unit
            }
            // The scope argument is not used by the body; only the continuation is kept.
            0x1a08 -> (create(args[1] as CoroutineScope, args[2] as Continuation<*>) as NotifyBooleanSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            else -> null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        val reordered = arrayOf(code, *args)
        return resume(*reordered)
    }
}
