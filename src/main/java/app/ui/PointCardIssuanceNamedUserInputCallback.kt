/*
 * Lets the held activity serve as a no-argument callback that resets its input fields. invoke
 * routes a fixed code through invokeReset, and dispatch accepts any code with the same routing.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class PointCardIssuanceNamedUserInputCallback(
    val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : Function0<Unit> {
    // Routes an operation code to the callback body; unknown codes do nothing.
    private inline fun invokeReset(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchKey.value())) {
            6662 -> {
                // The reset is called through the class name with the held activity passed in, and
                // args is never read.
                PaycoPointCardIssuanceNamedUserInputIdActivity.resetInputFields(activity)
                return Unit
            }
        }
        return null
    }

    override fun invoke() {
        invokeReset(831502)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return invokeReset(code, *args)
    }
}
