/*
 * Runs a two-argument suspend block that reads the current screen state from a source and updates
 * a view model, through create, invoke and invokeSuspend. create copies the captured source and
 * view model into a new instance. invoke builds that instance and runs its body at once. dispatch
 * selects one of these three members by a numeric code.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class CouponDuplicateCacheCleaner(
    private val stateSource: ScreenStateSource,
    private val viewModel: ContactClickListener2,
    completion: Continuation<in CouponDuplicateCacheCleaner>?
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /**
     * Returns a fresh instance bound to the new completion; the argument value is not used.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CouponDuplicateCacheCleaner(
            stateSource,
            viewModel,
            completion as Continuation<in CouponDuplicateCacheCleaner>
        ) as Continuation<Unit>
    }

    /**
     * Calls create first so each run uses its own instance, then runs the body with a Unit result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as CouponDuplicateCacheCleaner)
            .invokeSuspend(Result.success(Unit))
    }

    // Moves the screen to the state currently reported by the source
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Completes without suspending; any state other than the two tested leaves the view model
        // unchanged.
        val state = stateSource.currentState()
        if (state == ScreenTypeState) {
            viewModel.screenType.value = ContactClickListener2.ScreenType.Main
        } else if (state == EventState) {
            viewModel.sendEvent(StateEvent)
        }
        return Unit
    }

    /**
     * The remainder of code divided by a modulus derived from DispatchKey picks the member; any
     * other remainder returns null.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchKey.value())) {
            3 -> create(args[0], args[1] as Continuation<*>)
            6 -> invokeSuspend(Result.success(args[0]))
            6664 -> invoke(args[0], args[1])
            else -> null
        }
    }
}
