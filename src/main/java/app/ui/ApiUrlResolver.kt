package app.ui

import com.ixdatro.payco.api.ApiUrlV2

/**
 * API URL V2 해석기.
 * ApiUrlV2 enum 값에 대응하는 문자열을 반환합니다.
 */
object ApiUrlResolver {

    /**
     * ApiUrlV2 → 대응 문자열 반환
     * @param key ApiUrlV2 enum 값
     * @return 대응 문자열, 대응 값이 없으면 빈 문자열
     */
    fun decodeApiUrl(key: ApiUrlV2): String {
        return when (key) {
            ApiUrlV2.MAPPED_ENTRY -> {
                // 인코딩된 값을 디코딩
                val keyOffset = (CipherKey.value() xor 0xfffff8d7.toInt()).toShort()
                val keyBias = (CipherKey.value() xor 0xffffae1d.toInt()).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (keyOffset + index) - keyBias)
                    index++
                }
                String(codePoints, 0, index)
            }
            else -> ""
        }
    }
}
