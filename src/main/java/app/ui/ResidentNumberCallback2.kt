/*
 * Relays account-action events to the resident number screen by switching its progress dialog and
 * error view. onSubmit also opens a dialog whose listener is a ResidentNumberResetAction for this
 * activity.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity

class ResidentNumberCallback2(private val activity: ResidentNumberInputActivity) : AccountActionListener {
    override fun onClose() {
        activity.dismissProgressDialog()
        activity.pointView = activity.binding!!.inputLayout.pointView
    }

    override fun onSubmit(errorMessage: String?) {
        activity.binding!!.errorView.visibility = View.VISIBLE
        activity.dismissProgressDialog()
        DialogHelper2.showWithListener(
            activity,
            errorMessage ?: activity.getString(R.string.number_keypad_request_fail),
            listener = ResidentNumberResetAction(activity),
        )
    }

    override fun onCancel() {
        activity.binding!!.errorView.visibility = View.GONE
        activity.showProgressDialog()
    }
}
