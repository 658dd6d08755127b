/*
 * Routes an incoming link to the invoice screen by parsing the URL, reading one query parameter
 * and mapping its lowercased value to screen type 1 or 2. Without that parameter it falls back to
 * the bundle: it starts the screen for a result, with the request code taken from an integer
 * extra, or starts it directly when that extra is zero. Each caught failure is logged with the URL
 * and still opens the invoice screen with defaults, so handleUrl returns true whenever it
 * completes. Private helpers rebuild the parameter name, the type-1 value and a log prefix
 * character by character.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.invoice.main.view.InvoiceMainActivity
import com.milevo.payapp.toast.logger.Log2
import java.util.Locale

class InvoiceUrlHandler : ActivityInterceptor {

    /**
     * Log tag for every failure and unknown-value message this handler writes.
     */
    val tag = StringDecoderU.decode("", (SeedSource.value() xor 0x8dd7).toShort())

    private companion object {
        // Status extra value that opens the screen directly instead of for a result.
        private const val DEFAULT_CODE = 0
    }

    override fun handleUrl(activity: Activity, url: String?, extras: Bundle?): Boolean {
        // Built before parsing so the prefix is ready for the unknown-value log inside the when.
        val unknownValuePrefix = decodeUnknownValuePrefix()
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            logFailure(url, e)
            InvoiceMainActivity.startActivity(activity)
            return true
        }
        val param = decodeQueryKey()
        val value = try {
            uri.getQueryParameter(param)
        } catch (e: Exception) {
            logFailure(url, e)
            InvoiceMainActivity.startActivity(activity)
            return true
        }
        // A null or blank value skips the mapping and falls through to the bundle-based launch
        // below.
        if (!value.isNullOrBlank()) {
            try {
                when {
                    // Lowercased with the default locale, so a match in any letter case selects
                    // type 1; the next branch selects type 2 the same way.
                    value.lowercase(Locale.getDefault()) == decodeFirstTypeValue() -> {
                        InvoiceMainActivity.startActivity(activity, 1)
                        return true
                    }
                    value.lowercase(Locale.getDefault()) == ByteUtils4.decodeText("", (SeedSource.value() xor 0xebd6).toShort()) -> {
                        InvoiceMainActivity.startActivity(activity, 2)
                        return true
                    }
                    else -> Log2.e.printSend(tag, unknownValuePrefix + url)
                }
            } catch (e: Exception) {
                logFailure(url, e)
                InvoiceMainActivity.startActivity(activity)
                return true
            }
            // Unrecognised value: open the invoice screen with its defaults
            InvoiceMainActivity.startActivity(activity)
            return true
        }

        try {
            val statusCode = XorStringDecoder.decode("", (MaskSeed.value() xor 0xcd4e).toShort())
            // Bundle getInt reads a missing key as 0, so only a null bundle or an explicit
            // non-zero status takes the for-result branch.
            if (extras == null || extras.getInt(statusCode) != DEFAULT_CODE) {
                // The request code is the status extra, or -1 with no bundle; for example, status
                // 5 starts the screen with request code 5.
                activity.startActivityForResult(InvoiceMainActivity.createIntent(activity, extras), extras?.getInt(statusCode) ?: -1)
            } else {
                InvoiceMainActivity.startActivity(activity)
            }
        } catch (e: Exception) {
            logFailure(url, e)
            InvoiceMainActivity.startActivity(activity)
        }
        return true
    }

    /**
     * Shared by every catch block: logs a failure text, then the raw URL, together with the
     * exception.
     */
    private fun logFailure(url: String?, e: Exception) {
        Log2.e.printSend(
            tag,
            CharDecoder.decode("", (DispatchSeed.value() xor 0xab09).toShort(), (DispatchSeed.value() xor 0xe813).toShort()) + url,
            e
        )
    }

    // Prefix of the log line written when the query value is not recognised
    private fun decodeUnknownValuePrefix(): String {
        val offset = (OffsetSeed.value() xor 0x1d5b).toShort()
        val shift = (OffsetSeed.value() xor 0x760b).toShort()
        val codes = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = CharMapper.forChar(c)
            // Each character shifts back by offset plus its position plus shift, so index 3
            // subtracts offset + 3 + shift.
            codes[index] = mapper.fromCode(mapper.toCode(c) - (offset + index) - shift)
            index++
        }
        return String(codes, 0, index)
    }

    // Name of the query parameter that selects the invoice screen
    private fun decodeQueryKey(): String {
        val base = (MaskSeed.value() xor 0xe45c).toShort()
        val codes = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = CharMapper.forChar(c)
            // The mask cycles through KeyTable.keys by position, so index 4 with three keys uses
            // the key at index 1.
            val mask = KeyTable.keys[index % KeyTable.keys.size]
            codes[index] = mapper.fromCode((mask.toInt() xor (base + base + index)) + mapper.toCode(c))
            index++
        }
        return String(codes, 0, index)
    }

    // Query value that opens the invoice screen with type 1
    private fun decodeFirstTypeValue(): String {
        val key = (ShiftSeed.value() xor 0x18da).toShort()
        val codes = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = CharMapper.forChar(c)
            // Each code drops by twice the key plus the position, so index 2 is reduced by 2 * key
            // + 2.
            codes[index] = mapper.fromCode(mapper.toCode(c) - (key + key + index))
            index++
        }
        return String(codes, 0, index)
    }
}
