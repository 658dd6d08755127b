/*
 * Implements a two-argument suspend lambda whose body launches an activity for result from the
 * password activity, with request code 100. create, invoke and invokeSuspend each send a fixed id
 * into dispatch. Its branches follow the coroutine protocol: one builds a fresh instance bound to
 * a continuation, one runs the body, and one chains create and then invokeSuspend with a success
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PasswordCheckCoroutine(
    val activity: PaycoPointCardCommonV2PasswordActivity,
    val session: ActivityIntentBuilder,
    continuation: Continuation<in PasswordCheckCoroutine>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Suspension label read by the body branch; any value other than 0 makes that branch throw
     * IllegalStateException.
     */
    var step: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(145563, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(394824, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(655026, result)
    }

    fun callById(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    // Routes an entry id to its branch; the divisor is read from DispatchSeed at runtime.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            3 -> {
                // The new instance gets the same activity and session. Its continuation comes from
                // the second argument, and the first argument is ignored.
                return PasswordCheckCoroutine(
                    activity,
                    session,
                    args[1] as Continuation<in PasswordCheckCoroutine>
                )
            }

            6 -> {
                if (this.step == 0) {
                    ResultActivityLauncher.launchIntentForResultFromActivity(
                        activity,
                        session,
                        100
                    )
                    return Unit
                } else {
                    throw IllegalStateException("")
                }
            }

            6664 -> {
                // The first argument must be a CoroutineScope and the second a Continuation, or
                // the casts throw. The body then runs on the new instance, not on this one.
                return (create(
                    args[0] as CoroutineScope,
                    args[1] as Continuation<*>
                ) as PasswordCheckCoroutine).invokeSuspend(Result.success<Any?>(Unit))
            }

            else -> {
                return null
            }
        }
    }
}
