/*
 * Handles the start and end events of the OTP request for PaycoOtpActivity, and each event ends by
 * calling PaycoOtpActivity.restartTimer. On the end event, a usable reply is parsed as a
 * TimestampedHeader, and the server timestamp is taken when the result is successful. Any other
 * outcome is logged, and elapsedMillis falls back to the device clock.
 */
package app.ui

import com.milevo.payapp.menu.otp.PaycoOtpActivity
import com.milevo.payapp.toast.logger.Log2

class OtpApiCallback(val target: PaycoOtpActivity) : BaseEventHandler() {

    override fun onEventStart(response: ApiResponse27) {
        target.run {
            dismissProgressDialog()
            elapsedMillis = System.currentTimeMillis()
            shouldRestartTimer = true
            PaycoOtpActivity.restartTimer(this)
        }
    }

    override fun onEventEnd(response: ApiResponse27) {
        target.run {
            val prefixKey = (RuntimeSalt.get() xor 0xffffec0e.toInt()).toShort()
            val prefixMask = RuntimeSalt.get()
            val prefix = StringCodec.decode(
                "",
                prefixKey,
                ((prefixMask or 0xfffffab9.toInt()) and (prefixMask.inv() or (-1351).inv())).toShort()
            )
            dismissProgressDialog()
            try {
                val body = response.body
                // A failed response, or a null or blank body, is turned into a
                // NullPointerException so that it goes through the same logging and clock fallback
                // as a parse error.
                if (response.success && (body != null) && body.isNotBlank()) {
                    val otpResponse = JsonParser2.fromJson11(body, TimestampedHeader::class.java)
                    shouldRestartTimer = true
                    val header = otpResponse.header
                    // The server timestamp is used only when the header exists and its resultCode
                    // is 0. For example, resultCode 1 falls back to System.currentTimeMillis().
                    elapsedMillis = if (header != null && header.resultCode == 0) {
                        otpResponse.timestamp
                    } else {
                        System.currentTimeMillis()
                    }
                } else {
                    throw NullPointerException()
                }
            } catch (e: Exception) {
                val tagKey = RuntimeSalt.get()
                val tag = StringVault.open(
                    "",
                    ((tagKey or 0xffffd862.toInt()) and (tagKey.inv() or (-10142).inv())).toShort()
                )
                val body = response.body
                val message = e.message
                val separatorKey = RuntimeMask.get()
                val separator = IntMath.decode(
                    "",
                    ((26306.inv() and separatorKey) or (separatorKey.inv() and 0x66c2)).toShort()
                )
                Log2.e.printSend(tag, prefix + body + separator + message)

                elapsedMillis = System.currentTimeMillis()
            } finally {
                // This runs on both the success and failure paths, after elapsedMillis has been
                // set.
                PaycoOtpActivity.restartTimer(this)
            }
        }
    }
}
