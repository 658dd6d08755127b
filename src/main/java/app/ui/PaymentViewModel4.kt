/*
 * Posts JSON to the invoice and refund endpoints and returns LiveData that starts in the loading
 * state and is later filled by a callback. getResult sends an empty JSON object, and fetchResult
 * sends a two-entry map built from the refund id and cancel amount. Each call creates a new
 * LiveData, so observers must subscribe to the instance returned by that call.
 */
package app.ui

import api.ApiClient4

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.PaycoApplication
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class PaymentViewModel4 : DefaultConstants2() {
    fun getResult(): MutableLiveData<ApiResult<ResponseResult>> {
        // The Ref holder is passed to the callback, so the callback and this method share one
        // reference to the same LiveData.
        val liveData = Ref.ObjectRef<MutableLiveData<ApiResult<ResponseResult>>>()
        liveData.element = MutableLiveData()
        // postValue queues the loading state. If the callback posts its result before the main
        // thread runs, LiveData keeps only the latest value, and observers may never see loading.
        liveData.element.postValue(ApiResult.loading())

        ApiClient4.postJson(
            ApiUrlV2.INVOICE,
            PaycoApplication.instance,
            JSONObject(),
            InvoiceResponseCallback(liveData)
        )
        return liveData.element
    }

    fun fetchResult(
        refundId: String,
        cancelAmount: Long
    ): MutableLiveData<ApiResult<RefundResponse.Result>> {
        val requestJson = HashMap<String, Any>()

        // name of the refund id parameter
        val refundKey = (SeedProvider3.getScrambledValue() xor 23746).toShort().toInt()
        val refundShift = (SeedProvider3.getScrambledValue() xor 0x3d6c).toShort().toInt()
        val refundCodePoints = IntArray("".length)
        val refundReader = CodePointReader("")
        var refundIndex = 0
        while (refundReader.hasNext()) {
            val codePoint = refundReader.next()
            val glyph = GlyphMapper.forCodePoint(codePoint)
            // Each glyph index is raised by key, shift and position together. With key 4, shift 1
            // and position 3, a character moves up by 8.
            refundCodePoints[refundIndex] =
                glyph.fromIndex(refundKey + refundIndex + glyph.toIndex(codePoint) + refundShift)
            refundIndex++
        }
        requestJson[String(refundCodePoints, 0, refundIndex)] = refundId

        // name of the amount parameter, mixed with the key table
        val amountKey = (OffsetProvider.value() xor 22768).toShort().toInt()
        val amountCodePoints = IntArray("".length)
        val amountReader = CodePointReader("")
        var amountIndex = 0
        while (amountReader.hasNext()) {
            val codePoint = amountReader.next()
            val glyph = GlyphMapper.forCodePoint(codePoint)
            // The modulo wraps the table index, so positions past the table's length reuse its
            // entries. An empty table would make % throw ArithmeticException.
            val tableValue = StringDecoderE.table[amountIndex % StringDecoderE.table.size].toInt()
            amountCodePoints[amountIndex] =
                glyph.fromIndex(glyph.toIndex(codePoint) - (tableValue xor (amountKey + amountIndex)))
            amountIndex++
        }
        // cancelAmount is stored as a Long, so JSONObject writes it as a JSON number rather than a
        // string.
        requestJson[String(amountCodePoints, 0, amountIndex)] = cancelAmount

        val liveData = Ref.ObjectRef<MutableLiveData<ApiResult<RefundResponse.Result>>>()
        liveData.element = MutableLiveData()
        liveData.element.postValue(ApiResult.loading())

        ApiClient4.postJson(
            ApiUrlV2.REFUND,
            PaycoApplication.instance,
            JSONObject(requestJson),
            SendResultCallback(liveData)
        )
        return liveData.element
    }
}
