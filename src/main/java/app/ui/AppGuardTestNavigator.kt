/*
 * Sends interceptor calls through one private switch. Both intercept and dispatch reach
 * startAppGuardTest, which picks a branch from the id modulo a run-time value. Its one matching
 * branch starts the encryption test activity from the given activity and returns true; any other
 * key returns null.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.test.guard.AppGuardEncTestActivity

/**
 * Opens the AppGuard encryption test screen.
 */
object AppGuardTestNavigator : ActivityInterceptor {
    /**
     * The arguments are packed as activity, uri, extras, in the order the switch branch reads them
     * back by index.
     */
    override fun intercept(activity: Activity, uri: String?, extras: Bundle?): Boolean {
        return startAppGuardTest(483955, activity, uri, extras) as Boolean
    }
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return startAppGuardTest(id, *args)
    }
    // The case key depends on MersenneRandom.nextInt() at run time.
    private fun startAppGuardTest(id: Int, vararg args: Any?): Any? {
        when(id % (0x586c8949 xor MersenneRandom.nextInt())) {
            10885 -> {
                val activity = args[0] as Activity
                val uri = args[1] as String?
                val extras = args[2] as Bundle?

                activity.startActivity(Intent(activity, AppGuardEncTestActivity::class.java))
                return true
            }
            else-> {
            }
        }
        return null
    }
}
