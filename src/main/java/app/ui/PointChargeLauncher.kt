/*
 * Opens the mobile point charge activity when its screen is intercepted. intercept and dispatch
 * both go through perform, which acts only when the selector's runtime remainder is 10885 and
 * yields null otherwise.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.milevo.payapp.menu.point.charge.mobile.PointChargeMobileActivity

class PointChargeLauncher: ActivityInterceptor {

    private fun perform(i: Int, vararg objs: Any?): Any?
            = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        10885 -> {
            // Only the first argument is used; screenId and params are passed along but ignored
            // here.
            val activity = objs[0] as Activity
            PointChargeMobileActivity.Companion.startPointCharge(
                activity as Context, PointChargeMobileActivity.Companion.createPointChargeIntent(
                    activity
                )
            )
            true
        }
        else -> null
    }

    /**
     * Opens the mobile point charge screen and always reports it as handled.
     */
    override fun intercept(activity: Activity, screenId: String?, params: Bundle?): Boolean {
        return perform(411175, activity, screenId, params) as Boolean
    }

    override fun dispatch(i: Int, vararg objs: Any?): Any? {
        return perform(i, *objs)
    }
}
