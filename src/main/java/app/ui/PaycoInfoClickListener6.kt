/*
 * Handles a click by building a detail-screen intent for the location agreement, handing it to the
 * activity through a reflectively looked-up method, then applying the activity transition.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.termsnpolicy.location.PaycoInfoDetailActivity
import com.milevo.payapp.menu.setting.termsnpolicy.main.PaycoInfoActivity
import java.lang.reflect.InvocationTargetException

class PaycoInfoClickListener6(
    val activity: PaycoInfoActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = PaycoInfoDetailActivity.createIntent(activity, AgreementType.Agreement.LOCATION)
        // Hands the intent to a method looked up by reflection on the activity
        val clazz = Class.forName("")
        val params = arrayOf(Class.forName(""))
        val args = arrayOf(intent)
        val method = clazz.getMethod("", *params)
        try {
            method.isAccessible = true
            method.invoke(activity, *args)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the exception the invoked method
            // itself threw.
            throw e.cause!!
        }
        // Runs only after the reflective call returns normally, since any exception above
        // propagates first.
        ActivityLauncher7.applyActivityTransition(activity)
    }
}
