/*
 * Handles an incoming link by reading a barcode from the URL query and opening
 * OfflinePaymentActivity with it. intercept returns true once the activity has been started. Any
 * exception along the way is caught, logged with the URL and turned into false, so the caller can
 * treat the link as unhandled. The query keys and log text are rebuilt at run time through
 * CharCodec shifts. dispatch exposes intercept under a numeric id.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.payment.v2.offline.payco.OfflinePaymentActivity

class PaymentLinkHandler : ActivityInterceptor {
    override fun intercept(activity: Activity, url: String?, extras: Bundle?): Boolean {
        return try {
            val uri = Uri.parse(url)

            // Decodes an obfuscated string.
            val fallbackKeySeed = (DispatchSeed.get() xor -14677).toShort()
            val fallbackKeyStep = (DispatchSeed.get() xor -5194).toShort()
            val fallbackKeyCodes = IntArray("".length)
            val fallbackKeyCursor = CharCursor("")
            var fallbackKeyLength = 0
            while (fallbackKeyCursor.hasNext()) {
                val point = fallbackKeyCursor.next()
                val codec = CharCodec.of(point)
                fallbackKeyCodes[fallbackKeyLength] =
                    codec.encode(fallbackKeySeed + fallbackKeyLength + codec.decode(point) + fallbackKeyStep)
                fallbackKeyLength++
            }
            // getQueryParameter yields null when the key is absent, and that null is kept until
            // the choice made in the intent arguments.
            val fallbackBarcode = uri.getQueryParameter(String(fallbackKeyCodes, 0, fallbackKeyLength))

            val barcode = uri.getQueryParameter(KeyDecoder.decode("", (SaltSeed.value() xor 0x2dc8).toShort()))

            // The primary barcode is used unless it is null or blank; otherwise the fallback is
            // used, and an absent fallback becomes an empty string.
            activity.startActivity(
                OfflinePaymentActivity.createIntent(
                    activity,
                    if (barcode.isNullOrBlank()) fallbackBarcode.orEmpty() else barcode,
                    "",
                    false,
                    true
                )
            )
            true
        } catch (exception: Exception) {
            // Decodes an obfuscated string.
            val prefixSeed = (OffsetSeed.value() xor -6671).toShort()
            val prefixStep = (OffsetSeed.value() xor -11165).toShort()
            val prefixCodes = IntArray("".length)
            val prefixCursor = CharCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val point = prefixCursor.next()
                val codec = CharCodec.of(point)
                // Here step is subtracted instead of added, so index 0 is raised by seed - step.
                prefixCodes[prefixLength] =
                    codec.encode(prefixSeed + prefixLength + codec.decode(point) - prefixStep)
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)
            // url may be null, and Kotlin string concatenation then appends the text null after
            // the prefix.
            ErrorLogger.info(TagDecoder.decode("", (OffsetSeed.value() xor -31831).toShort()), prefix + url)
            false
        }
    }

    // Routes a numeric call id to the matching member.
    override fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            // args must hold an Activity, a String? and a Bundle? in that order. A wrong type
            // throws ClassCastException, and fewer than three arguments throw an index exception.
            // Every other id gives null.
            10885 -> intercept(args[0] as Activity, args[1] as String?, args[2] as Bundle?)
            else -> null
        }
}
