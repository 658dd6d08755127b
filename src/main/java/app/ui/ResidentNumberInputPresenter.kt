/*
 * Drives the activity's keypad and progress dialog from AccountActionListener events, and the
 * activity's binding must be non-null whenever one of them runs. onCancel hides the keypad and
 * shows progress, onSubmit brings the keypad back and shows a non-cancelable error alert, and
 * onClose only dismisses progress.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.fitloan.v2.input.residentnumber.FitLoanResidentNumberInputActivity

/**
 * 依存するActivity経由で状態を更新し、結果に応じてUIを制御する
 */
class ResidentNumberInputPresenter(private val activity: FitLoanResidentNumberInputActivity) :
    AccountActionListener {

    override fun onSubmit(message: String?) {
        activity.binding!!.keypadLayout.visibility = View.VISIBLE
        activity.dismissProgressDialog()
        
        // A null message falls back to the generic keypad request-failure string.
        val errorMsg = message ?: activity.getString(R.string.number_keypad_request_fail)
        PaycoAlertDialog.showWithListener(
            activity,
            errorMsg,
            cancelable = false,
            action = ErrorDialogAction(activity)
        )
    }

    override fun onCancel() {
        activity.binding!!.keypadLayout.visibility = View.GONE
        activity.showProgressDialog()
    }

    override fun onClose() {
        activity.dismissProgressDialog()
    }
}
