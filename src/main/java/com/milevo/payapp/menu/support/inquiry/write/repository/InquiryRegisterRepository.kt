/*
 * Submits a support inquiry as a multipart upload and suspends the caller until the reply arrives.
 * The one suspend method builds each form field name, the response tag and the request path from
 * seed values at runtime. It pairs those field names with the caller's subject, category and
 * content and with the device model, OS version and user agent, then hands that map and any
 * attachments to ApiUrlV2.INQUIRY_WRITE. The coroutine's continuation is given to a
 * SuspendResponseListener, which parses the reply against the type from ResultTypeToken, so the
 * result comes back through that listener.
 */
package com.milevo.payapp.menu.support.inquiry.write.repository

import android.os.Build
import com.milevo.payapp.PaycoApplication
import com.ixdatro.payco.api.ApiUrlV2
import com.milevo.payapp.model.support.inquiry.write.InquiryRegister
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine
import app.ui.ApiResult
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.IntMath
import app.ui.IntMath2
import app.ui.KeyProvider
import app.ui.KeyProvider2
import app.ui.MultipartPart
import app.ui.PrimarySeed
import app.ui.ResultTypeToken
import app.ui.SecondarySeed
import app.ui.SeedProvider2
import app.ui.StringDecoder
import app.ui.StringDecoderD
import app.ui.SuspendResponseListener
import app.ui.TertiarySeed
import app.ui.UserAgentUtil

class InquiryRegisterRepository {

    companion object {
        /**
         * Computed once, when the companion object is first initialised, from a seed and a fixed
         * offset.
         */
        @JvmField
        val ENCODED_TAG: String = IntMath.decode("", IntMath.mixSeed(PrimarySeed.seed(), -14232).toShort())

        /**
         * Also computed once at companion initialisation, but from a different seed source and
         * helper than the constant above.
         */
        @JvmField
        val ENCODED_LABEL: String = StringDecoderD.decode("", IntMath2.listener(SecondarySeed.seed(), 13110).toShort())
    }

    /**
     * The category goes into the form as its decimal string. A null content still puts its key
     * into the field map, with a null value.
     */
    suspend fun registerInquiry(
        subject: String,
        category: Int,
        content: String? = null,
        attachments: LinkedHashMap<String, MultipartPart>? = null
    ): ApiResult<InquiryRegister> {
        // The coroutine stays suspended until something resumes this continuation, and the
        // continuation is passed only to the listener built below.
        return suspendCoroutine { continuation ->
            val typeToken: Type = ResultTypeToken().type

            // Form field names and the request path are decoded from obfuscated tables at runtime.
            val subjectKey = StringDecoder.decode(
                "",
                IntMath.mixSeed(TertiarySeed.seed(), -12834).toShort(),
                StringDecoder.response(TertiarySeed.seed(), -14578).toShort()
            )

            // Each character loop sizes its array by the source's char count. That is enough,
            // because every code point takes at least one char and yields exactly one entry.
            val categoryShift = (SeedProvider2.seed() xor 0x4431).toShort()
            val categoryKeyCodes = IntArray("".length)
            val categoryKeyReader = CodePointIterator("")
            var categoryKeyLength = 0
            while (categoryKeyReader.hasNext()) {
                val codePoint = categoryKeyReader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted up by twice the shift plus its own index. With a
                // shift of 5, the code point at index 2 gains 5 + 5 + 2 = 12 before the CharCodec
                // picked for it re-encodes it.
                categoryKeyCodes[categoryKeyLength] =
                    codec.encode(categoryShift + categoryShift + categoryKeyLength + codec.decode(codePoint))
                categoryKeyLength++
            }
            // Only the first categoryKeyLength entries become the string.
            val categoryKey = String(categoryKeyCodes, 0, categoryKeyLength)

            // This loop uses two values: the shift plus the index is subtracted, and the mask is
            // passed with that difference to IntMath.combine.
            val contentShift = IntMath.mixSeed(SecondarySeed.seed(), 6919).toShort()
            val contentMask = (SecondarySeed.seed() xor 0x4548).toShort()
            val contentKeyCodes = IntArray("".length)
            val contentKeyReader = CodePointIterator("")
            var contentKeyLength = 0
            while (contentKeyReader.hasNext()) {
                val codePoint = contentKeyReader.next()
                val codec = CharCodec.of(codePoint)
                contentKeyCodes[contentKeyLength] = codec.encode(
                    IntMath.combine(codec.decode(codePoint) - (contentShift + contentKeyLength), contentMask.toInt())
                )
                contentKeyLength = IntMath.add(contentKeyLength, 1)
            }
            val contentKey = String(contentKeyCodes, 0, contentKeyLength)

            val modelKey = IntMath2.decode("", IntMath2.listener(SeedProvider2.seed(), 5710).toShort())

            val osVersion = StringDecoderD.decodeWithKeys(
                "",
                (SeedProvider2.seed() xor 0x4858).toShort(),
                IntMath.mixSeed(SeedProvider2.seed(), 29744).toShort()
            ) + Build.VERSION.RELEASE

            val osVersionShift = IntMath2.listener(PrimarySeed.seed(), -10361).toShort()
            val osVersionKeyCodes = IntArray("".length)
            val osVersionKeyReader = CodePointIterator("")
            var osVersionKeyLength = 0
            while (osVersionKeyReader.hasNext()) {
                val codePoint = osVersionKeyReader.next()
                val codec = CharCodec.of(codePoint)
                // The offset depends only on the shift, so each iteration computes the same value,
                // and only the index changes the result from one code point to the next.
                val offset = IntMath.combine(osVersionShift.toInt(), osVersionShift.toInt())
                osVersionKeyCodes[osVersionKeyLength] =
                    codec.encode(codec.decode(codePoint) - (offset + osVersionKeyLength))
                osVersionKeyLength++
            }
            val osVersionKey = String(osVersionKeyCodes, 0, osVersionKeyLength)

            // The user agent is taken from the application-level PaycoApplication.response rather
            // than from anything passed in.
            val userAgent = UserAgentUtil.getUserAgent(PaycoApplication.response)
            val userAgentShift = (KeyProvider.seed() xor 0x2eea).toShort()
            val userAgentMask = (KeyProvider.seed() xor 0x20dd).toShort()
            val userAgentKeyCodes = IntArray("".length)
            val userAgentKeyReader = CodePointIterator("")
            var userAgentKeyLength = 0
            while (userAgentKeyReader.hasNext()) {
                val codePoint = userAgentKeyReader.next()
                val codec = CharCodec.of(codePoint)
                userAgentKeyCodes[userAgentKeyLength] = codec.encode(
                    IntMath.combine(userAgentShift + userAgentKeyLength + codec.decode(codePoint), userAgentMask.toInt())
                )
                userAgentKeyLength++
            }
            val userAgentKey = String(userAgentKeyCodes, 0, userAgentKeyLength)

            // If two of the computed field names were equal, the later pair would overwrite the
            // earlier one, because this is an ordinary map.
            val refs = mutableMapOf(
                subjectKey to subject,
                categoryKey to category.toString(),
                contentKey to content,
                modelKey to Build.MODEL,
                osVersionKey to osVersion,
                userAgentKey to userAgent
            )

            val tagShift = (SeedProvider2.seed() xor 0x725d).toShort()
            val tagCodes = IntArray("".length)
            val tagReader = CodePointIterator("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.next()
                val codec = CharCodec.of(codePoint)
                val offset = StringDecoderD.combine(
                    StringDecoderD.combine(tagShift.toInt(), tagShift.toInt()),
                    tagShift.toInt()
                )
                tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (offset + tagLength))
                // The index here advances through IntMath.combine rather than by a plain
                // increment.
                tagLength = IntMath.combine(tagLength, 1)
            }
            // The tag and the type token tell the listener how to label and parse the reply, and
            // the listener resumes the continuation with the result.
            val listener = SuspendResponseListener(String(tagCodes, 0, tagLength), typeToken, continuation)

            val pathShift = (KeyProvider2.seed() xor -13968).toShort()
            val pathCodes = IntArray("".length)
            val pathReader = CodePointIterator("")
            var pathLength = 0
            while (pathReader.hasNext()) {
                val codePoint = pathReader.next()
                val codec = CharCodec.of(codePoint)
                pathCodes[pathLength] =
                    codec.encode(codec.decode(codePoint) - StringDecoderD.combine(pathShift.toInt(), pathLength))
                pathLength++
            }

            // The computed path, the field map, the attachments and the listener all go to the
            // INQUIRY_WRITE endpoint. This call's own return value is not used, so the result
            // reaches the caller only through the listener.
            ApiUrlV2.INQUIRY_WRITE.requestMultipartUpload(
                PaycoApplication.response,
                String(pathCodes, 0, pathLength),
                refs,
                attachments,
                "",
                listener,
                null,
                null
            )
        }
    }
}
