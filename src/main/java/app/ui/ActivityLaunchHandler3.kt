/*
 * Handles an intercepted activity launch by opening the main screen and always reporting it as
 * handled, ignoring target and bundle.
 */
package app.ui

import android.app.Activity
import android.os.Bundle

class ActivityLaunchHandler3: ActivityInterceptor {
    override fun intercept(activity: Activity, target: String?, bundle: Bundle?): Boolean {
        ActivityLauncher7.openMain(activity)
        return true
    }

    companion object {
        const val DEFAULT_CODE = 0x0000
    }
}
