/*
 * Starts the PayPal point-charge screen by building an explicit Intent for
 * PointChargePaypalMainActivity and passing it to a method looked up by reflection on the given
 * context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.point.charge.paypal.main.PointChargePaypalMainActivity
import java.lang.reflect.InvocationTargetException

class PaypalMainLauncher {
    companion object {
        @JvmStatic
        fun startPaypalMain(activity: Context) {
            val intent = Intent(activity, PointChargePaypalMainActivity::class.java)
            // Class, parameter type and method name come from LNCCS constants; lookup failures
            // occur before the try and propagate as-is.
            val activityClass = Class.forName(LNCCS.STR4)
            val parameterType = Class.forName(LNCCS.STR5)
            val startMethod = activityClass.getMethod(LNCCS.STR6, parameterType)
            try {
                startMethod.isAccessible = true
                startMethod.invoke(activity, intent)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the reflected call instead of its
                // InvocationTargetException wrapper.
                throw e.cause!!
            }
        }
    }
}
