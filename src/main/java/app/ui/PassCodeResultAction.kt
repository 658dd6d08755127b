/*
 * Callback that takes a PassCodeAuthResult and passes its authKey and cdata to the view model of
 * the PointFamilyIntroActivity. Invocation goes through route; the handoff runs only when the call
 * id modulo the runtime-derived divisor equals 6663, and otherwise the call returns null.
 */
package app.ui

import com.milevo.payapp.menu.point.family.intro.PointFamilyIntroActivity
import com.ixdatro.payco.auth.passcode.entity.PassCodeAuthResult

class PassCodeResultAction(private val activity: PointFamilyIntroActivity) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        route(1098363, p)
    }

    // The handler is picked by the call id modulo a divisor derived at runtime.
    private fun route(I: Int, vararg os: Any?): Any? =
        when (I % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // A null argument, or one of any other type, throws at this cast before the view
                // model is reached.
                val passCodeAuthResult = os[0] as PassCodeAuthResult

                PointFamilyIntroActivity.getViewModel(activity)
                    .onPassCodeAuthenticated(passCodeAuthResult.authKey, passCodeAuthResult.cdata)
                Unit
            }
            else -> null
        }

    fun dispatch(I: Int, vararg os: Any?): Any? = route(I, *os)
}
