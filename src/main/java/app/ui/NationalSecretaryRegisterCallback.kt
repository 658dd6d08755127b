/*
 * Listener that drives the register screen's loading state. onCancel hides the content and shows a
 * progress dialog. onSubmit restores the content, dismisses progress and shows a failure dialog,
 * and onClose only dismisses progress. onSubmit and onCancel read the activity's binding, which
 * must be non-null when they run.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity

class NationalSecretaryRegisterCallback(
    private val activity: NationalSecretaryRegisterActivity
) : AccountActionListener {

    override fun onSubmit(message: String?) {
        val binding = activity.binding!!
        with(binding) {
            contentLayout.visibility = View.VISIBLE
        }

        activity.dismissProgressDialog()

        // A null message falls back to the generic request-failure string resource.
        val content = message ?: activity.getString(R.string.number_keypad_request_fail)
        val listener = RequestFailDialogAction(activity)

        DialogHelper2.showWithListener(
            activity, content, cancelable = false, listener = listener
        )
    }

    override fun onClose() {
        activity.dismissProgressDialog()
    }

    /**
     * Despite its name, this hides the content and shows progress, entering the loading state that
     * onSubmit and onClose later end.
     */
    override fun onCancel() {
        val binding = activity.binding!!
        with(binding) {
            contentLayout.visibility = View.GONE
        }
        activity.showProgressDialog()
    }

}
