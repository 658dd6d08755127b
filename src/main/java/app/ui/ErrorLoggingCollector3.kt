/*
 * Records an error raised while collecting a Flow and reports it through Log2.e.printSend. The
 * message and the log tag are both built at run time from keys taken from SpecialCharGenerator and
 * RuntimeKey.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

/**
 * Flow 수집 중 발생한 오류를 Log2로 전송하는 핸들러
 */
class ErrorLoggingCollector3 {
    var exception: Throwable? = null

    suspend fun handleFlowError(e: Throwable) {
        exception = e
        val message = PhantomHandler.transformChar("", (SpecialCharGenerator.getCachedValue() xor 0xe22).toShort()) + e.message

        // 로그 태그 문자열 복호화
        val tagKey = (RuntimeKey.value() xor 0xffffe23f.toInt()).toShort()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.of(codePoint)
            // Each code point is shifted by twice tagKey plus its position before CharMapper turns
            // it back into a character. index also counts the filled slots used to build the
            // String below.
            chars[index] = mapper.fromValue(tagKey + tagKey + index + mapper.toValue(codePoint))
            index++
        }
        val tag = String(chars, 0, index)

        Log2.e.printSend(
            tag,
            message,
            e
        )
    }
}
