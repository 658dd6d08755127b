/*
 * Shows the registration-finished message in a dialog the user cannot cancel each time the
 * observed data changes.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity

class RegisterFinishedObserver(
    private val activity: NationalSecretaryRegisterActivity
) : Observer<Any?> {
    /**
     * The emitted value is never read, so every emission, including null, opens the dialog again.
     */
    override fun onChanged(t: Any?) {
        val dialogHelper = DialogHelper6.Companion
        val string = activity.getString(R.string.national_secretary_register_finished)

        val message = string


        dialogHelper.showWithListener(
            activity,
            message,
            cancelable = false,
            negativeButtonClickListener = {
                activity
            }
        )
    }
}
