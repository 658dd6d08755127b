package app.ui

import android.app.Activity
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit.InvoiceGov24SubmitFinishedActivity

/**
 * The bottom button of the submit-finished screen: confirming closes it with RESULT_OK, so the
 * screens that led to the submission close in turn; the other button only closes it.
 */
class FinishedBottomActionListener(
    private val activity: InvoiceGov24SubmitFinishedActivity
) : DialogButtonListener2 {

    override fun onClickPositiveButton() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onClickNegativeButton() {
        activity.finish()
    }
}
