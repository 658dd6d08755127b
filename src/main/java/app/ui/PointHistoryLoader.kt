/*
 * Suspend lambda run in a CoroutineScope that starts two child coroutines for the offerwall
 * history activity, one calling PointHistoryCollector2 and one running OfferwallHistoryCollector4.
 * It returns Unit without waiting for either one. It never suspends and never moves label off 0,
 * and a nonzero label makes invokeSuspend throw. create copies the activity into a new instance
 * and stores the scope, and invoke builds one and starts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryActivity
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointHistoryLoader(@JvmField val activity: PointOfferwallHistoryActivity, completion: Continuation<Any?>?) : SuspendLambda(2,completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the CoroutineScope passed to create; both coroutines are launched in it.
     */
    @JvmField
    var scope: Any? = null

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val instance = PointHistoryLoader(activity, completion as Continuation<Any?>)
        instance.scope = value
        return instance
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (this.create(value as CoroutineScope, completion as Continuation<*>) as PointHistoryLoader).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        if (this.label != 0) {
            val key = MessageKey.get()
            throw IllegalStateException(PayloadParser.transformString("", ((9238.inv() and key) or (key.inv() and 0x2416)).toShort()))
        }
        // Rethrows a failure passed in, before anything is launched.
        result.getOrThrow()
            val effectiveScope = this.scope as CoroutineScope
            // Each launch returns at once, so the two coroutines run side by side, in an order set
            // by the scope's dispatcher.
            effectiveScope.launch { PointHistoryCollector2(this@PointHistoryLoader.activity)() }
            effectiveScope.launch(block = OfferwallHistoryCollector4(this.activity,null) as suspend CoroutineScope.() -> Unit)
            return Unit
    }

    // Routes a call code to the matching member.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Remainder 3 calls create, 6 calls invokeSuspend, 6664 calls invoke, and any other
        // remainder gives null.
        return when (code % (0x586c8949 xor DispatchKey.get())) {
            3 -> {
                create(args[0], args[1] as Continuation<*>)
            }

            6 -> {
                invokeSuspend(Result.success(args[0]))
            }

            6664 -> {
                invoke(args[0], args[1])
            }

            else -> null
        }
    }
}
