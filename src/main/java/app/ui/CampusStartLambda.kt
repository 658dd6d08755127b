/*
 * A suspending two-argument block that holds a view model and a context. The coroutine machinery
 * calls create to build a fresh copy bound to a new continuation, invoke to create that copy and
 * run it, and invokeSuspend for the body, and each of these goes through handle by key remainder.
 * The body builds a CampusStartAction from the captured values and passes it, together with a
 * decoded scheme string, to LncConfigurator.launchWithScheme.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class CampusStartLambda(
    @JvmField val repo: CouponSharePointViewModel2,
    @JvmField val context: Context,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    // The remainder of the dispatch key selects the operation
    private fun handle(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.value())) {
            // The copy keeps the same view model and context and takes its continuation from
            // args[1], the completion. The value in args[0] is not captured.
            3 -> CampusStartLambda(repo, context, args[1] as Continuation<*>?)

            6 -> {
                val lckRequester = LncConfigurator()
                val lckViewHolder: LckViewHolder = CampusStartAction(repo, context)
                val seed = ShortSeed.value()
                // The decoder key is ShortSeed xor a constant, narrowed to Short.
                lckRequester.launchWithScheme(ShortKeyDecoder.decode("", (seed xor 0x45f).toShort()), lckViewHolder)
                Unit
            }

            // invoke first creates a fresh instance and then starts its body with a successful
            // Unit result, so this instance's state is never reused.
            6664 -> (create(args[0], args[1] as Continuation<*>) as CampusStartLambda).invokeSuspend(Result.success(Unit))

            else -> null
        }
    }

    /**
     * The cast expects the fixed key to reach the copying branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return handle(218343, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return handle(880024, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return handle(1067446, result)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }
}
