/*
 * Handles an error from the payment password step of named-user point card issuance, branching on
 * the error code. It shows a limit dialog, hands the retry to the presenter, shows a toast and
 * help before closing, or shows a generic alert.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.Toast
import com.milevo.payapp.menu.point.card.issuance.nameduser.paymentpassword.PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity

/**
 * Callback that handles an error result on the payment password input screen.
 */
class PaymentPasswordResultHandler(
    private val activity: PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity
) : (ErrorResponse2) -> Unit {

    override fun invoke(response: ErrorResponse2) {
        when (response.errorCode) {
            4702 -> {
                // For 4702 the dialog appears once tryCount reaches or passes maxTryCount: with
                // maxTryCount 5, tryCount 5 shows the dialog while 4 goes to the presenter.
                if (response.tryCount >= response.maxTryCount) {
                    // The try count fills the title's format argument, and both title and
                    // description are rendered as HTML.
                    val message = activity.getString(
                        R.string.invalid_passcode5_dialog_title,
                        response.tryCount.toString()
                    )
                    val description = activity.getString(R.string.invalid_passcode5_dialog_desc)
                    CommonAlertDialog.showWithListener(
                        activity,
                        StringUtils2.fromHtml(message),
                        StringUtils2.fromHtml(description),
                        false,
                        startLink = PaymentPasswordAction2(activity)
                    )
                } else {
                    activity.presenter.handleInvalidPassword(activity, response.tryCount, response.maxTryCount)
                }
            }
            4703 -> {
                // For 4703 the message is toasted and help is opened before the activity finishes,
                // so help starts while this screen closes.
                Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
                openHelp2(activity)
                activity.finish()
            }
            else -> {
                // Any other code shows a masked alert with the response message; a null title
                // becomes empty.
                PaycoAlertDialog.showWithFlags(
                    activity,
                    title = response.title ?: "",
                    message = response.message,
                    mask = true
                )
            }
        }
    }

}
