/*
 * Issues a bridge login session from a token and hands the outcome to a web view on the main
 * thread. run asks AsyncRunner for the session, then branches on the result type. A success that
 * carries a session launches it. A success without one, an ApiError2 or an ApiFailure goes through
 * ActivityStateChecker.checkState and logs an error, and any other result gives an empty string.
 * The value the branch yields becomes the callback passed, with the fragment, to
 * WebViewOpenLambda. decodeText builds several of the log texts and tags.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSession
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BridgeLoginSessionJob2(
    private val loginSource: String,
    private val handler: CouponHomeFragment,
) {
    suspend fun run() {
        // 토큰으로 브리지 로그인 세션 발급 요청
        val issueResult = AsyncRunner().issueSessionFromToken(
            loginSource,
            false
        )

        // 실패 로그에 쓰이는 문구
        val footerKey = (SaltSeed.value() xor 0x27c2).toShort()
        val failureFooter = decodeText("Sjklmnopqrstuvwxy") { code, index -> code - (footerKey + footerKey + footerKey + index) }
        val failureSeparator = LineCipher.decode("", (OffsetSeed.value() xor -7630).toShort())
        val failureHeader = WordCipher.decode("", (ShiftSeed.value() xor 0x4482).toShort(), (ShiftSeed.value() xor 0x3654).toShort())
        // The tag key and offset are derived once here because the ApiError2 and ApiFailure
        // branches both log under the same tag.
        val failureTagKey = (OffsetSeed.value() xor -32414).toShort()
        val failureTagOffset = (OffsetSeed.value() xor -6557).toShort()

        // 결과에 따라 콜백 문자열 결정
        val callback = if (issueResult is ApiSuccess) {
            val data = (issueResult as ApiSuccess).value

            // The payload is cast to IssueBridgeLoginSessionByToken, so a payload of another type
            // throws ClassCastException out of run before any callback is sent.
            val issueSession: IssueBridgeLoginSession? = (data as IssueBridgeLoginSessionByToken).issueBridgeLoginSession
            if (issueSession != null) {
                AsyncRunner.launchSession(loginSource, issueSession, false, false)
            } else {
                // also keeps checkState's return value as the callback, while the block only
                // writes the log.
                ActivityStateChecker.checkState(PaycoApplication.instance, loginSource, true, false).also {
                    val prefix = TextCipher.decode("", (MaskSeed.value() xor 0x7d6e).toShort(), (MaskSeed.value() xor 0xd41).toShort())
                    val tableKey = (MaskSeed.value() xor 0x5170).toShort()
                    val separator = decodeText("") { code, index ->
                        code - (KeyTable.values[index % KeyTable.values.size].toInt() xor (tableKey + index))
                    }
                    val suffixKey = (ShiftSeed.value() xor 0x4600).toShort()
                    val suffixOffset = (ShiftSeed.value() xor 0x63b9).toShort()
                    val suffix = decodeText("") { code, index -> code + suffixKey + index - suffixOffset }
                    // trimIndent strips a common leading indent and a blank first or last line
                    // from the joined text.
                    val logMessage = (prefix + loginSource + separator + data + suffix).trimIndent()
                    val tagKey = (OffsetSeed.value() xor -15126).toShort()
                    Log2.e.printSend(
                        decodeText("") { code, index -> code - (tagKey + index) },
                        logMessage
                    )
                }
            }
        } else if (issueResult is ApiError2) {
            val errorInfo = (issueResult as ApiError2).source
            ActivityStateChecker.checkState(PaycoApplication.instance, loginSource, true, false).also {
                val logMessage = (failureHeader + loginSource + failureSeparator + errorInfo + failureFooter).trimIndent()
                Log2.e.printSend(
                    decodeText("") { code, index -> code - (failureTagKey + index) - failureTagOffset },
                    logMessage
                )
            }
        } else if (issueResult is ApiFailure) {
            val exception = (issueResult as ApiFailure).exception
            val message = exception.message
            // 메시지가 비어 있으면 기본 문구 사용
            val finalMessage = if (message == null || message.isBlank()) MessageCipher.decode("", (KeySeed.value() xor -30623).toShort()) else message
            val errorInfo = ErrorInfo(false, -1, finalMessage)
            ActivityStateChecker.checkState(PaycoApplication.instance, loginSource, true, false).also {
                val logMessage = (failureHeader + loginSource + failureSeparator + errorInfo + failureFooter).trimIndent()
                Log2.e.printSend(
                    decodeText("") { code, index -> code - (failureTagKey + index) - failureTagOffset },
                    logMessage
                )
            }
        } else {
            ""
        }
        // 메인 스레드로 전환
        withContext(Dispatchers.Main) {
            // This runs only after the branch has chosen the callback, so the web view step always
            // sees the final value.
            WebViewOpenLambda(handler, callback).invoke(this)
        }
    }

    // 코드 포인트마다 오프셋을 적용해 문자열을 복원
    private inline fun decodeText(encoded: String, shift: (Int, Int) -> Int): String {
        val reader = CodePointReader(encoded)
        val codePoints = IntArray(encoded.length)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // shift receives both the mapped code and its position, so the same character at
            // different positions can map to different results.
            codePoints[index] = codec.fromCode(shift(codec.toCode(codePoint), index))
            index++
        }
        // The array is sized by encoded.length, but only the first index entries, one per item the
        // reader returned, go into the result.
        return String(codePoints, 0, index)
    }
}
