/*
 * A single-step suspend lambda that turns on the view model's progress flag and requests the
 * member's basic profile. The reply goes to a MemberProfileLoadCallback built from the same view
 * model and context. It never suspends: the result arrives through the callback, so invokeSuspend
 * returns Unit right after sending the request. create, invoke and invokeSuspend reach dispatch
 * with fixed codes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import android.content.Context
import com.ixdatro.payco.login.model.MemberProfileScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class MemberProfileLoader(
    @JvmField val viewModel: ActionViewModel2,
    @JvmField val appContext: Context,
    j: Continuation<*>?
) : SuspendLambda(2, j as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        dispatch(606503, value, completion) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(164354, p1, p2)

    public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(921886, result)

    private fun dispatch(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x586c8949 xor SwitchSeed.value())) {
            3 -> {
                // Each create returns a new loader with label 0; the scope in objArr[0] is not
                // kept.
                return MemberProfileLoader(
                    viewModel,
                    appContext,
                    objArr[1] as Continuation<*>
                )
            }
            6 -> {
                val result = objArr[0] as Result<Any?>
                // label is never advanced in this class, so any value other than 0 throws before
                // the request is sent.
                if (label != 0) {
                    throw IllegalStateException(
                        MessageDecoder.decode(
                            "",
                            (DispatchSeed.get() xor -6685).toShort()
                        )
                    )
                }
                // A failed Result passed in at start is rethrown before progress is turned on.
                result.getOrThrow()
                viewModel.progress.setValue(true)
                MemberProfileRequest.request(
                    arrayOf(MemberProfileScope.BASIC),
                    MemberProfileLoadCallback(viewModel, appContext) as ProfileCallback
                )
                return Unit
            }
            6664 -> {
                return (create(
                    objArr[0] as CoroutineScope,
                    objArr[1] as Continuation<*>
                ) as MemberProfileLoader).invokeSuspend(Result.success(Unit))
            }
        }
        return null
    }

    fun call(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
