/*
 * Runs an authentication check for an activity each time handleResume is called. handleResume and
 * dispatch both pass through one private router, which acts only when the operation code's
 * remainder equals its branch value and otherwise returns null.
 */
package app.ui

import android.app.Activity
import javax.inject.Inject

class ActivityRemover @Inject constructor() : ViewPresenter {
    private fun removeActivityInternal(code: Int, vararg args: Any?): Any? {
        // The divisor is a constant XORed with a MersenneRandom value, so which branch runs
        // depends on that runtime value; a positive code always gives a non-negative remainder.
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            1191 -> {
                val activity = args[0] as Activity
                AuthFlowManager.getInstance().ensureAuthenticated(activity)
                return null
            }

            else -> return null
        }
    }

    override fun handleResume(activity: Activity) {
        removeActivityInternal(486391, activity)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = removeActivityInternal(code, *args)

    companion object {
        val defaultFlag = 0
    }
}
