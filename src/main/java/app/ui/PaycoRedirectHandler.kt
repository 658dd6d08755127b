/*
 * Handles a redirect URL that carries payment query parameters and sends payment requests to the
 * server. onRedirect reads four required parameters from the URL. It shares one FidoAuthPresenter2
 * with a WebPaymentBridge, a WebViewLoader2 listener and a RequestLambda, then starts watching
 * fingerprint enrollment. requestPayment and requestSimplePayment each build a map of string
 * fields whose keys and fixed values are produced at runtime by shifting characters with seeds,
 * and both POST that map to ApiUrlV2.PAYMENT_REQUEST through ApiClient4. wrapPath and wrapUrl put
 * a prefix and a suffix, both built at runtime, around a given string, and the class keeps no
 * fields between calls.
 */
package app.ui


import api.ApiClient4
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.WebView

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2

class PaycoRedirectHandler {

    /**
     * Each `!!` throws NullPointerException when its parameter is missing from the URL, so the
     * presenter and its collaborators are only created when all four values are present.
     */
    fun onRedirect(activity: Activity, url: String, webView: WebView) {
        val uri = Uri.parse(url)
        val reservedAmount = uri.getQueryParameter(TextDecoder.decode("", (OffsetSeed.value() xor 0x7322.inv()).toShort()))!!
        // Query parameter names are kept encoded and decoded character by character at runtime
        val resultKeySeed = (TableSeed.value() xor 0xffff8853.toInt()).toShort().toInt()
        val resultKeyCodes = IntArray("".length)
        val resultKeyReader = CodePointReader("")
        var resultKeyLength = 0
        // Each code point is turned into a code by its CharMapper, shifted up by the seed plus its
        // index, and mapped back; with seed 3, index 0 shifts by 3 and index 1 shifts by 4. The
        // array is sized by the source's char count, which code points can never exceed.
        while (resultKeyReader.hasNext()) {
            val codePoint = resultKeyReader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            resultKeyCodes[resultKeyLength] = mapper.fromCode(resultKeySeed + resultKeyLength + mapper.toCode(codePoint))
            resultKeyLength++
        }
        // Only the first resultKeyLength entries are filled, so only they form the parameter name.
        val result = uri.getQueryParameter(String(resultKeyCodes, 0, resultKeyLength))!!
        val memberId = uri.getQueryParameter(TextUnmasker.unmask("", (ShiftSeed.value() xor 0xffffc04e.toInt()).toShort()))!!
        val appId = uri.getQueryParameter(
            TextUnscrambler.unscramble(
                "",
                (TableSeed.value() xor 0x28fa.inv()).toShort(),
                (TableSeed.value() xor 0x2364.inv()).toShort()
            )
        )!!
        // This same presenter instance goes to the bridge, to the listener setup and to
        // RequestLambda, so all three act on one authentication session.
        val ztw = FidoAuthPresenter2()
        ztw.attachActivity(activity, WebPaymentBridge(this, result, memberId, webView, reservedAmount, appId, ztw, activity))
        ztw.listener = WebViewLoader2(webView, this, reservedAmount)
        PaycoLoginClient().observeFingerprintEnrollment(activity, RequestLambda(appId, memberId, result, ztw))
    }

    /**
     * Sends the full payment request; longValue is both sent as a decimal string and kept by
     * WebViewBridge4, so 42L is sent as "42".
     */
    private fun requestPayment(v2: String, longValue: Long, value: String, value1: String, webView: WebView, v1: String, value2: String, ts: FidoAuthPresenter2, activity: Activity) {
        val partnerTrxId = longValue.toString()
        val zuw = WebViewBridge4(ts, this, v1, longValue, value, value1, v2, webView, activity)
        val constantSeed = (OffsetSeed.value() xor 0xffffb4a6.toInt()).toShort().toInt()
        val constantCodes = IntArray("".length)
        val constantReader = CodePointReader("")
        var constantLength = 0
        while (constantReader.hasNext()) {
            val codePoint = constantReader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // This loop subtracts instead of adding: each code drops by twice the seed plus the
            // index, so with seed 2 index 1 drops by 5.
            constantCodes[constantLength] = mapper.fromCode(mapper.toCode(codePoint) - (constantSeed + constantSeed + constantLength))
            constantLength++
        }
        val constantValue = String(constantCodes, 0, constantLength)
        val params: MutableMap<String, String> = HashMap()
        val value2KeySeed = (ShiftSeed.value() xor 0xffffb161.toInt()).toShort().toInt()
        val value2KeyCodes = IntArray("".length)
        val value2KeyReader = CodePointReader("")
        var value2KeyLength = 0
        while (value2KeyReader.hasNext()) {
            val codePoint = value2KeyReader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            value2KeyCodes[value2KeyLength] = mapper.fromCode(value2KeySeed + value2KeyLength + mapper.toCode(codePoint))
            value2KeyLength++
        }
        params[String(value2KeyCodes, 0, value2KeyLength)] = value2
        val constantKeySeed = (CharSeed.value() xor 0x35fd).toShort().toInt()
        val constantKeyCodes = IntArray("".length)
        val constantKeyReader = CodePointReader("")
        var constantKeyLength = 0
        while (constantKeyReader.hasNext()) {
            val codePoint = constantKeyReader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // The shift is three times the seed plus the index; with seed 1, index 0 gains 3 and
            // index 2 gains 5.
            constantKeyCodes[constantKeyLength] = mapper.fromCode(constantKeySeed + constantKeySeed + constantKeySeed + constantKeyLength + mapper.toCode(codePoint))
            constantKeyLength++
        }
        params[String(constantKeyCodes, 0, constantKeyLength)] = constantValue
        params[TextUnscrambler.unscramble("", (PadSeed.value() xor 0x5af3).toShort(), (PadSeed.value() xor 0x7b5b).toShort())] = partnerTrxId
        val v2KeyBase = (BaseSeed.value() xor 0xffff9572.toInt()).toShort().toInt()
        val v2KeyStep = (BaseSeed.value() xor 0xffffdff3.toInt()).toShort().toInt()
        val v2KeyCodes = IntArray("".length)
        val v2KeyReader = CodePointReader("")
        var v2KeyLength = 0
        while (v2KeyReader.hasNext()) {
            val codePoint = v2KeyReader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // The index times the step is XORed with the base before it is added; with step 5,
            // base 1 and index 2 the shift is 10 xor 1 = 11.
            v2KeyCodes[v2KeyLength] = mapper.fromCode(((v2KeyLength * v2KeyStep) xor v2KeyBase) + mapper.toCode(codePoint))
            v2KeyLength++
        }
        params[String(v2KeyCodes, 0, v2KeyLength)] = v2
        val extraKey = TextUnscrambler.unscrambleShifted("", (MaskSeed.value() xor 0x4b3).toShort(), (MaskSeed.value() xor 0x4eea).toShort())
        val extraValueBase = (OffsetSeed.value() xor 0xffffcb19.toInt()).toShort().toInt()
        val extraValueStep = (OffsetSeed.value() xor 0xffffa68f.toInt()).toShort().toInt()
        val extraValueCodes = IntArray("".length)
        val extraValueReader = CodePointReader("")
        var extraValueLength = 0
        while (extraValueReader.hasNext()) {
            val codePoint = extraValueReader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // The KeyTable entry is chosen by index modulo the table size, so the table repeats
            // for longer strings, and it is XORed with twice the base plus index times step.
            val shift = KeyTable.table[extraValueLength % KeyTable.table.size].toInt() xor (extraValueBase + extraValueBase + extraValueLength * extraValueStep)
            extraValueCodes[extraValueLength] = mapper.fromCode(shift + mapper.toCode(codePoint))
            extraValueLength++
        }
        params[extraKey] = String(extraValueCodes, 0, extraValueLength)
        val url = ApiUrlV2.PAYMENT_REQUEST
        val context: Context = PaycoApplication.instance
        val httpMethod = ApiUrlMethodType.POST
        // The copy only widens the map to the nullable key and value types that
        // ApiClient4.requestWithType takes; later changes to params do not reach it.
        val converteParams: Map<String?, String?> = HashMap(params)
        // StoreItemConsumer gets the WebViewBridge4, so the response reaches the object that holds
        // the presenter, web view and activity, together with PaymentResultActivity as the target
        // screen.
        ApiClient4.requestWithType(url, context, httpMethod, converteParams, StoreItemConsumer(zuw, PaymentResultActivity::class.java))
    }

    /**
     * Same request flow as requestPayment with a different set of fields; here the caller supplies
     * the ItemStore that receives the response.
     */
    private fun requestSimplePayment(value: String, value1: String, value2: String, value3: String, zuw: ItemStore) {
        val params: MutableMap<String, String> = HashMap()
        val valueKeyBase = (OffsetSeed.value() xor 0x6a51.inv()).toShort().toInt()
        val valueKeyOffset = (OffsetSeed.value() xor 0x14ef.inv()).toShort().toInt()
        val valueKeyCodes = IntArray("".length)
        val valueKeyReader = CodePointReader("")
        var valueKeyLength = 0
        while (valueKeyReader.hasNext()) {
            val codePoint = valueKeyReader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // Base, offset and index are all added, so with base 1 and offset 2 index 0 gains 3.
            valueKeyCodes[valueKeyLength] = mapper.fromCode(valueKeyBase + valueKeyLength + mapper.toCode(codePoint) + valueKeyOffset)
            valueKeyLength++
        }
        params[String(valueKeyCodes, 0, valueKeyLength)] = value
        val value1KeySeed = (OffsetSeed.value() xor 0xffffefae.toInt()).toShort().toInt()
        val value1KeyCodes = IntArray("".length)
        val value1KeyReader = CodePointReader("")
        var value1KeyLength = 0
        while (value1KeyReader.hasNext()) {
            val codePoint = value1KeyReader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            val tableValue = KeyTable.table[value1KeyLength % KeyTable.table.size].toInt()
            // The KeyTable entry at index modulo table size is XORed with seed plus index, and the
            // result is subtracted from the code.
            value1KeyCodes[value1KeyLength] = mapper.fromCode(mapper.toCode(codePoint) - (tableValue xor (value1KeySeed + value1KeyLength)))
            value1KeyLength++
        }
        params[String(value1KeyCodes, 0, value1KeyLength)] = value1
        val value2KeyBase = (MaskSeed.value() xor 0x5f40).toShort().toInt()
        val value2KeyOffset = (MaskSeed.value() xor 0x2668).toShort().toInt()
        val value2KeyCodes = IntArray("".length)
        val value2KeyReader = CodePointReader("")
        var value2KeyLength = 0
        while (value2KeyReader.hasNext()) {
            val codePoint = value2KeyReader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // Base plus index is added and the offset is subtracted; with base 5 and offset 2,
            // index 1 gains 4.
            value2KeyCodes[value2KeyLength] = mapper.fromCode(value2KeyBase + value2KeyLength + mapper.toCode(codePoint) - value2KeyOffset)
            value2KeyLength++
        }
        params[String(value2KeyCodes, 0, value2KeyLength)] = value2.toString()
        params[TextRestorer.restore("", (BaseSeed.value() xor 0xffff9e95.toInt()).toShort())] = value3
        val extraKeySeed = (BaseSeed.value() xor 0xffffcd94.toInt()).toShort().toInt()
        val extraKeyCodes = IntArray("".length)
        val extraKeyReader = CodePointReader("")
        var extraKeyLength = 0
        while (extraKeyReader.hasNext()) {
            val codePoint = extraKeyReader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // Subtracts three times the seed plus the index, the inverse form of the
            // three-times-seed loop in requestPayment.
            extraKeyCodes[extraKeyLength] = mapper.fromCode(mapper.toCode(codePoint) - (extraKeySeed + extraKeySeed + extraKeySeed + extraKeyLength))
            extraKeyLength++
        }
        val extraKey = String(extraKeyCodes, 0, extraKeyLength)
        val extraValueSeed = (MaskSeed.value() xor 0x11d6).toShort().toInt()
        val extraValueCodes = IntArray("".length)
        val extraValueReader = CodePointReader("")
        var extraValueLength = 0
        while (extraValueReader.hasNext()) {
            val codePoint = extraValueReader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // Adds twice the seed plus the index to each code.
            extraValueCodes[extraValueLength] = mapper.fromCode(extraValueSeed + extraValueSeed + extraValueLength + mapper.toCode(codePoint))
            extraValueLength++
        }
        params[extraKey] = String(extraValueCodes, 0, extraValueLength)
        val url = ApiUrlV2.PAYMENT_REQUEST
        val context: Context = PaycoApplication.instance
        val httpMethod = ApiUrlMethodType.POST
        val converteParams: Map<String?, String?> = HashMap(params)
        ApiClient4.requestWithType(url, context, httpMethod, converteParams, StoreItemConsumer(zuw, PaymentResultActivity::class.java))
    }

    companion object {
        @JvmStatic
        fun wrapPath(ts: PaycoRedirectHandler, s: String): String {
            val prefixSeed = (ShiftSeed.value() xor 0xffffbeff.toInt()).toShort().toInt()
            val prefixCodes = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            while (prefixReader.hasNext()) {
                val codePoint = prefixReader.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                prefixCodes[prefixLength] = mapper.fromCode((prefixSeed xor prefixLength) + mapper.toCode(codePoint))
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)
            return StringBuilder(prefix).append(s)
                .append(TextDecoder.decode("", (OffsetSeed.value() xor 0xffffe61d.toInt()).toShort())).toString()
        }

        @JvmStatic
        fun wrapUrl(ts: PaycoRedirectHandler, s: String): String {
            val prefixSeed = PadSeed.value()
            val prefix = TextDecoder.decodeWithStep("", (prefixSeed xor 0x7ae0).toShort(), (PadSeed.value() xor 0x5475).toShort())
            val stringBuilder = StringBuilder(prefix).append(s)
            val suffixBase = (PadSeed.value() xor 0x2191).toShort().toInt()
            val suffixOffset = (PadSeed.value() xor 0x67f2).toShort().toInt()
            val suffixCodes = IntArray("".length)
            val suffixReader = CodePointReader("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val codePoint = suffixReader.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                suffixCodes[suffixLength] = mapper.fromCode(mapper.toCode(codePoint) - (suffixBase + suffixLength) - suffixOffset)
                suffixLength++
            }
            return stringBuilder.append(String(suffixCodes, 0, suffixLength)).toString()
        }
    }
}
