/*
 * Handles an activity launch request. When the string argument is non-null, it opens the menu home
 * screen for the given activity through ActivityLauncher7.openMenuHome and reports true; a null
 * string reports false. intercept goes through dispatch, whose branch depends on the call number's
 * remainder against a divisor from MersenneRandom.nextInt(); other remainders return null.
 */
package app.ui

import android.app.Activity
import android.os.Bundle

class SafeLaunchHelper : ActivityInterceptor {
    override fun dispatch(number: Int, vararg objArr: Any?): Any? {
        when (number % (0x586c8949 xor MersenneRandom.nextInt())) {
            10885 -> {
                val activity = objArr[0] as Activity
                val str = objArr[1] as String?
                objArr[2] as Bundle?
                var launched = false
                // Any exception from openMenuHome is swallowed, which leaves the result false.
                try {
                    if (str != null) {
                        ActivityLauncher7.openMenuHome(activity)
                        launched = true
                    }
                } catch (e: Exception) {
                }
                return launched
            }
            else -> return null
        }
    }

    override fun intercept(activity: Activity, str: String?, bundle: Bundle?): Boolean {
        return dispatch(835725, activity, str, bundle) as Boolean
    }

    fun dispatchCall(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }

    companion object {
        const val VERSION = 0
    }
}
