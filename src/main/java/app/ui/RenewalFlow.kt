/*
 * Implements PointDetailRepository by calling one of four reward endpoints on rewardApi with
 * headers from params and turning each response into a MenuEntry that carries a PointDetailInfo,
 * which pairs a label key with a formatted point value. Each fetch follows the same path: build
 * any request input, call the API, map the body through toWrapper, or return a MenuEntry with code
 * -1 and a message when the body is null. Labels, suffixes, media types and fallback messages are
 * rebuilt from embedded strings at call time, using keys made by XORing source values with
 * constants. The two injected dependencies are the only state.
 */
package app.ui

import com.ixdatro.domain.point.detail.model.PointDetailInfo
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONObject

class RenewalFlow @Inject constructor(
    private val params: RequestHeaderSource,
    private val rewardApi: RewardApi
) : PointDetailRepository {

    /**
     * Posts a JSON body to fetchCouponShareReward and labels the formatted point amount.
     */
    override suspend fun fetchPointDetailSummary(): MenuEntry<PointDetailInfo> {
        // Decodes the embedded string one code point at a time.
        val mediaKey = (PepperSource.value() xor 0xf0d7).toShort()
        val mediaStep = (PepperSource.value() xor 0xfe26).toShort()
        // One code point uses one or two chars, so the count of code points never exceeds the char
        // length. The array therefore cannot overflow, and mediaLength marks how much of it is
        // filled.
        val mediaCodes = IntArray("".length)
        val mediaCursor = CodePointCursor("")
        var mediaLength = 0
        while (mediaCursor.hasNext()) {
            val codePoint = mediaCursor.next()
            val codec = GlyphCodec.of(codePoint)
            // The shift grows with the position, so the same glyph decodes differently at
            // different positions. For example, at index 2 with offset 5 the result is
            // charAt(mediaKey + 2 + 5 + mediaStep).
            mediaCodes[mediaLength] = codec.charAt(mediaKey + mediaLength + codec.offsetOf(codePoint) + mediaStep)
            mediaLength++
        }
        // toMediaType throws IllegalArgumentException if the decoded text is not a valid media
        // type. The content is an empty JSONObject, which serializes to "{}".
        val body = RequestBody.create(
            String(mediaCodes, 0, mediaLength).toMediaType(),
            JSONObject().toString()
        )
        val response = rewardApi.fetchCouponShareReward(
            header = params.getHeaders(),
            body = body
        )
        // A null body takes the run branch, so the caller gets an error entry instead of an
        // exception.
        return response.body()?.toWrapper {
            val payload = AmountFormatter.formatObject(it.point) +
                StringDescrambler.descramble(
                    "",
                    (MaskSource.value() xor 0xba5f).toShort(),
                    (MaskSource.value() xor 0xfb94).toShort()
                )
            PointDetailInfo(
                key = StringUnmasker.unmask("", (MaskSource.value() xor 0x9987).toShort()),
                value = payload
            )
        } ?: run {
            // Decodes the embedded string one code point at a time.
            val messageKey = (SaltSource.value() xor 0x398a).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = CodePointCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val codePoint = messageCursor.next()
                val codec = GlyphCodec.of(codePoint)
                messageCodes[messageLength] =
                    codec.charAt(codec.offsetOf(codePoint) - (messageKey + messageKey + messageKey + messageLength))
                messageLength++
            }
            // A code of -1 marks a missing body. Callers can tell it apart from codes the server
            // returns.
            MenuEntry(-1, String(messageCodes, 0, messageLength))
        }
    }


    /**
     * Sends the decoded string as the second argument, with no JSON body.
     */
    override suspend fun fetchPointDetailHistory(): MenuEntry<PointDetailInfo> {
        val response = rewardApi.fetchShoppingReward(
            params.getHeaders(),
            StringDeobfuscator.reveal("", (NonceSource.value() xor 0xbf2e).toShort())
        )
        return response.body()?.toWrapper {
            val payload = AmountFormatter.formatObject(it.willSavePoint) +
                StringCipher.decodeShifted(
                    "",
                    (SeedSource.value() xor 0x1714).toShort(),
                    (SeedSource.value() xor 0x6826).toShort()
                )
            // Decodes the embedded string one code point at a time.
            val tagKey = (SaltSource.value() xor 0x0f5e).toShort()
            val tagStep = (SaltSource.value() xor 0x657e).toShort()
            val tagCodes = IntArray("".length)
            val tagCursor = CodePointCursor("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val codePoint = tagCursor.next()
                val codec = GlyphCodec.of(codePoint)
                // Here the index is multiplied by the step before the XOR with the key. At index 0
                // only the key is used.
                tagCodes[tagLength] = codec.charAt(((tagLength * tagStep) xor tagKey.toInt()) + codec.offsetOf(codePoint))
                tagLength++
            }
            PointDetailInfo(
                key = String(tagCodes, 0, tagLength),
                value = payload
            )
        } ?: MenuEntry(
            -1,
            StringCipher.decode(
                "",
                (NonceSource.value() xor 0xd313).toShort(),
                (NonceSource.value() xor 0x9c3a).toShort()
            )
        )
    }

    /**
     * 포인트 슈퍼세이브 조회
     */
    override suspend fun fetchPointDetailList(): MenuEntry<PointDetailInfo> {
        // Decodes the embedded string one code point at a time.
        val mediaKey = (MaskSource.value() xor 0x87f5).toShort()
        val mediaCodes = IntArray("".length)
        val mediaCursor = CodePointCursor("")
        var mediaLength = 0
        while (mediaCursor.hasNext()) {
            val codePoint = mediaCursor.next()
            val codec = GlyphCodec.of(codePoint)
            // The offset is reduced by (index XOR key), so at index 0 the reduction is the key
            // itself.
            mediaCodes[mediaLength] = codec.charAt(codec.offsetOf(codePoint) - (mediaLength xor mediaKey.toInt()))
            mediaLength++
        }
        val body = RequestBody.create(
            String(mediaCodes, 0, mediaLength).toMediaType(),
            JSONObject().toString()
        )
        val response = rewardApi.fetchSuperSaveReward(
            header = params.getHeaders(),
            body = body
        )
        return response.body()?.toWrapper {
            val formatted = AmountFormatter.formatObject(it.superSaveReward)
            // Decodes the embedded string one code point at a time.
            val suffixKey = (PepperSource.value() xor 0xb9ac).toShort()
            val suffixCodes = IntArray("".length)
            val suffixCursor = CodePointCursor("")
            var suffixLength = 0
            while (suffixCursor.hasNext()) {
                val codePoint = suffixCursor.next()
                val codec = GlyphCodec.of(codePoint)
                // KeyTable.VALUES is reused cyclically by index. With four entries, index 5 uses
                // VALUES[1], XORed with suffixKey + 5.
                suffixCodes[suffixLength] = codec.charAt(
                    codec.offsetOf(codePoint) -
                        (KeyTable.VALUES[suffixLength % KeyTable.VALUES.size].toInt() xor (suffixKey + suffixLength))
                )
                suffixLength++
            }
            // The decoded suffix is appended after the formatted superSaveReward amount.
            val payload = formatted + String(suffixCodes, 0, suffixLength)
            // Decodes the embedded string one code point at a time.
            val tagKey = (TweakSource.value() xor 0x2a65).toShort()
            val tagStep = (TweakSource.value() xor 0x50fe).toShort()
            val tagCodes = IntArray("".length)
            val tagCursor = CodePointCursor("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val codePoint = tagCursor.next()
                val codec = GlyphCodec.of(codePoint)
                // The step is subtracted here, while the summary decoder adds it.
                tagCodes[tagLength] = codec.charAt(tagKey + tagLength + codec.offsetOf(codePoint) - tagStep)
                tagLength++
            }
            PointDetailInfo(
                key = String(tagCodes, 0, tagLength),
                value = payload
            )
        } ?: MenuEntry(-1, StringUnmasker.unmask("", (PepperSource.value() xor 0xf1f5).toShort()))
    }

    /**
     * 파티 플러스 프로모션 포인트 조회
     */
    override suspend fun fetchPointDetailPending(): MenuEntry<PointDetailInfo> {
        // This endpoint takes only headers.
        val response = rewardApi.fetchPartyPlusPromotionReward(
            header = params.getHeaders()
        )
        return response.body()?.toWrapper {
            // Falls back to a decoded default when reward is null or when getRewardPointText
            // returns null.
            val payload = it.reward?.getRewardPointText()
                ?: StringUnscrambler.unscramble(
                    "",
                    (OffsetSource.value() xor 0x9544).toShort(),
                    (OffsetSource.value() xor 0xb826).toShort()
                )
            PointDetailInfo(
                key = StringDeobfuscator.revealText("", (OffsetSource.value() xor 0x89d5).toShort()),
                value = payload
            )
        } ?: MenuEntry(-1, StringRevealer.reveal("", (SaltSource.value() xor 0x2b16).toShort()))
    }

    /**
     * Copies the response envelope fields one to one into MenuEntry. toInfo runs only if data, or
     * result when data is null, is non-null; otherwise value is null while code and message still
     * pass through. fdsAuthentication is converted with toTransferKeys only when present.
     */
    private fun <T> ApiResponse46<T>.toWrapper(toInfo: (T) -> PointDetailInfo) = MenuEntry(
        code     = code,
        title    = message,
        value    = (data ?: result)?.let(toInfo),
        tag      = errorCode,
        target   = fdsAuthentication?.toTransferKeys(),
        subtitle = termsGroupCode,
        url      = termsViewType,
        icon     = paycoAuthType,
        badge    = paycoAuthMessage,
        extra    = paycoAuthUrl
    )
}
