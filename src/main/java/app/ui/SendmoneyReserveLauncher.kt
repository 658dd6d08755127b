/*
 * Opens the reserve list screen for a result from a static entry point, then applies a screen
 * transition.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity
import kotlin.jvm.JvmStatic

object SendmoneyReserveLauncher {

    @JvmStatic
    fun startReserveListForResult(activity: Activity, requestCode: Int) {
        launchReserveList(521591, activity, requestCode)
    }

    private fun launchReserveList(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val activity = args[0] as Activity
                val requestCode = args[1] as Int
                // An explicit intent targeting SendmoneyReserveListActivity; the transition call
                // is made only after this launch request.
                activity.startActivityForResult(
                    Intent(activity as Context, SendmoneyReserveListActivity::class.java),
                    requestCode
                )
                ActivityLauncher7.applyActivityTransition(activity)
            }
        }
        return null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return launchReserveList(code, *args)
    }
}
