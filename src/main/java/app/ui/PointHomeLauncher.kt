/*
 * Handles an activity opening by starting the home screen from the current activity, using an
 * intent that MyHomeActivity's factory builds with the flag true, and then reports true. Both
 * intercept and dispatch feed one coded method, and intercept passes the activity as its first
 * argument.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.milevo.payapp.menu.my.MyHomeActivity

class PointHomeLauncher : ActivityInterceptor {
    override fun intercept(currentActivity: Activity, s: String?, activityOpenResponse: Bundle?): Boolean {
        return getReturn221(811465, currentActivity, s, activityOpenResponse) as Boolean
    }

    // Routes a call code to the member it stands for.
    private fun getReturn221(androidJunior: Int, vararg key: Any?): Any? {
        when (androidJunior % (0x586c8949 xor DispatchKey.value())) {
            10885 -> {
                // Only the first argument is read, so the string and bundle that intercept
                // forwards go unused here.
                val currentActivity = key[0] as Activity
                val context: Context = currentActivity
                MyHomeActivity.FACTORY.launchHome(
                    context,
                    MyHomeActivity.FACTORY.createHomeIntent(context, true)
                )
                return true
            }
            else -> return null
        }
    }

    override fun dispatch(androidJunior: Int, vararg key: Any?): Any? {
        return getReturn221(androidJunior, *key)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
