/*
 * Observes a value and, when its branch is selected, shows an alert on the withdraw-amount
 * activity using that value as the message. onChanged and dispatch both pass an integer key plus
 * arguments into one private routine, which picks its branch from the key.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

class ErrorDialogObserver(@JvmField val activity: PointAtmWithdrawAmountActivity) : Observer<Any?> {

    private fun showErrorDialog(i: Int, vararg os: Any?): Any? {
        // The key is taken modulo a mix of a fixed constant and MersenneRandom.nextInt(). Only a
        // remainder of 7854 builds the dialog; every other remainder does nothing and returns
        // null.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7854 -> {
                val o = os[0]
                val activity = this.activity
                // The first argument must be a String, since any other type makes this cast throw.
                val message = o as String
                val dialogs = AppAlertDialog.Companion
                val context = activity as Context
                // Both buttons take their labels from the settings and cancel string resources,
                // and each is paired with its own action object built from the activity.
                DialogHelper2.showWithCallbacks(
                    dialogs,
                    context,
                    message,
                    null,
                    false,
                    activity.getString(ResourceIds6.string.settings),
                    activity.getString(ResourceIds6.string.cancel),
                    null,
                    LinkSettingFinishAction(activity),
                    FinishActivityAction33(activity),
                    0x44,
                    null
                )
                return null
            }
        }
        return null
    }

    override fun onChanged(value: Any?) {
        showErrorDialog(0x7D52, value)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return showErrorDialog(i, *os)
    }
}
