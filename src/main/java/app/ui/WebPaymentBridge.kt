/*
 * Posts an order status update when the payment status changes. onStatusChanged builds a
 * WebViewBridge4 from the stored request objects and the new order number. It restores two request
 * strings by per-character masking and builds a body holding the reservation data, the amount as
 * text, the order number and fixed values. It posts that body to ORDER_STATUS_UPDATE and leaves
 * the response to StoreItemConsumer.
 */
package app.ui

import api.ApiClient4

import android.app.Activity
import android.webkit.WebView
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2

class WebPaymentBridge(
    val payApp: PaycoRedirectHandler,
    val serviceIdentifier: String,
    val orderId: String,
    val webView: WebView,
    val redirectUrl: String,
    val reservationData: String,
    val basicRequest: FidoAuthPresenter2,
    val context: Activity
) : PaymentCallback5 {
    override fun onPaymentResult(id: String, orderNo: String, message: String, price: Long) {
    }

    override fun onStatusChanged(orderNo: String, amount: Long) {
        val webViewBridge = WebViewBridge4(
            basicRequest,
            payApp,
            redirectUrl,
            amount,
            serviceIdentifier,
            orderId,
            orderNo,
            webView,
            context
        )
        // The amount goes into the body as decimal text, so 15000L becomes "15000".
        val orderAmount = amount.toString()

        // 인코딩된 요청 값 복원
        val valueXorKey = (MaskKey.value() xor 0x6e12).toShort()
        val valueStepKey = (MaskKey.value() xor 0x74ae).toShort()
        val valueCodes = IntArray("".length)
        val valueReader = EncodedStringReader("")
        var valueLength = 0
        while (valueReader.hasNext()) {
            val codePoint = valueReader.next()
            val encoder = CharCodec.forCodePoint(codePoint)
            val code = encoder.toCode(codePoint)
            // At index i the mask is (i * valueStepKey) xor valueXorKey. It is added to the
            // character's code before the same codec converts the result back.
            val mask = (valueLength * valueStepKey) xor valueXorKey.toInt()
            valueCodes[valueLength] = encoder.fromCode(mask + code)
            valueLength++
        }
        val fixedValue = String(valueCodes, 0, valueLength)

        // 인코딩된 요청 키 복원
        val keyBase = (OffsetKey.value() xor 0xffffc8a7.toInt()).toShort()
        val keyStep = (OffsetKey.value() xor 0xffff9e95.toInt()).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = EncodedStringReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val encoder = CharCodec.forCodePoint(codePoint)
            val code = encoder.toCode(codePoint)
            // The table entry repeats by index modulo the table size, so with a four-entry table,
            // index 5 uses entry 1. It is xored with 2 * keyBase + index * keyStep.
            val tableKey = DecodeKeys.table[keyLength % DecodeKeys.table.size]
            val mask = tableKey.toInt() xor (keyBase + keyBase + keyLength * keyStep)
            keyCodes[keyLength] = encoder.fromCode(mask + code)
            keyLength++
        }
        val fixedValueKey = String(keyCodes, 0, keyLength)

        // Every key is produced by a decoder seeded with a provider value xored by a constant, and
        // toMap copies the entries into a new map for the request.
        val body = hashMapOf<String?, String?>(
            DualKeyDecoder.decode(
                "",
                (BaseKey.value() xor 0x45e7).toShort(),
                (BaseKey.value() xor 0xe8b).toShort()
            ) to reservationData,
            fixedValueKey to fixedValue,
            SingleKeyDecoder.decode("", (SaltKey.value() xor -24601).toShort()) to orderAmount,
            PairKeyDecoder.decode(
                "",
                (SeedKey.value() xor 0xffffe738.toInt()).toShort(),
                (SeedKey.value() xor -2050).toShort()
            ) to orderNo,
            MonoKeyDecoder.decode("", (BaseKey.value() xor 0x6c69).toShort()) to DoubleKeyDecoder.decode(
                "",
                (ShiftKey.value() xor 0xffffde6b.toInt()).toShort(),
                (ShiftKey.value() xor -14243).toShort()
            )
        ).toMap()
        // The request goes through the application instance rather than the activity, and the
        // consumer receives the bridge built above together with PaymentResultActivity.
        ApiClient4.requestWithType(
            ApiUrlV2.ORDER_STATUS_UPDATE,
            PaycoApplication.instance,
            ApiUrlMethodType.POST,
            body,
            StoreItemConsumer(webViewBridge, PaymentResultActivity::class.java)
        )
    }

    override fun onClose() {
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = null

}
