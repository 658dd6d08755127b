/*
 * Click handler that opens the national secretary register screen from the received-document
 * activity, then sets that activity's result code.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.received.NationalSecretaryReceivedDocumentActivity
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity

class RegisterButtonClickListener2(@JvmField val activity: NationalSecretaryReceivedDocumentActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The intent takes the activity as context, the manage title from string resources and two
        // true flags.
        val intents = NationalSecretaryRegisterActivity.Companion.buildRegisterIntent(
            activity,
            activity.getString(R.string.national_secretary_manage),
            true,
            true
        )
        // startActivity returns Unit, so apply only makes setResult(327) run after the launch
        // call.
        activity.startActivity(intents)
            .apply {
                activity.setResult(
                    327
                )
            }
    }
}
