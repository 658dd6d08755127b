/*
 * Click listener for the offline payment shortcut configuration screen. On a matching selector
 * remainder, it passes the activity it holds to ActivityLauncher7.openBenefit.
 */
package app.ui

import android.view.View
import com.milevo.payapp.homewidget.v2.OfflinePaymentShortcutConfigureActivity

class OfflinePaymentShortcutClickListener(
    @JvmField val activity: OfflinePaymentShortcutConfigureActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        dispatchClick(20002, view)
    }

    private fun dispatchClick(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                // Only the view's type is checked; the clicked view is not used after that.
                args[0] as View
                ActivityLauncher7.openBenefit(activity)
                null
            }
            else -> null
        } as Any?
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchClick(selector, *args)
    }
}
