/*
 * Issues a login session from a token, turns the outcome into a login result string, logs failures
 * through Log2, and then moves on to the next screen. The failure prefix, infix and suffix are
 * built before the result is checked, and the SourceWrapper and FailureResult branches share them.
 * Each handled outcome sets strPagoLod. An outcome of any other type keeps its initial value. Only
 * applyTransition runs on Dispatchers.Main, and every other step runs on the dispatcher that
 * called run.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.test.pds.PdsPaycoDialogActivity
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.Dispatchers

/**
 * PdsLoginSessionJob
 *
 * 백그라운드에서 IssueBridgeLoginSessionByToken API를 호출.
 *
 * ── 동작 흐름 ──
 * 1. issueSessionFromToken(callerId) 호출
 * 2. TypedHolder    → IssueBridgeLoginSession 추출 → strPagoLod 생성 (세션이 없으면 실패 결과 생성 후 로그)
 * 3. SourceWrapper  → 응답으로 실패 결과 생성 후 로그
 * 4. FailureResult  → 예외 메시지로 응답을 만들어 실패 결과 생성 후 로그
 * 5. Dispatchers.Main 에서 nextActivity.applyTransition()
 *
 * ── Constructor ──
 * [activity] PdsPaycoDialogActivity
 */
class PdsLoginSessionJob(
    private val activity: PdsPaycoDialogActivity
) {
        /**
         * A failed result is logged rather than thrown, so every handled outcome still reaches the
         * screen transition at the end.
         */
        suspend fun run() {
        // The same callerId is used for the request, for every result string and for each log
        // message.
        val callerId = StringDecoder.decode("", (TextKeySource.value() xor 27098).toShort())

            // The false argument here matches the false passed as isCore to createSessionResult on
            // success.
            val result = AsyncRunner().issueSessionFromToken(callerId, false)
            var strPagoLod = ""

            // 실패 로그 본문에 쓰이는 암호화 문자열 복원
            val failureSuffix = LiteralDecoder.decodePair(
                "",
                (MessageKeySource.value() xor 0xffffddb4.toInt()).toShort(),
                (MessageKeySource.value() xor -3841).toShort()
            )
            // The infix goes between callerId and the response text in both shared failure
            // messages.
            val failureInfix = TextDecoder.decode("", (MessageKeySource.value() xor -18122).toShort())
            val prefixBase = (PrefixKeySource.value() xor 0x74cf).toShort()
            val prefixOffset = (PrefixKeySource.value() xor 0x4352).toShort()
            // The array is sized by the source's char count, which is never less than its code
            // point count, so writes indexed by prefixLength stay in bounds.
            val prefixCodes = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            while (prefixReader.hasNext()) {
                val codePoint = prefixReader.next()
                val mapper = GlyphMapper.forCode(codePoint)
                // Each output code is the input's mapped value plus base, offset and its position.
                // For example, with base 1, offset 2, position 3 and value 10, the result is
                // fromValue(16).
                prefixCodes[prefixLength] = mapper.fromValue(prefixBase + prefixLength + mapper.toValue(codePoint) + prefixOffset)
                prefixLength++
            }
            // Only the first prefixLength entries are filled, so the string is cut to that count.
            val failurePrefix = String(prefixCodes, 0, prefixLength)

            when (result) {
                is TypedHolder -> {
                    val byToken = result.value
                    val session = byToken.issueBridgeLoginSession
                    // A holder without a session counts as a failure, even though the call itself
                    // succeeded.
                    if (session != null) {
                        // The success path writes no log.
                        strPagoLod = AsyncRunner.createSessionResult(
                            callerId  = callerId,
                            session   = session,
                            isCore    = false,
                            isDynamic = false
                        )
                    } else {
                        // This call uses the same arguments as the other two failure branches, so
                        // every failure yields the same kind of result.
                        strPagoLod = ActivityStateChecker.createLoginResult(PaycoApplication.instance, callerId, true, false)

                        // 로그 본문 복원
                        val head = LiteralDecoder.decode("", (LogKeySource.value() xor 0x7360).toShort())
                        val middleKey = (LogKeySource.value() xor 19496).toShort()
                        val middleOffset = (LogKeySource.value() xor 23807).toShort()
                        val middleCodes = IntArray("".length)
                        val middleReader = CodePointReader("")
                        var middleLength = 0
                        while (middleReader.hasNext()) {
                            val codePoint = middleReader.next()
                            val mapper = GlyphMapper.forCode(codePoint)
                            // This loop subtracts (middleKey + position) and then adds
                            // middleOffset. For example, value 50, key 5, position 2 and offset 1
                            // give 44.
                            middleCodes[middleLength] = mapper.fromValue(mapper.toValue(codePoint) - (middleKey + middleLength) + middleOffset)
                            middleLength++
                        }
                        // The dump holds head, callerId, the middle text, the byToken string form
                        // and a closing part, and trimIndent strips their shared leading
                        // indentation.
                        val message = StringBuilder(head)
                            .append(callerId)
                            .append(String(middleCodes, 0, middleLength))
                            .append(byToken)
                            .append(PairKeyDecoder.decode("", (TextKeySource.value() xor 2933).toShort(), (TextKeySource.value() xor 20774).toShort()))
                            .toString()
                            .trimIndent()

                        // 로그 태그 복원
                        val tagBase = (PrimaryKeySource.value() xor -2303).toShort()
                        val tagStep = (PrimaryKeySource.value() xor -6849).toShort()
                        val tagCodes = IntArray("".length)
                        val tagReader = CodePointReader("")
                        var tagLength = 0
                        while (tagReader.hasNext()) {
                            val codePoint = tagReader.next()
                            val mapper = GlyphMapper.forCode(codePoint)
                            // The KeyTable entry is picked by position modulo the table size, so
                            // it wraps around. It is then combined by XOR with position times
                            // tagStep plus tagBase.
                            val mask = KeyTable.values[tagLength % KeyTable.values.size].toInt() xor (tagLength * tagStep + tagBase)
                            tagCodes[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - mask)
                            tagLength++
                        }

                        Log2.e.printSend(String(tagCodes, 0, tagLength), message)
                    }
                }

                is SourceWrapper -> {
                    val response = result.response
                    strPagoLod = ActivityStateChecker.createLoginResult(PaycoApplication.instance, callerId, true, false)
                    // The raw response object is placed between the shared prefix/infix and the
                    // suffix.
                    Log2.e.printSend(
                        LabelDecoder.decode("", (TagKeySource.value() xor -22787).toShort()),
                        StringBuilder(failurePrefix).append(callerId).append(failureInfix)
                            .append(response).append(failureSuffix).toString().trimIndent()
                    )
                }

                is FailureResult -> {
                    // A null or blank exception message falls back to a fixed text, so the log
                    // never carries an empty reason.
                    val message = result.exception.message
                        ?.takeIf { it.isNotBlank() }
                        ?: PairKeyDecoder.unmask("", (TextKeySource.value() xor 14562).toShort(), (TextKeySource.value() xor 15757).toShort())
                    // The message is wrapped with false and -1 so this log has the same layout as
                    // the SourceWrapper log.
                    val resp = ApiResponse48(false, -1, message)
                    strPagoLod = ActivityStateChecker.createLoginResult(PaycoApplication.instance, callerId, true, false)
                    Log2.e.printSend(
                        LabelDecoder.decode("", (TagKeySource.value() xor -22787).toShort()),
                        StringBuilder(failurePrefix).append(callerId).append(failureInfix)
                            .append(resp).append(failureSuffix).toString().trimIndent()
                    )
                }

                else -> {}
            }

         val finalStrPagoLod = strPagoLod

        val textDKey = (ExtraKeySource.value() xor 0x3acd).toShort()
        val textDCodes = IntArray("".length)
        val textDReader = CodePointReader("")
        var textDLength = 0
        while (textDReader.hasNext()) {
            val codePoint = textDReader.next()
            val mapper = GlyphMapper.forCode(codePoint)
            // Each code is shifted down by textDKey plus its position.
            textDCodes[textDLength] = mapper.fromValue(mapper.toValue(codePoint) - (textDKey + textDLength))
            textDLength++
        }
        val finalTextD = String(textDCodes, 0, textDLength)

        // The builder carries both texts, and nothing happens until applyTransition is called.
        val nextActivity = ActivityIntentBuilder(activity)
            .putTextD(finalTextD)
            .putTextC(finalStrPagoLod)

        // run resumes on its original dispatcher once the transition returns.
        kotlinx.coroutines.withContext(Dispatchers.Main) {
                nextActivity.applyTransition()
            }
        }

}
