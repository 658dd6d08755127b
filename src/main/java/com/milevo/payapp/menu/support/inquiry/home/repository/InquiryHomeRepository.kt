/*
 * Builds three strings at run time by shifting each code point of a source string by a key and its
 * position, then uses one of them as the URL for an authenticated GET that yields an inquiry-home
 * response. TAG is built once in the companion initializer, path once per instance, and the URL on
 * every fetchInquiryHome call. The fetch suspends the caller and hands its continuation, the URL
 * and a response type token to ContinuationCallback.
 */
package com.milevo.payapp.menu.support.inquiry.home.repository

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2

import app.ui.ApiResult
import app.ui.BaseRepository
import app.ui.BitCombiner
import app.ui.BitMixer
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.ContinuationCallback
import app.ui.InitSeed
import app.ui.InquiryHomeResponse
import app.ui.InquiryHomeTypeToken
import app.ui.IntAdder
import app.ui.IntMath
import app.ui.MixSeed

import kotlin.coroutines.suspendCoroutine

class InquiryHomeRepository : BaseRepository() {
    companion object {
        @JvmField
        val TAG: String

        init {
            // Decodes the obfuscated string
            val seed = InitSeed.value()
            // This equals the complement of seed xor 0x724, because (-1829).inv() is 0x724;
            // toShort keeps only the low 16 bits, sign-extended.
            val key = (((-1829).inv() and seed) or (seed.inv() and 0x724.inv())).toShort().toInt()
            val offset = BitMixer.mix(InitSeed.value(), -12921).toShort().toInt()
            // The UTF-16 length is never less than the code-point count, so every write fits, and
            // only the first index entries become the string.
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.toInt(codePoint)
                // Each output code point is its input plus key plus its position, minus offset.
                codes[index] = codec.fromInt(IntMath.add(IntMath.add(key, index), value) - offset)
                index++
            }
            TAG = String(codes, 0, index)
        }
    }

    val path: String

    init {
        // Decodes the obfuscated string
        val key = BitMixer.mix(MixSeed.value(), 29580).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            codes[index] = codec.fromInt(codec.toInt(codePoint) - IntMath.add(BitCombiner.combine(key, key), index))
            // This equals index + 1, since (a and b) + (a or b) is a + b; for index 2 it gives 0 +
            // 3 = 3.
            index = (index and 1) + (index or 1)
        }
        path = String(codes, 0, index)
    }

    suspend fun fetchInquiryHome(): ApiResult<InquiryHomeResponse> = suspendCoroutine { cont ->
        val typeToken = InquiryHomeTypeToken().type

        // Decodes the obfuscated string
        val key = IntMath.mix(MixSeed.value(), 31606).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toInt(codePoint)
            // Adds the index to the shift without the + operator
            var shift = IntAdder.add(key + key, key)
            var carry = index
            // Adds index into shift by carry propagation: shift 5 with carry 3 steps through 6/2,
            // 4/4, 0/8 and 8/0, ending at 8.
            while (carry != 0) {
                val sum = shift xor carry
                carry = (shift and carry) shl 1
                shift = sum
            }
            codes[index] = codec.fromInt(value - shift)
            index = IntMath.add(index, 1)
        }
        val url = String(codes, 0, index)

        // The caller stays suspended until the callback, which holds cont, resumes it.
        ApiUrlV2.INQUIRY_HOME.requestAuthHeader(
                PaycoApplication.instance,
                ApiUrlMethodType.GET,
                null,
                ContinuationCallback(url, typeToken, cont)
        )
    }
}
