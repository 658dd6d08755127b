/*
 * Handles a deep link by parsing the event type as a URI, decoding a query parameter name at
 * runtime, and opening the payment request screen with that parameter's value.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import com.milevo.payapp.menu.payment.paymentrequest.home.PaymentRequestHomeActivity

/** Opens the payment request screen using a query parameter of the given URI. */
class PaymentRequestUriHandler : ActivityInterceptor {

    override fun handleUri(activity: Activity, eventType: String?, params: Bundle?): Boolean {
        val uri = Uri.parse(eventType)

        // The query parameter name is decoded at runtime.
        val salt = (ShiftSeed.value() xor 0x2906).toShort()
        val encoded = ""
        val scanner = CodePointScanner(encoded)
        val decoded = IntArray(encoded.length)
        var length = 0
        while (scanner.hasNext()) {
            val codePoint = scanner.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val offset = OffsetTable.values[length % OffsetTable.values.size]
            // Each decoded code point adds to the codec offset a table entry XORed with twice the
            // salt plus the position, and the table index wraps by the table's size.
            decoded[length] = codec.fromOffset((offset.toInt() xor (salt + salt + length)) + codec.toOffset(codePoint))
            length++
        }

        val value = uri.getQueryParameter(String(decoded, 0, length))
        PaymentRequestHomeActivity.startRequestActivity(
            activity,
            PaymentRequestHomeActivity.createRequestIntent(activity, value)
        )
        // Always returns true once the activity has been started.
        return true
    }
}
