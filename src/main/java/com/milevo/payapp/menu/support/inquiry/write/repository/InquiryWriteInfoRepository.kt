/*
 * Fetches inquiry-writing data by turning callback-based authenticated GET requests on the
 * INQUIRY_WRITE_INFO endpoint into suspend functions; each request object carries the coroutine
 * continuation as its callback, so the caller resumes with the ApiResult. The by-id variant also
 * sends inquiryContent as the id. At construction, infoText is built from a per-code-point
 * transform plus a decoded suffix, and the companion builds TEXT once by a different transform.
 */
package com.milevo.payapp.menu.support.inquiry.write.repository

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import com.milevo.payapp.model.support.inquiry.write.InquiryWriteInfo
import app.ui.ApiResult
import app.ui.BaseRepository
import app.ui.SaltProvider
import app.ui.SeedProvider
import app.ui.StringCipher
import app.ui.StringDecoder
import app.ui.WriteInfoByIdRequest
import app.ui.WriteInfoIdTypeToken
import app.ui.WriteInfoRequest
import app.ui.WriteInfoTypeToken
import kotlin.coroutines.suspendCoroutine
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.ConstructorSeed
import app.ui.IntMath
import app.ui.IntMath2
import app.ui.StaticSeed
import app.ui.StringDecoder2
import app.ui.SuffixSeed

/**
 * 문의하기 작성 데이터에 정보를 가져오는 Repository class
 *
 */

class InquiryWriteInfoRepository(val inquiryContent: String) : BaseRepository() {

    @JvmField
    val infoText: String

    init {
        val builder = StringBuilder(20489)
        val seed = ConstructorSeed.seed()
        // Truncating to Short keeps only the low 16 bits of the seed-derived key.
        val key = (26310.inv() and seed or (seed.inv() and 0x66c6)).toShort()
        val mask = IntMath2.mask(ConstructorSeed.seed(), 32583).toShort()
        // The array is sized by UTF-16 length, which is never smaller than the code point count,
        // so the loop cannot overflow it.
        val chars = IntArray("".length)
        val iterator = CodePointIterator("")
        var i = 0
        // Decodes the stored text code point by code point
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            // The offset grows with position, so at i = 2 the value drops by key + 2 before the
            // mask is added back.
            val shifted = value - (key + i)
            chars[i] = codec.encode(shifted + mask)
            i += 1
        }
        // Only the first i slots are filled when surrogate pairs collapse into single code points.
        infoText = builder.append(String(chars, 0, i))
            .append(
                StringDecoder2.decode(
                    "",
                    StringDecoder2.mask(SuffixSeed.seed(), -13547).toShort()
                )
            ).toString()
    }

    /**
     * suspendCoroutine keeps the caller suspended until the request invokes the passed
     * continuation.
     */
    suspend fun fetchWriteInfo(): ApiResult<InquiryWriteInfo> = suspendCoroutine { continuation ->
        val seed = SeedProvider.seed()
        val label = StringDecoder.decode("", ((seed or 0xffffe95a.toInt()) and (seed.inv() or (-5798).inv())).toShort())
        ApiUrlV2.INQUIRY_WRITE_INFO.requestAuthHeader(
            PaycoApplication.context,
            ApiUrlMethodType.GET, null, WriteInfoRequest(label, typeToken = WriteInfoTypeToken().type, callback = continuation)
        )
    }

    /**
     * Same endpoint and method as fetchWriteInfo, but the id field comes from the constructor's
     * inquiryContent.
     */
    suspend fun fetchWriteInfoById(): ApiResult<InquiryWriteInfo> = suspendCoroutine { continuation ->
        val label = StringCipher.decode("", StringCipher.combine(SaltProvider.seed(), 18809).toShort())
        ApiUrlV2.INQUIRY_WRITE_INFO.requestAuthHeader(
            PaycoApplication.context,
            ApiUrlMethodType.GET, null, WriteInfoByIdRequest(label, typeToken = WriteInfoIdTypeToken().type, id = inquiryContent, callback = continuation)
        )
    }

    companion object {

        @JvmField
        val TEXT: String

        init {
            val key = (StaticSeed.seed() xor 0xffff9f71.toInt()).toShort()
            val chars = IntArray("".length)
            val iterator = CodePointIterator("")
            var i = 0
            // Decodes the stored text code point by code point
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.decode(codePoint)
                // The offset is IntMath2.combine of twice the key and the position, then added to
                // the decoded value.
                chars[i] = codec.encode(
                    IntMath.add(IntMath2.combine(IntMath.add(key.toInt(), key.toInt()), i), value)
                )
                i = IntMath.add(i, 1)
            }
            TEXT = String(chars, 0, i)
        }
    }
}
