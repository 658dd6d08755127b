/*
 * Intercepts any activity route by opening home, ignores path and params, and returns true on
 * every call.
 */
package app.ui

import android.app.Activity
import android.os.Bundle

class ShakeModeActivityHandler : ActivityInterceptor {
    override fun intercept(
        activity: Activity,
        path: String?,
        params: Bundle?
    ): Boolean {
        HomeNavigator.openHome(activity)
        return true
    }
}
