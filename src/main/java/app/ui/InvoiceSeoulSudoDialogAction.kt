/*
 * Shows a non-cancelable two-button alert for a notice on the given register activity. When the
 * notice has neither a title nor a message, it shows an error message instead. Both invoke and
 * showPaperAlert call dispatchAction with different codes, and both codes run the same checks and
 * dialog setup. Only the returned value differs, and neither caller uses it.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.sudo.InvoiceSeoulSudoRegisterActivity

class InvoiceSeoulSudoDialogAction(
    private val activity: InvoiceSeoulSudoRegisterActivity
) : Function1<Notice2?, Unit> {

    private fun dispatchAction(arg0: Int, vararg args: Any?): Any? {
        when (arg0) {
            // invoke(Notice)
            867893 -> {
                val notice = args[0] as Notice2?

                val title = notice?.title
                val description = notice?.message
                // A null notice gives two null strings and takes this branch. The two checks
                // differ: a title of " " is not empty, so title " " with a null message still
                // reaches the dialog.
                if (title.isNullOrEmpty() && description.isNullOrBlank()) {
                    activity.showErrorMessage(activity.getString(ResourceIds6.string.empty_error))
                    return Unit
                }

                // The title falls back to the generic alert title only when the notice title is
                // null. The dismiss handler is InvoiceSudoRegisterAction and the ok handler is
                // SudoRegisterSubmitLambda, and each is built with this activity.
                PaycoAlertDialog.showWithCallbacks(
                    context = activity,
                    title = notice?.title ?: activity.getString(ResourceIds6.string.alertdialog_title),
                    message = notice?.message,
                    cancelable = false,
                    onPositive = activity.getString(ResourceIds6.string.invoice_seoul_sudo_paper_alert_positive),
                    onNegative = activity.getString(ResourceIds6.string.invoice_seoul_sudo_paper_alert_negative),
                    dismissButtonProcess = InvoiceSudoRegisterAction(activity),
                    okButtonProcess = SudoRegisterSubmitLambda(activity)
                )
                return Unit
            }
            // showPaperAlert(Notice)
            291121 -> {
                val notice = args[0] as Notice2?

                val title = notice?.title
                val description = notice?.message
                if (title.isNullOrEmpty() && description.isNullOrBlank()) {
                    activity.showErrorMessage(activity.getString(ResourceIds6.string.empty_error))
                    return null
                }

                PaycoAlertDialog.showWithCallbacks(
                    context = activity,
                    title = notice?.title ?: activity.getString(ResourceIds6.string.alertdialog_title),
                    message = notice?.message,
                    cancelable = false,
                    onPositive = activity.getString(ResourceIds6.string.invoice_seoul_sudo_paper_alert_positive),
                    onNegative = activity.getString(ResourceIds6.string.invoice_seoul_sudo_paper_alert_negative),
                    dismissButtonProcess = InvoiceSudoRegisterAction(activity),
                    okButtonProcess = SudoRegisterSubmitLambda(activity)
                )
            }
            else -> {}
        }
        // Reached after the 291121 case shows its dialog, and for any unknown code.
        return null
    }

    override fun invoke(notice: Notice2?) {
        dispatchAction(867893, notice)
    }

    fun showPaperAlert(notice: Notice2?) {
        dispatchAction(291121, notice)
    }
}
