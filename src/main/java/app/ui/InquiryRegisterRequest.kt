/*
 * Sends an inquiry registration as a multipart request and suspends the caller until a result
 * arrives. submit decodes each request parameter name at runtime. It pairs those names with the
 * inquiry id, status, optional previous id, device model, OS version and app version, then passes
 * them, with any image files, to MultipartRequester. The continuation goes only to the
 * ApiResponseCallback, so submit returns only when that callback resumes it. The companion's
 * strings are decoded once, when the class is first initialized.
 */
package app.ui

import android.content.Context
import android.os.Build

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.model.support.inquiry.write.InquiryRegister
import com.ixdatro.payco.api.ApiUrlV2

import java.lang.reflect.Type
import java.util.LinkedHashMap

import kotlin.coroutines.suspendCoroutine

class InquiryRegisterRequest {
    companion object {
        const val defaultFlag: Int = 0

        /**
         * Decoded once at class load with a key taken from KeyTable, so its value depends on what
         * getIntValue returns at that moment.
         */
        @JvmField
        val BASE_PATH: String = PayloadCodec.decodeString(
            "",
            (KeyTable.getIntValue() xor 0x48d4).toShort()
        )

        // decoded code point by code point at class initialization
        @JvmField
        val EMPTY_NAME: String = run {
            // Short plus Short gives an Int in Kotlin, so the sum is computed at Int width and
            // does not wrap at 16 bits. For example, key 5, index 2, code 100 and offset 3 give
            // 104.
            val key = (SecureSeed.randomInt() xor 0x25e5).toShort()
            val offset = (SecureSeed.randomInt() xor 0xb56).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCodePoint()
                val transformer = CharTransformer.of(code)
                codes[index] = transformer.fromCode(key + index + transformer.toCode(code) - offset)
                index++
            }
            String(codes, 0, index)
        }
    }

    /**
     * previousId and imageFiles default to null. A null previousId still enters the parameter map
     * under its key, with a null value.
     */
    suspend fun submit(
        inquiryId: String,
        status: Int,
        previousId: String? = null,
        imageFiles: LinkedHashMap<String, FileAttachment>? = null,
    ): NetworkResult<InquiryRegister> = suspendCoroutine { continuation ->
        val responseType: Type = object : TypeToken<InquiryRegister>() {}.type

        // request parameter names are decoded at runtime
        val inquiryIdKey = run {
            // Each code is lowered by three times the key plus its index. With key 2 at index 1,
            // code 100 becomes 93.
            val key = (RegisterBank.computeIntHash() xor 0x7643).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCodePoint()
                val transformer = CharTransformer.of(code)
                codes[index] = transformer.fromCode(transformer.toCode(code) - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        val statusKey = run {
            val key = (SeedGenerator.getCachedInt() xor 0x775a).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCodePoint()
                val transformer = CharTransformer.of(code)
                // This key adds rather than subtracts. With key 4 at index 0, code 50 becomes 58.
                codes[index] = transformer.fromCode(key + key + index + transformer.toCode(code))
                index++
            }
            String(codes, 0, index)
        }
        val previousIdKey = run {
            val key = (SecureSeed.randomInt() xor 0x52f0).toShort()
            val multiplier = (SecureSeed.randomInt() xor 0x2b8d).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCodePoint()
                val transformer = CharTransformer.of(code)
                // Position and key are mixed before subtracting. Index 3, multiplier 2 and key 1
                // give (3*2) xor 1 = 7.
                codes[index] = transformer.fromCode(transformer.toCode(code) - ((index * multiplier) xor key.toInt()))
                index++
            }
            String(codes, 0, index)
        }
        val modelKey = PayloadParser.transformStringWithTable(
            "",
            (SeedHolder.nextInt() xor 0x4ab7.inv()).toShort(),
            (SeedHolder.nextInt() xor 0xffffa992.toInt()).toShort()
        )
        // A decoded prefix is joined to the device's Android release string.
        val osVersion = TextDecoder.decodeText(
            "",
            (SeedGenerator.getCachedInt() xor 0x1c53).toShort()
        ) + Build.VERSION.RELEASE
        val osVersionKey = StringDecoderHolder.decodeKey(
            "",
            (PcgRandom.seedInt() xor 0xffffa91d.toInt()).toShort()
        )
        val appVersion = UserAgentProvider.getAppVersion(PaycoApplication.instance)
        val appVersionKey = run {
            val key = (RegisterBank.computeIntHash() xor 0x78e5).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCodePoint()
                val transformer = CharTransformer.of(code)
                codes[index] = transformer.fromCode(transformer.toCode(code) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        // mutableMapOf keeps insertion order. If two decoded names came out equal, the later entry
        // would replace the earlier one.
        val params: MutableMap<String, String?> = mutableMapOf(
            inquiryIdKey to inquiryId,
            statusKey to status.toString(),
            previousIdKey to previousId,
            modelKey to Build.MODEL,
            osVersionKey to osVersion,
            appVersionKey to appVersion
        )

        val application: PaycoApplication = PaycoApplication.instance
        val context: Context = application
        // toMap takes a read-only copy, so later changes to params would not reach the request.
        val requestParams = params.toMap()

        // The continuation is handed only to this callback, together with the Gson type. Resuming
        // it a second time would throw, and never resuming it leaves submit suspended.
        val callback = ApiResponseCallback<InquiryRegister>(
            errorMessage = ShortDecoderHolder.decodeWithShift(
                "",
                (RegisterBank.computeIntHash() xor 0x238d).toShort()
            ),
            responseType = responseType,
            continuation = continuation
        )

        val tag = run {
            val offset = (RegisterBank.computeIntHash() xor 0x67b2).toShort()
            val shift = (RegisterBank.computeIntHash() xor 0x4e35).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCodePoint()
                val transformer = CharTransformer.of(code)
                // The index is subtracted before shift is added back, so the net change per code
                // is shift minus offset minus index.
                val value = transformer.toCode(code) - (offset + index)
                codes[index] = transformer.fromCode(value + shift)
                index++
            }
            String(codes, 0, index)
        }
        val apiUrl: String = ApiUrlV2.INQUIRY_REGISTER.getUrl(context)

        MultipartRequester().sendMultipart(
            context = context,
            apiUrl = apiUrl,
            tag = tag,
            params = requestParams,
            files = imageFiles,
            jsonBody = "",
            callback = callback,
            extraHeaders = null,
            progressCallback = null
        )
    }
}
