/*
 * Handles the gift card info response for CashNPinInputActivity, closing the progress dialog
 * before anything else. The body is parsed with Gson: code 0 hands the result to setupTabs, and
 * any other code logs the raw body and shows the server's own message. An exception from parsing
 * or from setupTabs falls through to one shared error log and a generic unknown-error alert.
 */
package app.ui

import com.milevo.payapp.R
import com.google.gson.GsonBuilder
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.point.charge.giftcard.CashNPinInputActivity

/**
 * Callback for the gift card main info request.
 *
 * On start it dismisses the loading dialog and displays a generic network error.
 * On end it parses the response, passes the result to the activity on success
 * or presents an error dialog on failure.
 */
class GiftCardChargeResultCallback(
    val activity: CashNPinInputActivity,
    val isCancelled: Boolean
) : BaseEventHandler() {

    override fun onEventEnd(result: ApiResponse27) {
        activity.dismissProgressDialog()

        // Set by one of the catch blocks; every path that reaches the code after the try has set
        // it.
        var exception: Exception? = null
        val tag = ""

        try {
            val gson = GsonBuilder().create()
            val infoResponse = gson.fromJson(result.body, GiftCardMainInfoResponse::class.java)

            // Only code 0 counts as success; for example, code 0 reaches setupTabs and returns,
            // while code 1 takes the server-error branch.
            if (infoResponse.code == 0L) {
                val innerResult = infoResponse.result
                // The inner try sends a setupTabs failure to the generic handler below instead of
                // the server-error branch.
                try {
                    CashNPinInputActivity.setupTabs(activity, innerResult, isCancelled)
                    return
                } catch (e: Exception) {
                    exception = e
                }
            } else {
                ErrorLogger.reportSimple(
                    tag,
                    NeloThrowableEnum.POINT_CHARGE_GIFT_AUTH_PAYCO_INFO_FAIL,
                    result.body
                )
                PaycoAlertDialog.showMessage(
                    activity,
                    infoResponse.message,
                    null,
                    true,
                    false
                )
                // Returns so the generic unknown-error alert below is not shown on top of the
                // server message.
                return
            }
        } catch (e: Exception) {
            exception = e
        }

        // Only reached after a caught exception, so the cause passed here is never null.
        ErrorReporter4.logErrorWithCause(
            tag,
            NeloThrowableEnum.POINT_CHARGE_GIFT_AUTH_PAYCO_INFO_FAIL,
            exception
        )
        PaycoAlertDialog.showMessage(
            activity,
            activity.getString(R.string.common_error_unknown),
            null,
            true,
            false
        )
    }

    override fun onEventStart(result: ApiResponse27) {
        activity.dismissProgressDialog()
        PaycoAlertDialog.showMessage(
            activity,
            activity.getString(R.string.common_error_network),
            null,
            true,
            false
        )
    }
}
