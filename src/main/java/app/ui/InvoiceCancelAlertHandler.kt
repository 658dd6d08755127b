/*
 * Turns a cancel response into an alert. invoke forwards to showAlert, which shows the response
 * message. It uses the response title, or the default alert title string when that is null, and
 * attaches InvoiceCancelCallback.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistCancelActivity

/**
 * 등록 취소 응답을 알림 대화상자로 보여주는 콜백
 */
class InvoiceCancelAlertHandler(
    private val activity: InvoiceRegistCancelActivity
) : (CancelInvoiceResponse) -> Unit {

    /**
     * Implementing the function type lets this handler be passed where a (CancelInvoiceResponse)
     * -> Unit is expected.
     */
    override fun invoke(response: CancelInvoiceResponse) {
        showAlert(response)
    }

    fun showAlert(response: CancelInvoiceResponse) {
        PaycoAlertDialog.showWithListener(
            activity as Context,
            response.title ?: activity.getString(R.string.alertdialog_title),
            response.message,
            false,
            callbackDialog = InvoiceCancelCallback(activity)
        )
    }
}
