/*
 * Handles an incoming app-scheme request by opening the login screen through ActivityLauncher7 and
 * reporting the request as handled.
 */
package app.ui

import android.app.Activity
import android.os.Bundle

class AppSchemeActivityHandler : ActivityInterceptor {
    /**
     * Forwards to dispatch with a fixed code; if dispatch returns null, the cast to Boolean
     * throws.
     */
    override fun handleScheme(
        activity: Activity,
        intentAction: String?,
        extras: Bundle?,
    ): Boolean =
        dispatch(
            532475,
            activity,
            intentAction,
            extras,
        ) as Boolean

    override fun dispatch(
        _opq: Int,
        vararg _args: Any?,
    ): Any? {
        // The branch taken is the remainder of the code against a mask mixed with SeedGenerator's
        // cached int.
        when (_opq % (0x586C8949 xor SeedGenerator.getCachedInt())) {
            10885 -> {
                val activity = _args[0] as Activity

                val intentAction = _args[1] as String?

                val extras = _args[2] as Bundle?
                ActivityLauncher7.openLoginScreen3(activity)
                // Reports the scheme as consumed once the login screen has been opened.
                return true
            }

            else -> return null
        }
    }

    companion object {
        const val MODE_DEFAULT: Int = 0
    }
}
