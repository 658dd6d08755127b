package app.ui

import android.app.Activity
import android.os.Bundle

// Launches the screen when a url is given; returns whether the launch happened.
class SafeLaunchHelper2 : ActivityInterceptor {

    companion object {
        const val FLAG_NONE = 0
    }

    override fun intercept(activity: Activity, url: String?, flags: Bundle?): Boolean =
        dispatch(374785, activity, url, flags) as Boolean

    override fun dispatchCall(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    // Routes a call code to its implementation.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            10885 -> { // intercept impl
                val activity = args[0] as Activity
                val url = args[1] as String?
                val bundle = args[2] as Bundle?

                var launched = false
                try {
                    if (url != null) {
                        ScreenLauncher.launch(activity)
                        launched = true
                    } else {
                        val interceptor = this
                    }
                } catch (ignored: Exception) {
                    // A failed launch is reported as not launched.
                }
                return launched
            }
        }
        return null
    }
}
