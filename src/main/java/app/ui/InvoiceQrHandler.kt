/*
 * Handles a link by reading two query parameters from it and opening an invoice screen on the
 * given activity. handle parses the uri, takes the first parameter as the item name and the second
 * as the price. It starts InvoiceDirectPaymentActivity when a name is present, and otherwise logs
 * the uri and starts InvoiceMainActivity. The return value reports whether the steps inside the
 * try completed; an exception there is logged with the uri and turns into false.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.invoice.main.view.InvoiceDirectPaymentActivity
import com.milevo.payapp.menu.invoice.main.view.InvoiceMainActivity
import com.milevo.payapp.toast.logger.Log2

class InvoiceQrHandler : SchemeHandler {
    /**
     * Built once per instance; each code point is shifted by (index * step) xor key, so the offset
     * changes with position.
     */
    private val tag: String = run {
        val key = (SaltMask.value() xor 0x6597).toShort().toInt()
        val step = (SaltMask.value() xor 0x13d2).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.nextCodePoint()
            val codec = CharCodec.forCode(code)
            val value = codec.toValue(code)
            codes[index] = codec.fromValue(((index * step) xor key) + value)
            index++
        }
        String(codes, 0, index)
    }

    override fun handle(
        activity: Activity,
        uri: String?,
        info: Bundle?
    ): Boolean {
        // Prefix for logging a link without an item name
        val missingNamePrefix = run {
            // Built before the try on every call, even when a name is present, so an exception
            // here escapes handle instead of returning false.
            val key = (WordMask.value() xor 0x3a55).toShort().toInt()
            val step = (WordMask.value() xor 0x5f7).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCodePoint()
                val codec = CharCodec.forCode(code)
                val value = codec.toValue(code)
                val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                codes[index] = codec.fromValue(value - ((index * step + key) xor tableKey))
                index++
            }
            String(codes, 0, index)
        }
        return try {
            val parsedUri = Uri.parse(uri)
            // getQueryParameter returns null when the parameter is absent; a null name is handled
            // below, while a null price is passed on unchanged.
            val itemName = parsedUri.getQueryParameter(
                run {
                    val key = (ShiftMask.value() xor 0xfffff40a.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.nextCodePoint()
                        val codec = CharCodec.forCode(code)
                        // Each code point is lowered by index xor key, so position 1 is lowered by
                        // key xor 1.
                        codes[index] = codec.fromValue(codec.toValue(code) - (index xor key))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            val itemPrice = parsedUri.getQueryParameter(
                TableDecoder.decode(
                    "",
                    (BaseMask.value() xor 0x1704).toShort(),
                    (BaseMask.value() xor 0x23ba).toShort()
                )
            )
            // A null or blank name falls back to the invoice main screen and still returns true.
            if (itemName.isNullOrBlank()) {
                Log2.e.printSend(tag, missingNamePrefix + uri)
                InvoiceMainActivity.start(activity)
            } else {
                activity.startActivity(
                    InvoiceDirectPaymentActivity.createStartIntent(
                        activity,
                        itemName,
                        itemPrice
                    )
                )
            }
            true
        } catch (e: Exception) {
            // Logs the exception together with the raw uri so that the link which failed can be
            // traced.
            Log2.e.printSend(
                tag,
                XorDecoder.decode("", (CipherMask.value() xor -27675).toShort()) + uri,
                e
            )
            false
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
