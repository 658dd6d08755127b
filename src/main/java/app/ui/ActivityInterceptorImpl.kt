/*
 * Handles every intercepted activity request by opening the menu, ignoring the text and bundle,
 * and reporting the request as handled.
 */
package app.ui

import android.app.Activity
import android.os.Bundle

internal class ActivityInterceptorImpl() : ActivityInterceptor {
    override fun intercept(activity: Activity, text: String?, bundle: Bundle?): Boolean {
        ActivityLauncher7.openMenu(activity)
        return true
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
