/*
 * A zero-argument function object that finishes the login activity only when its flag is set,
 * returning Unit on that branch and null for any other selector remainder.
 */
package app.ui

import com.ixdatro.payco.login.core.LoginCoreActivity

class FinishActivityAction36(
    val finishOnSuccess: Boolean,
    val activity: LoginCoreActivity
) : () -> Any? {

    override fun invoke(): Any? {
        return dispatchInvoke(989192)
    }

    private fun dispatchInvoke(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor DispatchSeed.computeIntHash())) {
            6662 -> {
                if (finishOnSuccess) activity.finish()
                return Unit
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInvoke(i, *os)
}
