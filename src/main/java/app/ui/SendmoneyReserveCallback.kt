/*
 * Routes payment callback events for the reserve-registration screen into its activity, with each
 * PaymentCallback method passing a fixed code and its arguments to one seed-keyed bridge. The
 * branch reached either reloads the view model's current reserve info, navigates with the string,
 * the long value and the view model's screen name, or does nothing.
 */
package app.ui

import android.os.Bundle
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class SendmoneyReserveCallback(val activity: SendmoneyReserveRegistActivity) : PaymentCallback {

    private fun bridge(sym: Int, vararg args: Any?): Any? {
        when (sym % (0x586c8949 xor DispatchSeed.get())) {
            812 -> {
                // These casts only check the argument types, and their values are not used.
                args[0] as String
                args[1] as String
                args[2] as String
                args[3] as Long
                activity.reserveViewModel().reload(activity.reserveViewModel().reserveInfo)
            }
            7055 -> {
            }
            11442 -> {
                val s = args[0] as String
                val longValue = args[1] as Long
                activity.reserveNavigator().navigate(s, longValue, activity.reserveViewModel().screenName(), Bundle())
            }
            else -> return null
        }
        // Each matched branch ends here and returns null.
        return null
    }

    override fun onPaymentResult(resultType: String, result: String, errorText: String, l: Long) {
        bridge(898432, resultType, result, errorText, l)
    }

    override fun onClose() {
        bridge(1098755)
    }

    override fun onStatusChanged(s: String, j: Long) {
        bridge(702852, s, j)
    }

    override fun dispatch(sym: Int, vararg args: Any?): Any? = bridge(sym, *args)
}
