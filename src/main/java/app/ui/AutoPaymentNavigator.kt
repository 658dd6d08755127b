/*
 * Opens the auto-payment management screen: intercept and dispatch both pass into route, whose
 * matching branch starts that screen from the given activity, applies the transition and returns
 * true.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import com.milevo.payapp.menu.payment.autopayment.AutoPaymentManagementActivity

class AutoPaymentNavigator : ActivityInterceptor {
    private fun route(_methodCode: Int, vararg `_args`: Any?): Any? {
        // The branch depends on the remainder of the method code against a constant mixed with
        // MersenneRandom.nextInt(); codes that match no branch fall through to null.
        when (_methodCode % (0x586C8949 xor MersenneRandom.nextInt())) {
            10885 -> {
                val activity = `_args`[0] as Activity
                val url = `_args`[1] as String?
                val bundle = `_args`[2] as Bundle?
                val intent = AutoPaymentManagementActivity.createIntent(activity)
                activity.startActivity(intent)
                ActivityLauncher7.applyActivityTransition(activity)
                return true
            }
        }
        return null
    }
    override fun intercept(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        // If route returns null, the cast to Boolean throws instead of yielding false.
        return route(217095, activity, url, bundle) as Boolean
    }
    override fun dispatch(_methodCode: Int, vararg `_args`: Any?): Any? {
        return route(_methodCode, *`_args`)
    }
    companion object {
        const val zero = 0
    }
}
