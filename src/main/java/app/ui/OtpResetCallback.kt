/*
 * Handles the outcome of an OTP input-count reset request, always dismissing the progress dialog
 * first. The start event logs its response and shows a generic retry dialog. The end event parses
 * the body and maps its result code to a success alert or a specific error dialog. Exceptions
 * while parsing or showing dialogs fall back to the same retry dialog.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.otp.PaycoOtpActivity
import com.milevo.payapp.toast.logger.Log2

class OtpResetCallback(
    val activity: PaycoOtpActivity,
    val countText: String,
    val codeText: String
) : BaseEventHandler() {

    override fun onEventStart(isReady: ApiResponse27?) {
        activity.dismissProgressDialog()
        Log2.e.printSend("", "${isReady?.code}${isReady?.message}${isReady?.body}")
        PaycoOtpActivity.showErrorDialog(activity, R.string.otp_reset_input_count_api_error, R.string.otp_error_retry_message)
    }

    override fun onEventEnd(response: ApiResponse27) {
        activity.dismissProgressDialog()
        var e: Exception? = null

        try {

            // A failed response or a blank body skips all parsing, so only the progress dialog
            // closes.
            if (response.success && !response.body.isNullOrBlank()) {
                val baseResponse = JsonUtils2.fromJson(response.body, BaseResponse::class.java)
                // Codes 2402, 2404 and 2407 each get their own dialog, and any other non-zero code
                // is only logged.
                when (baseResponse.code) {
                    0 ->  {
                        val text = activity.getString(R.string.otp_reset_input_count_success)
                        PaycoAlertDialog.showConfirmWithOptions(activity, text, "", false, false)
                    }
                    2402 -> {
                        PaycoOtpActivity.showErrorDialog(activity, R.string.otp_reset_input_count_invalid_serial_no, R.string.otp_reset_input_count_invalid_serial_no_message)
                    }
                    2404 -> {
                        PaycoOtpActivity.showErrorDialog(activity, R.string.otp_reset_input_count_unregistered_user, R.string.otp_reset_input_count_unregistered_user_message)
                    }
                    2407 -> {
                        PaycoOtpActivity.showErrorDialog(activity, R.string.otp_reset_input_count_already_used_otp_code, R.string.otp_reset_input_count_already_used_otp_code_message)
                    }
                    else -> Log2.e.printSend("", "${baseResponse.code}${baseResponse.message}")
                }
            }
        } catch (e2: java.lang.Exception) {
            // The exception is kept so that the retry dialog is shown after the try block, with
            // the count and code texts given at construction added to the log.
            e = e2
        }
        if (e != null) {
            Log2.e.printSend("", "${countText}${codeText}${e.message}${response.body}")
            PaycoOtpActivity.showErrorDialog(
                activity,
                R.string.otp_reset_input_count_api_error,
                R.string.otp_error_retry_message
            )
        }
    }
}
